/*
 * Turns paged chat message responses into display-ready lists and hands them out through two
 * callbacks. Newer messages go to the footer callback, while older history and the initial list go
 * to the header callback. loadMessageList runs the presenter request in a coroutine and sends the
 * result to handleNewData or handleOldData depending on direction. If the request fails, the
 * matching callback gets an empty list. Callbacks must be assigned before loading, or results are
 * dropped.
 */
package com.project.chatmodule.manager

import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.presenter.ChatPresenter
import logging.CoroutineConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * <pre>
 * @description:
 *     说明：下拉刷新管理
 *     1、下拉刷新历史数据
 *     2、上拉刷新新的消息
 * </pre>
 */
internal class ChatRefreshManager : ChatManager() {

    /**
     * Receives older or initial messages, and gets an empty list when a fetch returns none or
     * fails.
     */
    var headerRefreshCallback: ((List<ChatModel.ChatsBean>) -> Unit)? = null
    var footerRefreshCallback: ((List<ChatModel.ChatsBean>) -> Unit)? = null
    /**
     * Both inherited entry points do nothing here; results flow only through the two callback
     * fields.
     */
    override fun handleMessage(chatModel: ChatModel?, callback: (List<ChatModel.ChatsBean>) -> Unit) {}

    override fun handleMessage(chatModel: ChatModel?, merge: (List<ChatModel.ChatsBean>) -> Unit, refresh: (List<ChatModel.ChatsBean>) -> Unit) {}

    /**
     * 处理新的数据
     */
    internal fun handleNewData(listModel: ChatModel?) {
        val list = arrayListOf<ChatModel.ChatsBean>()
        // A null response or null list invokes no callback at all, whereas an empty list still
        // notifies with an empty result.
        listModel?.data?.list?.let {
            if (it.isEmpty()) {
                footerRefreshCallback?.invoke(list)
                return
            }
            val newList = it
            if (newList.size > 1) {
                // Sorts the response's own list in place, ascending by id converted to Int.
                newList.sortBy { bean -> bean.id.toInt() }
            }
            newList.forEach { bean ->
                bean.itemType = getItemType(bean)
                if (bean.itemType == 4) {
                    bean.itemType = 1
                }
                // Both print flags are reset, so every delivered message starts out not printed.
                bean.isPrint = false
                list.add(bean)
                bean.isPrinted = false
            }
            if (list.isNotEmpty()) {
                footerRefreshCallback?.invoke(list)
            }
        }
    }

    /**
     * 处理旧的数据
     */
    internal fun handleOldData(listModel: ChatModel?) {
        val list = arrayListOf<ChatModel.ChatsBean>()
        listModel?.data?.list?.let {
            if (it.isEmpty()) {
                headerRefreshCallback?.invoke(list)
                return
            }
            val oldList = it
            if (oldList.size > 1) {
                oldList.sortBy { bean -> bean.id.toInt() }
            }
            oldList.forEach { bean ->
                bean.itemType = getItemType(bean)
                if (bean.itemType == 4) {
                    bean.itemType = 1
                }
                bean.isPrint = false
                list.add(bean)
                bean.isPrinted = false
            }
            if (list.isNotEmpty()) {
                headerRefreshCallback?.invoke(list)
            }
        }
    }

    /**
     * Applies the same per-item normalization as the fetch handlers but does not sort, and always
     * invokes the header callback, even for an empty input.
     */
    fun loadInitList(list: List<ChatModel.ChatsBean>) {
        val newList = arrayListOf<ChatModel.ChatsBean>()
        list.forEach { bean ->
            bean.itemType = getItemType(bean)
            if (bean.itemType == 4) {
                bean.itemType = 1
            }
            bean.isPrint = false
            newList.add(bean)
            bean.isPrinted = false
        }
        headerRefreshCallback?.invoke(newList)
    }

    /**
     * 加载消息列表
     */
    fun loadMessageList(
        mainScope: CoroutineScope,
        presenter: ChatPresenter?,
        messageId: Int,
        upOrDown: Int = 1
    ) {
        mainScope.launch(
            CoroutineConfig.exception("请求聊天数据") {
                // A value of 1, the default, means newer messages for the footer; any other value
                // means older ones for the header.
                if (upOrDown == 1) {
                    footerRefreshCallback?.invoke(emptyList())
                } else {
                    headerRefreshCallback?.invoke(emptyList())
                }
            }
        ) {
            // A null presenter yields a null model, so neither handler invokes a callback.
            val model = presenter?.getAppMessageList(messageId, upOrDown)
            if (upOrDown == 1) {
                handleNewData(model)
            } else {
                handleOldData(model)
            }
        }
    }
}
