/*
 * Stores a list of chat items as JSON in one file under the app root path and reads it back. The
 * singleton's inherited context locates that path. Without a context, saving writes nothing and
 * reading returns null. getErrorMsg decodes the text with Gson into ChatsBean items. It returns
 * null when the file is absent or when reading or parsing throws, so callers must handle null
 * rather than an empty list.
 */
package com.project.chatmodule.manager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.project.chatmodule.model.ChatModel
import com.project.componentlibrary.FileManager
import java.io.File
import logging.Logger2

class ChatFileManager private constructor() : FileManager() {
    companion object {
        val manager: ChatFileManager by lazy { ChatFileManager() }
    }

    private val errorMsg = "errorRecord"

    /**
     * Resolves to root/errorRecord/errorRecord, and returns null until a context is set.
     */
    private fun getErrorRecordPath(): File? {
        if (context != null) {
            val rootDir = getRootPath(context!!) + File.separator + errorMsg
            return File(rootDir, "errorRecord")
        }
        return null
    }

    fun getErrorMsg(): List<ChatModel.ChatsBean?>? {
        return try {
            var list: List<ChatModel.ChatsBean?>? = null
            val file = getErrorRecordPath()
            val exist = file?.exists()
            if (exist!!) {
                val strData = file?.readText()
                Logger2.e("get  strData... $strData")
                val gson: Gson = GsonBuilder().create()
                // The TypeToken supplies the element type that erasure drops, so Gson builds
                // ChatsBean objects instead of generic maps.
                list = gson.fromJson<MutableList<ChatModel.ChatsBean>>(
                    strData,
                    object : TypeToken<List<ChatModel.ChatsBean?>?>() {}.type
                )!!
            }
            list
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Expects JSON text that is already serialized. writeText replaces the whole file, so each
     * save overwrites the earlier record instead of appending.
     */
    fun saveErrorMsg(strData: String) {
        val file = getErrorRecordPath()
        file?.let {
            createFile(file)
            Logger2.e("set  saveErrorMsg... $strData")
            file.writeText(strData)
        }

    }
}
