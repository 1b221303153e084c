/*
 * Binds reminder rows for a list in two layouts, one for text reminders and one for voice
 * reminders, and plays voice clips from the rows. Every row shares one RemindLayoutManager, so
 * swipe-out delete layouts can be closed or cleared across rows. Only one clip's animation is
 * tracked at a time, in currentAnimImage. A player stop callback is set while the adapter is
 * attached to a RecyclerView and reset to a no-op when it is detached. Menu clicks are passed on
 * through the handler given to setClickMenuItem.
 */
package com.project.remindmodule.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.ankolibrary.ak.runOnUiThread
import com.project.commonlibrary.R.string
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.widget.ChatAnimImageView
import com.project.remindmodule.R
import com.project.remindmodule.model.RemindModel
import com.project.remindmodule.widget.MyRemindLayout
import com.project.remindmodule.widget.RemindLayoutManager
import app.clicklimit.viewOnClickDiffTime
import logging.Logger2

/**
 * 提醒的适配器
 */
class RemindAdapter : BaseMultiItemQuickAdapter<RemindModel, BaseViewHolder>(), LoadMoreModule {

    //具体的点击项
    private var clickMenuItem: ((clickId: Int, position: Int) -> Unit)? = null


    /**
     * Shared by all bound rows, so closing or clearing here acts on every row's delete layout.
     */
    private val deleteManager: RemindLayoutManager by lazy { RemindLayoutManager() }

    //当前
    var currentAnimImage: ChatAnimImageView? = null

    //item 布局的添加
    init {
        // Convert reads the voice widgets only when eventType is 1, so the voice layout must
        // contain remAnimIv and ad_user_fd_even_tv.
        addItemType(0, R.layout.remind_adapter_item_text)
        addItemType(1, R.layout.remind_adapter_item_voice)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        registerStopCallBack()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Sets an empty callback, so a stop after detaching no longer touches this adapter's
        // views.
        VoicePlayerManager.vPlayer.setOnStopCallBack {}
    }

    private fun registerStopCallBack() {
        VoicePlayerManager.vPlayer.setOnStopCallBack {
            // When playback ends, the tracked animation stops and is forgotten.
            currentAnimImage?.stopAnim()
            currentAnimImage = null
        }
    }


    /**
     * 关闭所有的删除布局
     */
    fun cloaseAllLayout() {
        deleteManager.closeAllLayout()
    }

    override fun convert(helper: BaseViewHolder, item: RemindModel) {
        val remindLayout = helper.getView<MyRemindLayout>(R.id.ad_remind_item_container)

        // A repetition of 0 means the reminder does not repeat, so no cycle text is shown.
        val msg = if (item.repetition == 0) {
            ""
        } else {
            item.cycleMsg
        }

        val noContent = remindLayout.resources.getString(string.clock_noContent_tips)
        var content = noContent
        if (!TextUtils.isEmpty(item.eventName)) {
            content = item.eventName
        }
        val duration = if (item.duration != null) {
            // Duration is stored as text; non-numeric text makes parseInt throw
            // NumberFormatException.
            Integer.parseInt(item.duration!!)
        } else {
            0
        }

        remindLayout.setData(
            content, item.eventType, duration,
            item.msgTime, msg
        ) {
            // Any menu click first stops playback, then reports the menu id with the row's current
            // adapter position.
            VoicePlayerManager.vPlayer.stopPlay()
            clickMenuItem?.invoke(it, helper.adapterPosition)
        }
        remindLayout.setMyDeleteManager(deleteManager)

        if (item.eventType == 1) {
            val remAnimIv = helper.getView<ChatAnimImageView>(R.id.remAnimIv)
            val voiceView = helper.getView<TextView>(R.id.ad_user_fd_even_tv)
            voiceView.viewOnClickDiffTime(200) {
                //点击进行语音播放
                val voicePath = item.localVoicePath ?: item.eventName
                Logger2.e("aabb", "点击播放 $voicePath")
                if (voicePath != null) {
                    val playing = VoicePlayerManager.vPlayer.isPlayIng(voicePath)
                    Logger2.e("aabb", "isPlaying...$playing")
                    // Tapping the clip that is already playing stops it instead of restarting it.
                    if (playing) {
                        VoicePlayerManager.vPlayer.stopPlay()
                        Logger2.e("aabb", "msg 停止，。。。")
                    } else {
                        //停掉已有播放中的
                        currentAnimImage?.stopAnim()
                        VoicePlayerManager.vPlayer.startPlay(voicePath) { state, progress, duration ->
                            runOnUiThread {
                                if (state) {
                                    remAnimIv.startAnim()
                                } else {
                                    remAnimIv.stopAnim()
                                    currentAnimImage?.stopAnim()
                                    currentAnimImage = null
                                }
                                Logger2.e("aaa", "msg... 回调  $state")
                            }
                        }
                        // Set after startPlay so that the stop callback and later taps act on this
                        // row.
                        currentAnimImage = remAnimIv
                    }
                }
            }
        }
    }

    /**
     *删除item的滑出控件
     */
    fun removeDeleteLayout() {
        deleteManager.clearLayout()
    }

    fun setClickMenuItem(clickMenuItem: (Int, Int) -> Unit) {
        this.clickMenuItem = clickMenuItem
    }
}
