/*
 * Gson-based helpers that read line lists from assets, parse user JSON, and load and store an
 * MIModel in the im/im.json file resolved by FileUtils2. saveIMData and getIMData use the same
 * path, so a read returns whatever the last save wrote. The IM and user methods log and swallow
 * exceptions, returning null or doing nothing, while getAppList lets asset errors reach the
 * caller.
 */
package com.project.home.manager

import android.content.Context
import android.text.TextUtils

import com.project.mimclibrary.bean.MIModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.project.globalinfolibrary.UserInfoModel

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

import app.util2.FileUtils2

object HomeManagerFile {

    private val gson: Gson = GsonBuilder().create()

    /**
     * 按行读取assets文件
     *
     */
    fun getAppList(context: Context, fileName: String = "app.list"): List<String> =
        BufferedReader(InputStreamReader(context.applicationContext.assets.open(fileName)))
            .use { it.readLines() }

    /**
     * 获取IM数据
     */
    fun getIMData(context: Context?): MIModel? {
        // A null context, a missing file or bad JSON all end in null.
        try {
            context?.let {
                val filePathByName = FileUtils2.getFilePathByName(it, "im", "im.json")
                if (File(filePathByName).exists()) {
                    val json = File(filePathByName).readText()
                    // TypeToken passes the full MIModel type to Gson.
                    return gson.fromJson(json, object : TypeToken<MIModel>() {}.getType())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取用户信息
     */
    fun getUserInfoModel(json: String?): UserInfoModel? {
        try {
            // Null and empty strings both count as empty here.
            if (TextUtils.isEmpty(json)) {
                return null
            }
            return gson.fromJson(json, object : TypeToken<UserInfoModel>() {}.getType())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 存储IM数据
     */
    fun saveIMData(context: Context?, t: MIModel) {
        try {
            context?.let {
                val filePathByName = FileUtils2.getFilePathByName(it, "im", "im.json")
                // writeText replaces the whole file, so only the latest MIModel is kept.
                val jsonData = gson.toJson(t)
                val file = File(filePathByName)
                file.writeText(jsonData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
