/*
 * Keeps recent chat items keyed by createdTime and persists them through ChatFileManager. addItem
 * stores an item and trims the map to the 10 largest keys, handlerItem saves the items that have
 * not timed out as JSON in the background, and initItem reloads saved items into recordMap and
 * tempMap. Items with equal createdTime values overwrite each other.
 */
package com.project.chatmodule.manager

import com.google.gson.Gson
import com.project.ankolibrary.ak.doAsyncTask
import com.project.ankolibrary.ak.onComplete
import com.project.chatmodule.model.ChatModel
import app.util2.TimeFormatter
import java.util.TreeMap

class RecordMsgManger private constructor() {
    private val recordMap = TreeMap<Long, ChatModel.ChatsBean>()
    val tempMap = TreeMap<Long, ChatModel.ChatsBean>()


    private fun handlerMap() {
        // Keeps at most 10 entries. With 12 keys sorted smallest first, the two smallest createdTime
        // values are removed and the 10 largest stay.
        val keys = recordMap.keys.sortedBy {
            it
        }
        if (keys.size > 10) {
            for (i in 0 until keys.size - 10) {
                recordMap.remove(keys[i])
            }
        }
    }

    fun addItem(item: ChatModel.ChatsBean) {
        recordMap[item.createdTime] = item
        handlerMap()
    }

    fun handlerItem() {
        val list = ArrayList<ChatModel.ChatsBean>()
        // Keys are walked largest first, so the saved JSON list is newest first, and only keys for
        // which isTimeOut(key, 24 * 60) returns false are kept.
        recordMap.keys.sortedByDescending {
            it
        }.forEach {
            val isTimeOut = TimeFormatter.isTimeOut(it, 24 * 60)
            val bean = recordMap[it]
            if (isTimeOut.not()) {
                bean?.let { chatsBean -> list.add(chatsBean) }
            }
        }
        // The list is built on the calling thread, and only the Gson encoding and the file write
        // run in the background.
        doAsyncTask {
            val json = Gson().toJson(list)
            ChatFileManager.manager.saveErrorMsg(json)
        }
    }

    fun initItem() {
        doAsyncTask {
            val itemList = ChatFileManager.manager.getErrorMsg()?.filterNotNull()
            // Map writes happen in onComplete, and loaded items are not trimmed to 10 until the
            // next addItem.
            onComplete {
                itemList?.forEach {
                    recordMap[it.createdTime] = it
                }
            }

            val tempList = ChatFileManager.manager.getErrorMsg()?.filterNotNull()
            onComplete {
                tempList?.forEach {
                    tempMap[it.createdTime] = it
                }
            }
        }
    }

    fun removeItem(key: Long) {
        recordMap.remove(key)
    }

    companion object {
        val manger by lazy {
            RecordMsgManger()
        }
    }
}
