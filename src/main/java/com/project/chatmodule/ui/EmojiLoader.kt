/*
 * Loads emoji definitions from a JSON asset chosen by the gender value, parses it with Gson into a
 * SuperEmojiModel, sets that gender on each entry and returns its ids list.
 */
package com.project.chatmodule.ui

import android.content.Context
import com.google.gson.GsonBuilder
import com.project.chatmodule.model.EmojiModel
import com.project.chatmodule.model.SuperEmojiModel
import java.io.BufferedReader
import java.io.InputStreamReader

object EmojiLoader {

    private fun readAssetText(context: Context, fileName: String): String {
        // Opens the asset through the application context, and use closes the reader after
        // readText, even if reading throws.
        val reader = BufferedReader(InputStreamReader(context.applicationContext.assets.open(fileName)))
        return reader.use { it.readText() }
    }

    fun getListData(gender: Int, context: Context): List<EmojiModel> {
        val config = readAssetText(context, "emtion_" + gender + ".json")
        var emotionBean = GsonBuilder().create().fromJson(config, SuperEmojiModel::class.java)
        if (gender == 1) {
            for (model in emotionBean.ids) {
                model.gender = gender
            }
        } else {
            for (model in emotionBean.ids) {
                model.gender = gender
            }
        }
        return emotionBean.ids
    }
}
