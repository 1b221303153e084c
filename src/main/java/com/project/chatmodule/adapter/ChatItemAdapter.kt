/*
 * Binds chat message rows for a load-more list: it sets each message text and shows the message
 * time only when it is far enough from a neighbouring item. Each bind looks up the item one data
 * index before the bound row and compares the two creation times through isOverTimeGap.
 */
package com.project.chatmodule.adapter

import android.view.View
import android.widget.TextView
import app.util2.TimeFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.model.ChatModel

class ChatItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ChatModel.ChatsBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    /**
     * 判断两条消息的时间间隔是否大于阈值（600000毫秒=10分钟）
     * @param time1 当前条的时间
     * @param time2 上一条的时间
     * @return 是否大于阈值
     */
    private fun isOverTimeGap(time1: Long, time2: Long): Boolean {
        // The result is time2 minus time1, so only a second time more than 600000 ms later counts.
        // For example, time1=0 and time2=600001 gives true, and a negative gap is always false.
        return (time2 - time1) > 1000 * 60 * 10
    }
    override fun convert(holder: BaseViewHolder, item: ChatModel.ChatsBean) {
        holder.setText(R.id.chat_it_message_tv, item.ask)
        val timeTv = holder.getView<TextView>(R.id.chat_it_message_time_tv)
        // Header rows are subtracted to get a data index, and one more is subtracted to reach the
        // preceding item. The first row clamps to 0, so it is compared with itself.
        var position = holder.adapterPosition - headerLayoutCount - 1
        if (position < 0) {
            position = 0
        }
        // 获取上一条数据
        val lastListBean = getItem(position)
        // A zero creation time on the compared item always shows the timestamp, with no gap check.
        if(lastListBean.createdTime == 0L){
            timeTv.text = TimeFormatter.formatTime(context, item.createdTime)
            timeTv.visibility = View.VISIBLE
        }else {

            // 判断两条时间戳的时间间隔是否大于阈值
            val isOverTime = isOverTimeGap(item.createdTime, lastListBean.createdTime)
            if (isOverTime) {
                val timeString = TimeFormatter.formatTime(context,item.createdTime)
                timeTv.text = timeString
                timeTv.visibility = View.VISIBLE
            } else {
                timeTv.visibility = View.GONE

            }
        }
    }
}
