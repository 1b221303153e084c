/*
 * Fetches a page of chat messages through HomeServiceProvider's API under the same presenter
 * contract; getAppMessageList is the one method here that makes a request. The service is set in
 * onAttach and cleared in onDetach, and while it is null getAppMessageList returns null.
 */
package com.project.chatmodule.presenter

import android.content.Context
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import com.project.chatmodule.model.ChatMessageItemModel
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.service.HomeServiceProvider

class ChatPresenterOld(private var context: Context) : ChatMessagePresenter() {

    private var homeService: HomeServiceProvider.HomeServiceApi? = null

    override fun onAttach() {
        super.onAttach()
        if (null == homeService) {
            homeService = HomeServiceProvider.homeServiceApi
        }
    }


    override fun onDetach() {
        super.onDetach()
        homeService = null
    }

    override suspend fun sendChat(
        chatId: String,
        emojiId: String?,
        msgType: Int,
        voice: String?,
        duration: Int?,
        content: String?,
        callback: (ChatMessageItemModel?) -> Unit
    ) {
    }


    override suspend fun getAppMessageList(integer: Int?, i: Int): ChatModel? {
        val map = ArrayMap<String, String>()
        // A null integer is sent as an empty chatMsgId.
        map["chatMsgId"] = integer?.toString() ?: ""
        // i == 1 asks for "DOWN"; any other value, such as 0, asks for "UP".
        map["upOrDown"] = if (i == 1) "DOWN" else "UP"
        return homeService?.chatMsgList(ApiEndpoints.getChatList(), map)?.let {
            // Unlike ChatPresenter, a reply counts as usable only by having non-null data.
            if (it.data != null) it else null
        }
    }


    override suspend fun delMsg(chatId: String, msgId: String, callback: (Boolean) -> Unit) {
    }

    override suspend fun reCallMsg(chatId: String, msgId: String, callback: (Boolean) -> Unit) {
    }

}
