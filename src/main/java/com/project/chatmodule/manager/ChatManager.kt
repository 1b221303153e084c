/*
 * Abstract base for chat message managers. Subclasses implement both handleMessage forms, and all
 * of them share getItemType and the companion's values, which are global across instances.
 */
package com.project.chatmodule.manager

import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.model.ChatModel.ChatsBean
import java.util.Locale

/**
 * 聊天消息管理器
 */
abstract class ChatManager {

    companion object {
        /**
         * 强制结束打印
         */
        var FORCE_FINISH_PRINT = false

        /**
         * 输出流结束标志
         */
        val END_FLAG = listOf("-1", "end", "null")

        /**
         * 输出流尾标
         */
        val END_TAG = "\u0000"
    }

    abstract fun handleMessage(chatModel: ChatModel?, callback: (List<ChatsBean>) -> Unit)

    abstract fun handleMessage(
        chatModel: ChatModel?,
        merge: (List<ChatsBean>) -> Unit,
        refresh: (List<ChatsBean>) -> Unit
    )

    /**
     * 获取消息类型
     */
    fun getItemType(chatsBean: ChatsBean): Int {
        // Checks run in order: an empty ask gives 0, an answer ending in ".wav" gives 5, "word" in
        // any case or "文档" gives 4, "PPT" in any case gives 3, and anything else gives 4. For
        // example, "ppt to word" gives 4.
        val ask = chatsBean.ask
        if (ask.isNullOrEmpty()) return 0
        val answer = chatsBean.answer
        if (answer.endsWith(".wav")) return 5
        return when {
            ask.lowercase(Locale.ROOT).contains(
                "word"
            ) || ask.contains(
                "文档"
            ) -> 4
            ask.uppercase(Locale.ROOT).contains(
                "PPT"
            ) -> 3
            else -> 4
        }
    }
}
