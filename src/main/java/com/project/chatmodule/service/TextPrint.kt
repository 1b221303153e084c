/*
 * Writes text into a TextView one more character every 30 ms, like a typewriter. print1 starts
 * again from the first character on each call, while print2 resumes from a shared index, so text
 * that grows between calls only prints its new tail.
 */
package com.project.chatmodule.service

import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.project.chatmodule.manager.ChatManager
import kotlinx.coroutines.delay

object TextPrint {

    suspend fun print1(view: TextView, txt: String, onEnd: () -> Unit) {
        val newTxt = txt.replace("(end)", "")
        for (i in 1..newTxt.length) {
            delay(30)
            val s = newTxt.substring(0, i)
            view.text = s
        }

        if (txt.endsWith("(end)")) {
            onEnd()
        }
    }

    var index = 0           // 文字下标
    suspend fun print2(view: TextView, txt: String, onEnd: () -> Unit) {
        if (txt.isEmpty())
            return
        LogUtils.d("-----------index: $index   txt长度： ${txt.length}")
        while (index < txt.length) {
            delay(30)
            val s = txt.substring(0, index + 1)
            view.text = s
            index++
        }

        val lastChar = txt.last().toString()
        // The index is reset and onEnd runs only when the last character equals
        // ChatManager.END_TAG; otherwise the next call continues from here.
        if (lastChar == ChatManager.END_TAG) {
            index = 0
            onEnd()
        }
    }

    fun resetIndexValue() {
        index = 0
    }

    fun setIndexValue() {
        // With the index this large, print2 writes nothing for any shorter text and goes straight
        // to the end-tag check.
        index = 1000000
    }
}
