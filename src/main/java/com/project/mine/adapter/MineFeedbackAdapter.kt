/*
 * Shows each feedback entry's question, its formatted last-update time and a replied or
 * not-replied status label.
 */
package com.project.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.mine.R
import com.project.mine.model.FeedbackModel
import app.util2.TimeFormatter

class MineFeedbackAdapter :
    BaseQuickAdapter<FeedbackModel, BaseViewHolder>(R.layout.adapter_user_fd_item) {

    override fun convert(helper: BaseViewHolder, item: FeedbackModel) {
        helper.setText(R.id.ad_user_fd_title_tv, item.question)
        helper.setText(
            R.id.ad_user_fd_time_tv,
            TimeFormatter.formatTime(context, item.lastTime)
        )
        val tvStatus = helper.getView<TextView>(R.id.ad_user_fd_status_tv)
        // Status 0 maps to the "no reply" string and 1 to the "replied" string. Any other value
        // returns early, so the status view keeps whatever text it had before, which may be from a
        // recycled row.
        val text = when (item.status) {
            0 -> tvStatus.resources.getString(R.string.feedback_reply_no)
            1 -> tvStatus.resources.getString(R.string.feedback_reply_ok)
            else -> return
        }
        tvStatus.text = text
    }
}
