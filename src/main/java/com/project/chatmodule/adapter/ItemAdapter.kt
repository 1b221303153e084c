/*
 * Binds chat message rows for a multi-type list of text, voice and recalled messages, with
 * load-more paging. convert shows a time header when the gap to the neighbouring message is large
 * enough, sets the send status views, and fills the content by item type. It then wires clicks and
 * long presses back out through the three callback properties. Voice rows drive the shared
 * VoicePlayerManager.vPlayer, and playingAnimImage tracks the animation of the row now playing, so
 * starting another row stops it and the player's stop callback clears it.
 */
package com.project.chatmodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.ankolibrary.ak.runOnUiThread
import com.project.chatmodule.R
import com.project.chatmodule.model.ChatMessageListModel
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.widget.ChatAnimImageView
import com.project.componentlibrary.widget.ChatVoiceItemTextView
import app.clicklimit.viewOnClick
import app.clicklimit.viewOnClickDiffTime
import app.util2.TimeFormatter
import logging.Logger2

class ItemAdapter() :
    BaseMultiItemQuickAdapter<ChatMessageListModel.DataBean.InstantMessageBean,
            BaseViewHolder>(null),
    LoadMoreModule {


    /**
     * Each item type code maps to its own send-side layout, and rows pick their layout from the
     * item's itemType. The stop callback registered on the shared player stops and forgets
     * whichever row animation is recorded as playing.
     */
    init {
        addItemType(ItemEnum.TEXT.value, R.layout.chat_text_send)
        addItemType(ItemEnum.VOICE.value, R.layout.chat_voice_send)
        addItemType(ItemEnum.REPEAL.value, R.layout.chat_repeal_send)
        VoicePlayerManager.vPlayer.setOnStopCallBack {
            playingAnimImage?.stopAnim()
            playingAnimImage = null
        }
    }


    /**
     * Raised on a long press of a message that is not recalled, with the row position, the item
     * and the pressed view.
     */
    var onLongClickLister:
                ((Int, ChatMessageListModel.DataBean.InstantMessageBean, View) -> Unit)? = null
    /**
     * Raised when a recalled row's message view is tapped, with the position first.
     */
    var repealItemClick:
                ((Int, ChatMessageListModel.DataBean.InstantMessageBean) -> Unit)? = null
    /**
     * Raised when the error icon of a failed send is tapped; here the item comes before the
     * position.
     */
    var resumeSendClick:
                ((ChatMessageListModel.DataBean.InstantMessageBean, Int) -> Unit)? = null



    /**
     * Animation view of the voice row now playing, or null; it lets a new playback stop the old
     * row's animation.
     */
    private var playingAnimImage: ChatAnimImageView? = null

    override fun convert(
        holder: BaseViewHolder,
        item: ChatMessageListModel.DataBean.InstantMessageBean
    ) {
        //时间
        val timeTextView: TextView = holder.getView(R.id.chat_it_message_time_tv)
        // The time label compares this item with the one after it (the one sent before it); the
        // oldest message has none, and its time shows.
        val nextMessageItem: ChatMessageListModel.DataBean.InstantMessageBean? =
            getItemOrNull(holder.adapterPosition + 1)
        val sentTime = item.createdTime
        // A missing neighbour becomes 0, which the check below treats as a reason to always show
        // the time.
        val nextSentTime = nextMessageItem?.createdTime ?: 0L
        // The gap is strict and in milliseconds: with sentTime 1,000,700,000 and nextSentTime
        // 1,000,000,000 the gap is 700,000, over 600,000, so the time shows; a gap of exactly
        // 600,000 hides it.
        if (nextSentTime == 0L || isOverTimeGap(sentTime, nextSentTime)) {
            timeTextView.text = TimeFormatter.formatTime(context, sentTime)
            timeTextView.visibility = View.VISIBLE
        } else {
            timeTextView.visibility = View.GONE
        }
        if (item.msgType != ItemEnum.REPEAL.value) {
            //状态
            val progressBar: ProgressBar = holder.getView(R.id.chat_it_send_st_pb)
            val textView: TextView = holder.getView(R.id.chat_it_read_tv)
            val errorImageView: ImageView = holder.getView(R.id.chat_it_error_iv)
            Logger2.e("msg....  ${item.sendStatus}  ${item.voice}")
            // An isRead value of 1 means read; any other value shows the unread text.
            textView.text = if (item.isRead == 1) {
                context.getText(R.string.Message_Have_read)
            } else {
                context.getText(R.string.Message_unread)
            }

            // A value of 1 shows the progress spinner, 0 the read label and -1 the error icon;
            // other values change no visibility, so the views keep their recycled state.
            when (item.sendStatus) {
                1 -> {
                    progressBar.visibility = View.VISIBLE
                    textView.visibility = View.GONE
                    errorImageView.visibility = View.GONE
                }
                0 -> {
                    progressBar.visibility = View.GONE
                    textView.visibility = View.VISIBLE
                    errorImageView.visibility = View.GONE
                }
                -1 -> {
                    textView.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    errorImageView.visibility = View.VISIBLE
                    errorImageView.viewOnClick {
                        // The position is read when the icon is clicked, so it reflects list
                        // changes made after binding.
                        resumeSendClick?.invoke(item, holder.adapterPosition)
                    }
                }
            }
        }


        //消息
        val tv: ChatVoiceItemTextView = holder.getView(R.id.chat_it_message_tv)
        when (item.itemType) {
            ItemEnum.TEXT.value -> {
                holder.setText(R.id.chat_it_message_tv, item.content)
            }
            ItemEnum.VOICE.value -> {
                // A duration of 12 shows as 12" on the label, while setData gets 0 when duration
                // is null.
                tv.text = item.duration.toString() + "\""
                tv.setData(item.duration ?: 0)
                val anim: ChatAnimImageView = holder.getView(R.id.chat_it_anim_iv)
                anim.setDrawableIds(arrayOf(R.mipmap.chat_v_1, R.mipmap.chat_v_2,
                    R.mipmap.chat_v_3))
                tv.viewOnClickDiffTime(200) {
                    Logger2.e("aabb", "点击播放")
                    // A local file path takes precedence over item.voice; if both are null the
                    // click does nothing.
                    val path = if (item.localVoicePath == null) {
                        item.voice
                    } else {
                        item.localVoicePath
                    }
                    path?.apply {
                        val isPlaying = VoicePlayerManager.vPlayer.isPlayIng(path)
                        Logger2.e("aabb", "isPlaying..." + isPlaying)
                        // Tapping the row whose path is already playing stops playback instead of
                        // restarting it.
                        if (isPlaying) {
                            VoicePlayerManager.vPlayer.stopPlay()
                            Logger2.e("aabb", "msg 停止，。。。")
                        } else {
                            // Stops the previous row's animation before a new file starts, so only
                            // one row animates at a time.
                            playingAnimImage?.apply {
                                stopAnim()
                            }
                            VoicePlayerManager.vPlayer.startPlay(path) { playStart, _, _ ->
                                this@ItemAdapter.runOnUiThread {
                                    if (playStart) {
                                        anim.startAnim()
                                    } else {
                                        anim.stopAnim()
                                        playingAnimImage?.stopAnim()
                                        playingAnimImage = null
                                    }
                                    Logger2.e("aaa", "msg... 回调  $playStart")
                                }
                            }
                            // Recorded right after startPlay is called, so a later tap on another
                            // row can stop this animation.
                            playingAnimImage = anim
                        }
                    }
                }
            }
            ItemEnum.REPEAL.value -> {
                tv.viewOnClick {
                    repealItemClick?.invoke(holder.adapterPosition, item)
                }

            }
        }


        // Returning true consumes the press after the callback runs, and false passes it on
        // unhandled.
        tv.setOnLongClickListener {

            if (item.msgType == ItemEnum.REPEAL.value) {
                //撤回消息不处理长按
                return@setOnLongClickListener false
            }
            onLongClickLister?.invoke(holder.adapterPosition, item, it)
            return@setOnLongClickListener true
        }

    }

    //两次消息发送时间超过十分钟
    private fun isOverTimeGap(newer: Long, older: Long) = (newer - older) > (1000 * 60 * 10)


}
