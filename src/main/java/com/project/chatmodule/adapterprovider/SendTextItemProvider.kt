/*
 * Renders the user's sent messages (view type 0) with an "answering" placeholder, and swaps in an
 * error icon when status is -1. Tapping the icon marks the item pending again, redraws it, and
 * resends the ask text through IMService using the stored serial number. The failure callback sets
 * the status back to -1 on the UI thread.
 */
package com.project.chatmodule.adapterprovider

import android.view.View
import android.widget.ImageView
import app.util2.ImageSaver
import app.util2.PrefsHelper
import app.util2.TimeFormatter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.ankolibrary.ak.runOnUiThread
import com.project.chatmodule.R
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.service.IMService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SendTextItemProvider : BaseItemProvider<ChatModel.ChatsBean>(), LoadMoreModule {

    init {
        // Registering the icon lets onChildClick fire when it is tapped.
        addChildClickViewIds(R.id.chat_it_error_iv)
    }

    override val layoutId: Int
        get() = R.layout.chat_text_send

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: ChatModel.ChatsBean) {
        ImageSaver.setImageByBitmap(helper.getView<ImageView>(R.id.send_avatar),R.mipmap.ic_sex_man)
        ImageSaver.setImageByBitmap(helper.getView<ImageView>(R.id.sendLeftAvatar),R.mipmap.ic_default_portrait)
        helper.setText(R.id.send_time,TimeFormatter.formatTime(context, item.createdTime))
        helper.setText(R.id.send_message,item.ask)
        helper.setText(R.id.send_answer,"正在回答中......")

        // Status -1 marks a failed send. Both branches set all three views, so a recycled view
        // holder does not keep the previous item's visibility.
        if (item.status == -1) {
            helper.getView<View>(R.id.send_answer).visibility = View.GONE
            helper.getView<View>(R.id.sendLeftAvatar).visibility = View.GONE
            helper.getView<ImageView>(R.id.chat_it_error_iv).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.send_answer).visibility = View.VISIBLE
            helper.getView<View>(R.id.sendLeftAvatar).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.chat_it_error_iv).visibility = View.GONE
        }
    }

    private val scope = MainScope()

    // 点击错误图标时重新发送
    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: ChatModel.ChatsBean,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        if (view.id == R.id.chat_it_error_iv) {
            scope.launch {
                // Resetting itemType to 0 keeps the bean rendered by this provider.
                data.itemType = 0
                data.status = 1 //从-1改为1,界面重新显示正在回答中
                // Replacing the item at its position makes convert run again, so the placeholder
                // shows.
                getAdapter()?.setData(position,data)

                val seriNum = PrefsHelper.getSeriNum(view.context)
                // With no stored serial number nothing is sent, and the item stays at status 1.
                seriNum?.let {
                    IMService.sendMessage(
                        seriNum,
                        data.ask
                    ) {
                        // 发送失败时重新标记为错误状态
                        runOnUiThread {
                            data.status = -1
                            getAdapter()?.setData(position,data)
                        }
                    }
                }
            }
        }
    }
}
