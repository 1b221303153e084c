/*
 * Sends, pages, deletes and recalls chat messages through the service API that onAttach takes from
 * ChatServiceProvider and onDetach clears. While that service is null, sendChat, delMsg and
 * reCallMsg throw NullPointerException, and the list methods return null. A failed request reaches
 * the caller as a null or false callback, along with a toast. chatId is accepted but used by no
 * method here.
 */
package com.project.chatmodule.presenter

import android.content.Context
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import com.project.chatmodule.R
import com.project.chatmodule.model.ChatMessageItemModel
import com.project.chatmodule.model.ChatMessageListModel
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.service.ChatServiceProvider
import logging.Logger2
import toast.ToastHelper

class ChatPresenter(private val mContext: Context) : ChatMessagePresenter() {

    /**
     * Null before onAttach and after onDetach; every request below goes through it.
     */
    private var chatService: ChatServiceProvider.ChatServiceApi? = null

    override fun onAttach() {
        super.onAttach()
        // Repeated onAttach calls keep the service already held.
        if (null == chatService) {
            chatService = ChatServiceProvider.chatServiceApi
        }
    }


    override fun onDetach() {
        super.onDetach()
        chatService = null
    }

    /**
     * 发送消息
     */
    override suspend fun sendChat(
        chatId: String, emojiId: String?, msgType: Int, voice: String?, duration: Int?,
        content: String?, callback: (ChatMessageItemModel?) -> Unit
    ) {
        val map = ArrayMap<String, String>()
        // A null emojiId, voice, duration or content is left out of the form, while msgType is
        // always sent, so a content-only send yields two entries, msgType and content.
        emojiId?.run { map["emojiId"] = this }
        map["msgType"] = msgType.toString()
        voice?.run { map["voice"] = this }
        duration?.run { map["duration"] = this.toString() }
        content?.run { map["content"] = this }
        // The callback gets the whole response on isSuccess and null otherwise; the elvis throws
        // when the service or its reply is null.
        chatService?.sendChatMessage(ApiEndpoints.addMessage(), map)?.run {
            if (isSuccess)
                callback(this)
            else {
                callback(null)
                message?.let { ToastHelper.showMsg(mContext, it) }
                // Makes the else branch non-null even when message is null, so that case is not
                // taken for a missing reply and thrown.
                Unit
            }
        } ?: throw NullPointerException()
    }

    /**
     * 获取消息列表
     */
    override suspend fun getAppMessageList(integer: Int?, i: Int): ChatModel? {
        // A null integer goes out as a null argument rather than a string, and an unsuccessful
        // response becomes null.
        return chatService?.getAppMessageList(ApiEndpoints.getChatList(), integer?.toString(), i)?.let {
            if (it.isSuccess)
                it
            else
                null
        }
    }


    /**
     * 留言列表: a page of messages before [lastId] (null: the newest page); null when the request fails.
     */
    suspend fun getMessageList(lastId: Int?, pageSize: Int): List<ChatMessageListModel.DataBean.InstantMessageBean>? =
        chatService?.getMessageList(ApiEndpoints.messageList(), lastId, pageSize)
            ?.takeIf { it.isSuccess }?.let { it.data?.instantMessage.orEmpty() }

    /**
     * 消息删除
     */
    override suspend fun delMsg(chatId: String, msgId: String, callback: (Boolean) -> Unit) {

        Logger2.e("del Id  $msgId")
        chatService?.delChatMessage(ApiEndpoints.deleteMessage(), msgId)?.run {
            if (this.isSuccess) {
                callback(true)
            } else {
                Logger2.e("失败了：  $code  $message")
                callback(false)
                // Code 10007 shows the local delete_failed string instead of the server's message.
                if (code.toInt() != 10007)
                    ToastHelper.showNetMsg(mContext, message)
                else {
                    ToastHelper.showNetMsg(mContext, R.string.delete_failed)
                }
            }
        } ?: throw NullPointerException()

    }

    /**
     * 消息撤回
     */
    override suspend fun reCallMsg(chatId: String, msgId: String, callback: (Boolean) -> Unit) {

        Logger2.e("del Id  $msgId")
        chatService?.reCallChatMessage(ApiEndpoints.messageRecall(), msgId)?.run {
            if (this.isSuccess) {
                callback(true)
            } else {
                callback(false)
                // As in delMsg, 10007 switches to the local message_cancel_failed string.
                if (code.toInt() != 10007)
                    ToastHelper.showNetMsg(mContext, message)
                else {
                    ToastHelper.showNetMsg(mContext, R.string.message_cancel_failed)
                }
            }
        } ?: throw NullPointerException()

    }

}
