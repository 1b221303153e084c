/*
 * Loads chat history and passes it to dataCallback after normalizing it. loadMessageList fetches
 * through the presenter in the caller's coroutine scope and hands the result to handleData.
 * handleData sorts the items by id, maps their item types and clears both print flags before
 * invoking the callback. dataCallback must be set before loading. A request failure delivers an
 * empty list, while a null or empty response produces no callback at all.
 */
package com.project.chatmodule.manager

import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.presenter.ChatPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.CoroutineConfig

/**
 * 管理对话数据加载
 */
class ChatInitManager : ChatManager() {

    var dataCallback: ((List<ChatModel.ChatsBean>) -> Unit)? = null

    /**
     * Results from this path reach only dataCallback, never the callback argument.
     */
    override fun handleMessage(chatModel: ChatModel?, callback: (List<ChatModel.ChatsBean>) -> Unit) {
        handleData(chatModel)
    }

    override fun handleMessage(
            chatModel: ChatModel?,
            merge: (List<ChatModel.ChatsBean>) -> Unit,
            refresh: (List<ChatModel.ChatsBean>) -> Unit,
    ) {

    }


    /**
     * 处理对话数据
     */
    fun handleData(listModel: ChatModel?) {

        listModel?.data?.list?.also {
            //如果消息列表为空,就返回
            if (it.isEmpty()) return
            else if (it.size > 1) {
                // Sorts the response's own list in place by ascending numeric id, so ids 12, 3, 7
                // become 3, 7, 12. Every id must convert with toInt.
                it.sortBy { bean ->
                    bean.id.toInt()
                }
            }
            //更新消息并通知回调
            val chatHelpers: MutableList<ChatModel.ChatsBean> = mutableListOf()
            for (bean in it) {
                //类型 4 按类型 1 加载
                val itemType = getItemType(bean)
                if (itemType == 4) bean.itemType = 1
                else bean.itemType = itemType
                // Both print flags are cleared on every loaded item, whatever values the response
                // carried.
                bean.isPrint = false
                bean.isPrinted = false
                chatHelpers.add(bean)
            }
            if (chatHelpers.isNotEmpty())
                dataCallback?.invoke(chatHelpers)
        }

    }

    /**
     * 历史消息接口
     */
    fun loadMessageList(mainScope: CoroutineScope, presenter: ChatPresenter?) {
        // When the request throws, this handler invokes dataCallback with an empty list, so
        // listeners still receive a result.
        mainScope.launch(CoroutineConfig.config.exception("请求初始聊天数据") {
            dataCallback?.invoke(emptyList())
        }) {
            val model = presenter?.getAppMessageList(0, 1)
            handleData(model)

        }
    }


}
