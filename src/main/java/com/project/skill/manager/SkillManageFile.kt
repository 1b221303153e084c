/*
 * Stores a SkillModel as JSON under a per-user folder in the app's external files directory and
 * reads it back with Gson, so a save and a later load must use the same fileName to match. It also
 * builds a camera folder path from FileUtils2's root path. Read and parse failures are printed and
 * returned as null, while write failures are printed and dropped.
 */
package com.project.skill.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.project.skill.model.SkillModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import app.util2.FileUtils2
import app.util2.PrefsHelper
import java.io.File

object SkillManageFile {
    /**
     * 根目录构建
     */
    private fun getUserRootDir(context: Context): String {
        // The user id from PrefsHelper makes the folder per user, so a different stored id reads
        // and writes a different skModel folder.
        return context.applicationContext.getExternalFilesDir("")?.absolutePath +
                File.separator+"obexx_"+PrefsHelper.getUserId(context)
    }



    /**
     * 得到相区分的文件路径
     */
    fun getFileDir(context: Context, fileDir: String): String= getUserRootDir(context.applicationContext)+File.separator+ fileDir

    fun getFileVideoPath(context: Context): String {
        var videoPath=FileUtils2.getRootPath2(context)+ "camera"
        Logger2.e("getFileVideoPath ...  $videoPath  ")
        return videoPath
    }
    /**
     * 得到实体类
     */
    fun getSkillModel(context: Context, fileName:String="sk"): SkillModel? {
        var task:SkillModel? = null
        val myFile = getFileDir(context, "skModel")

        val path = myFile + File.separator + fileName + ".json"
        val file = File(path)
        if (file.exists()) {
            try {
                val textJson = file.readText() //读取文本
                val gson = Gson()
                task = gson.fromJson(
                    textJson,
                    object : TypeToken<SkillModel>() {}.type
                )

            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }else {
            return null
        }
        return task
    }


    /**
     * 保存技能数据到本地
     * @param fileName 文件名称
     */
    suspend fun saveSkillList(context: Context, skillModel: SkillModel, fileName:String="sk") {
        val myFile = getFileDir(context, "skModel") + File.separator

        val fonts = myFile + fileName + ".json"
        try {
            val gson = GsonBuilder().create()
            val jsonStr = gson.toJson(skillModel)
            val file = File(fonts)
            if (file.exists()) {
                val textJson = jsonStr //要写入的文本内容（json格式）
                file.writeText(textJson)  //写入文件
            } else {
                //先创建目录和文件，再写入
                val dir = File(myFile)

                dir.mkdirs()

                withContext(Dispatchers.IO) {
                    file.createNewFile()
                }

                val textJson = jsonStr  //要写入的文本内容（json格式）
                file.writeText(textJson)  //写入文件
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
