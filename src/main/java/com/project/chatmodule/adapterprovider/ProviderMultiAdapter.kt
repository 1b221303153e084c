/*
 * Chat list adapter that registers one provider per item type and lets the library choose a
 * provider from each bean's getItemType. It keeps the PrintTextItemProvider instance so that print
 * updates and forced stops go straight to it. The print-finished callback is relayed through
 * printFinish.
 */
package com.project.chatmodule.adapterprovider

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.project.chatmodule.model.ChatModel

class ProviderMultiAdapter : BaseProviderMultiAdapter<ChatModel.ChatsBean>() , LoadMoreModule,
    UpFetchModule {

    var scrollToBottom: (() -> Unit)? = null
    /**
     * The relay lambda reads this at call time, so it can be assigned after construction.
     */
    var printFinish: ((uniqueId: Int) -> Unit)? = null
    private var printTextItemProvider: PrintTextItemProvider? = null

    init {
        // 发送的文本
        addItemProvider(SendTextItemProvider())

        //不带语音的文本
        addItemProvider(TextItemProvider())

        //ppt
        addItemProvider(PptItemProvider())

        //接收的打印文本
        printTextItemProvider = PrintTextItemProvider()
        addItemProvider(printTextItemProvider!!)

        //接收带语音的文本
        addItemProvider(VoiceItemProvider())
        bindPrintFinishCallback()
    }

    // 将打印完成回调转发给 printFinish
    private fun bindPrintFinishCallback() {
        printTextItemProvider?.printFinishCallback = { uniqueId ->
            printFinish?.invoke(uniqueId)
        }
    }

    override fun getItemType(data: List<ChatModel.ChatsBean>, position: Int): Int {
        // A position past the end falls back to the first item's type. With an empty list, first()
        // throws NoSuchElementException.
        val itemPosition = if (position >= data.size) {
            data.first()
        } else {
            data[position]
        }

        return itemPosition.getItemType()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun updatePrintItemContent(chatsBean: ChatModel.ChatsBean) {
        printTextItemProvider?.updateContent(chatsBean)
    }

    fun enforceStopPrint() {
        printTextItemProvider?.enforceStopPrint()
    }
}
