/*
 * Binds read-only question-and-answer rows: each row shows an ask text, an answer text and a
 * formatted time, using a layout supplied by the caller.
 */
package com.project.chatmodule.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.model.ChatModel
import app.util2.TimeFormatter

class StaticMessageAdapter(layoutResId: Int) :
    BaseQuickAdapter<ChatModel.ChatsBean,
            BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ChatModel.ChatsBean) {
        holder.setText(R.id.adapter_home_ask_tv, item.ask)
        holder.setText(R.id.adapter_home_answer_tv, item.answer)

        val dateTxt = holder.getView<TextView>(R.id.adapter_home_time_tv)
        // generateTime goes through the same TimeFormatter.formatTime call as the chat rows' time
        // headers.
        dateTxt.text = TimeFormatter.formatTime(context, item.generateTime)

    }

}
