/*
 * Binds chat rows of view type 5 in a multi-type list. convert fills two fixed avatar images, the
 * formatted creation time and the ask text. A click on the row plays the item's answer through
 * VoiceManager, inside a coroutine on the provider's own main-thread scope, so the click handler
 * returns at once and any failure goes to the shared exception handler.
 */
package com.project.chatmodule.adapterprovider

import android.view.View
import android.widget.ImageView
import app.util2.ImageSaver
import app.util2.TimeFormatter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.manager.VoiceManager
import com.project.chatmodule.model.ChatModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.CoroutineConfig

class VoiceItemProvider : BaseItemProvider<ChatModel.ChatsBean>(), LoadMoreModule {
    /**
     * The adapter sends rows whose type resolves to 5 to this provider, so beans meant for this
     * layout must carry that type.
     */
    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.chat_voice_item

    override fun convert(helper: BaseViewHolder, item: ChatModel.ChatsBean) {
        ImageSaver.setImageByBitmap(helper.getView<View>(R.id.voice_avatar) as ImageView, R.mipmap.ic_sex_man)
        ImageSaver.setImageByBitmap(helper.getView<View>(R.id.voiceLeftAvatar) as ImageView, R.mipmap.ic_default_portrait)
        helper.setText(R.id.voice_time, TimeFormatter.formatTime(context, item.createdTime))
        helper.setText(R.id.voice_ask, item.ask)
    }


    /**
     * One scope per provider instance, shared by every click on every row and not tied to any
     * single view holder.
     */
    private val scope = MainScope()

    override fun onClick(helper: BaseViewHolder, view: View, data: ChatModel.ChatsBean, position: Int) {
        super.onClick(helper, view, data, position)
        //语音播放
        scope.launch(CoroutineConfig.config.exceptionHandler) {
            VoiceManager.play(data.answer)

        }
    }

}
