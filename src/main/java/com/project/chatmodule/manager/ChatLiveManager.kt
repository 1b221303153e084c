/*
 * Loads a page of chat messages through the presenter on a coroutine and passes them to callbacks
 * the caller sets beforehand. loadMessageList picks dialogue or input handling. Both sort the page
 * by numeric id, tag each item with getItemType, mark it for printing and send it to
 * refreshCallback or mergeCallback. The mutable id field carries state from one load to the next,
 * so calls should run in order on one instance.
 */
package com.project.chatmodule.manager

import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.model.ChatModel.ChatsBean
import com.project.chatmodule.presenter.ChatPresenter
import com.project.chatmodule.service.IMService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.CoroutineConfig

class ChatLiveManager : ChatManager() {
    /**
     * Last message id seen. Dialogue handling refreshes an item whose ids include it, and
     * otherwise moves it to that item's first id.
     */
    var id: String = ""

    /**
     * Returns ids in insertion order: the bean's own id when it holds fewer than two nested chats,
     * otherwise each nested chat's id. A null chats list throws at the !!.
     */
    private fun getAllId(chatsBean: ChatsBean): Set<String> {
        val ids = LinkedHashSet<String>()
        if (chatsBean.chats?.size!! < 2) {
            ids.add(chatsBean.id)
        } else {
            chatsBean.chats?.forEach {
                ids.add(it.id)
            }
        }
        return ids
    }

    private fun handleDialogueData(listModel: ChatModel?) {
        val mergeData = mutableListOf<ChatsBean>()
        val refreshData = mutableListOf<ChatsBean>()
        // An empty page still reports an empty refresh list, but a null model or list reports
        // nothing. Ids must parse as Int, or the sort throws.
        if (listModel?.data?.list?.isEmpty() == true) {
            refreshCallback?.invoke(refreshData)
            return
        }
        listModel?.data?.list?.let { list ->
            if (list.size > 1) {
                list.sortBy {
                    it.id.toInt()
                }
            }
            list.forEach {
                it.itemType = getItemType(it)
                val allId = getAllId(it)
                // Example: with id "7", an item with ids {7, 8} is refreshed, while one with {9}
                // sets id to "9" and is merged, so a later item holding 9 is refreshed.
                if (allId.contains(id)) {
                    it.isPrint = true
                    refreshData.add(it)
                } else {
                    id = allId.first()
                    it.isPrint = true
                    mergeData.add(it)
                }
            }
            if (refreshData.isNotEmpty()) refreshCallback?.invoke(refreshData)
            if (mergeData.isNotEmpty()) mergeCallback?.invoke(mergeData)
        }
    }

    private fun handleInputData(listModel: ChatModel?) {
        val refreshData = mutableListOf<ChatsBean>()
        if (listModel?.data?.list?.isEmpty() == true) {
            refreshCallback?.invoke(refreshData)
            return
        }
        listModel?.data?.list?.let { list ->
            if (list.size > 1) {
                list.sortBy {
                    it.id.toInt()
                }
            }
            list.forEach {
                it.itemType = getItemType(it)
                // Input handling always moves id to the item's last id and refreshes every item.
                id = getAllId(it).last()
                it.isPrint = true
                refreshData.add(it)
            }
            if (refreshData.isNotEmpty()) refreshCallback?.invoke(refreshData)
        }
    }

    fun loadMessageList(
        isDialogue: Boolean,
        mainScope: CoroutineScope,
        presenter: ChatPresenter?,
        messageId: Int,
        upOrDown: Int = 1
    ) {
        mainScope.launch(
            CoroutineConfig
                .exception("请求聊天数据") {
                    // If the request throws, this handler reports an empty refresh list.
                    refreshCallback?.invoke(emptyList())
                }
        ) {
            val listModel = presenter?.getAppMessageList(messageId, upOrDown)
            // Only a successful result clears IMService.unRecevied and is handled. When isSuccess
            // is false, no callback runs.
            if (listModel?.isSuccess!!) {
                IMService.unRecevied = false
                if (isDialogue) {
                    handleDialogueData(listModel)
                } else {
                    handleInputData(listModel)
                }
            }
        }
    }

    override fun handleMessage(chatModel: ChatModel?, callback: (List<ChatsBean>) -> Unit) {

    }

    /**
     * Set these before calling loadMessageList. A null callback drops its result.
     */
    var mergeCallback: ((List<ChatsBean>) -> Unit)? = null
    var refreshCallback: ((List<ChatsBean>) -> Unit)? = null

    override fun handleMessage(
        chatModel: ChatModel?,
        merge: (List<ChatsBean>) -> Unit,
        refresh: (List<ChatsBean>) -> Unit
    ) {

    }
}
