/*
 * A chat screen that shows a paged message history in a reversed list and sends text, emoji and
 * voice messages, uploading a voice file before the message that points to it is sent. A new
 * message is added to the adapter with sendStatus 1, then goes through resendMessage and
 * sendMessage to the presenter; handleSendResult marks it sent (0) with the server id and time, or
 * failed (-1). pendingMessageId is the paging cursor that loadMessages and the load-more listener
 * share, and the adapter's data list is the state every handler edits. binding is set in onCreate,
 * initData wires views and dialogs, lazyData loads the first page and registers the IM callback,
 * and onDestroy removes that callback and flushes RecordMsgManger.
 */
package com.project.chatmodule.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.chatmodule.R
import com.project.chatmodule.adapter.ItemAdapter
import com.project.chatmodule.adapter.ItemEnum
import com.project.chatmodule.databinding.ChatActivityBinding
import com.project.chatmodule.manager.ChatFileManager
import com.project.chatmodule.manager.RecordMsgManger
import com.project.chatmodule.model.ChatMessageItemModel
import com.project.chatmodule.model.ChatMessageListModel
import com.project.chatmodule.presenter.ChatPresenter
import com.project.chatmodule.widget.ChatVoiceLayout
import com.project.chatmodule.widget.PopupWindowDelRepealController
import com.project.chatmodule.widget.ViewPagerController
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.componentlibrary.audio.VoiceModel2
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.widget.LoadMoreView
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.project.qiniulibrary.UpLoadFileManager
import app.clicklimit.viewOnClick
import app.permission2.PermissionRequester
import app.util2.PrefsHelper
import app.util2.TimeFormatter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * 聊天消息界面
 */
@Route(path = "/chat/ChatMessageActivity")
class ChatMessageActivity : CompBaseActivity()  {

    /**
     * Assigned in onCreate; the other methods reach views through it with safe calls, but some of
     * them use !!.
     */
    private var binding: ChatActivityBinding? = null
    private lateinit var topRl: View // 顶部控制栏
    private lateinit var chatVcLayout: ChatVoiceLayout
    private lateinit var viewPagerController: ViewPagerController
    /**
     * Built on the first long press and then reused; its delete and recall callbacks are
     * reassigned on every long press, so they always act on the row just pressed.
     */
    private var popupController: PopupWindowDelRepealController? = null // 弹窗控制器
    /**
     * Paging cursor: the id of the last message in the newest loaded page, or null once a short
     * page shows that no older messages remain.
     */
    private var pendingMessageId: Int? = null  // 是否还有更多消息
    /**
     * A page with fewer items than this ends paging.
     */
    private val pageSize = 15 // 每页加载的消息数量
    private val netErrorFragment: Lazy<NetErrorFragment> =
        lazy { NetErrorFragment.getInstance() }//网络异常界面
    internal lateinit var chatPresenter: ChatPresenter // 消息管理器
    private val itemAdapter: Lazy<ItemAdapter> = lazy { ItemAdapter() } // 聊天消息列表
    /**
     * Read from preferences on first use, then reused for every request from this screen.
     */
    private val token: Lazy<String> = lazy { PrefsHelper.getToken(applicationContext) } //用户token
    private val userId: Lazy<String> = lazy { PrefsHelper.getUserId(applicationContext) } //用户Id
    /**
     * Delete confirmation dialog, created on the first delete and kept for later ones.
     */
    private var tipDialog: ShowTipDialog? = null
    /**
     * Read from the intent in readIntentExtras and used to pick the emoji set; stays 2 when the
     * extra is absent.
     */
    private var gender = 2
    private var sex = 2
    private val successDialog: Lazy<ShowTipDialog> = lazy { ShowTipDialog(this) } //发送消息成功之后的提示框
    private val backDialog: Lazy<ShowTipDialog> = lazy {
        ShowTipDialog(
            this
        )
    } //返回退出时的提示框

    private fun getBackDialog(): ShowTipDialog = backDialog.value

    internal fun getItemAdapter(): ItemAdapter = itemAdapter.value

    private fun getNetErrorFragment(): NetErrorFragment = netErrorFragment.value

    private fun getSuccessDialog(): ShowTipDialog = successDialog.value

    internal fun getToken(): String = token.value

    private fun getLoginUserId(): String = userId.value

    // 处理发送结果
    internal fun handleSendResult(
        chatModel: ChatMessageListModel.DataBean.InstantMessageBean,
        itemModel: ChatMessageItemModel?
    ) {
        // A response with non-null data counts as success; a null model or null data counts as
        // failure.
        if (itemModel?.data != null) {
            // 发送成功后移除本地缓存
            RecordMsgManger.manger.removeItem(chatModel.createdTime)
            // sendStatus: 1 while sending, 0 once sent, -1 when failed; the long-press menu and
            // the resend button read this value.
            chatModel.sendStatus = 0
            // 更新消息ID
            chatModel.id = itemModel.data.instantMessageId
            // 更新创建时间
            chatModel.createdTime = itemModel.data.instantMessageCreatedTime
        } else {
            chatModel.sendStatus = -1
        }
        // The whole list is refreshed because the position of chatModel is not tracked here.
        val data = getItemAdapter().data
        // 刷新列表
        getItemAdapter().notifyDataSetChanged()
        if (data.isNotEmpty()) {
            // 隐藏空状态提示
            binding?.chatEmptyTv?.visibility = View.GONE
        }
        // The dialog is shown only when the response carried data, that is, when the send succeeded.
        if (itemModel?.data != null) {
            getSuccessDialog().showDialog()
        }
    }

    /**
     * Receives IM pushes on whatever thread the manager uses, so the adapter is touched only
     * inside runOnUiThread.
     */
    fun imCallBack(im: IMContent) {
        Logger2.e("msg   ${im.messageType}  " + Thread.currentThread().name)
        // Holds the last index whose id matches; if no item matches, position 0 is the one
        // refreshed.
        var tIndex = 0
        if (im.messageType == "3004") { // 消息已读
            runOnUiThread {
                val data = getItemAdapter().data
                for ((index, model) in data.withIndex()) {
                    if (model.id.toString() == im.instantMessageId) {
                        model.isRead = 1
                        tIndex = index
                    }
                }
                getItemAdapter().notifyItemChanged(tIndex)
            }
        }
    }

    /**
     * Must run before initData loads emojis, because gender selects the emoji list.
     */
    private fun readIntentExtras() {
        gender = intent.getIntExtra("gender", 2)
        sex = intent.getIntExtra("sex", 2)
    }

    /** Loads the page of messages before [messageId] (null: the newest); a failed first page shows the network error page. */
    private fun loadMessages(messageId: Int?) {
        // runCatching turns any exception from the presenter into a null page, so a thrown error
        // takes the same path as a failed request.
        launch {
            val page = runCatching { chatPresenter.getMessageList(messageId, pageSize) }.getOrNull()
            val loadMore = getItemAdapter().loadMoreModule
            if (page == null) {
                // Only the first page (cursor null) replaces the screen with the network error
                // page; a later page just marks the load-more footer as failed so it can be
                // retried.
                if (messageId == null) addFragment(getNetErrorFragment(), android.R.id.content) else loadMore.loadMoreFail()
                return@launch
            }
            getItemAdapter().addData(page)
            // With pageSize 15, a page of 15 keeps the last item's id as the next cursor, while a
            // page of 9 sets it to null and ends paging.
            pendingMessageId = if (page.size < pageSize) null else page.last().id
            if (pendingMessageId == null) loadMore.loadMoreEnd(true) else loadMore.loadMoreComplete()
            if (getItemAdapter().data.isNotEmpty()) binding?.chatEmptyTv?.visibility = View.GONE
        }
    }

    /**发送消息*/
    internal fun sendMessage(
        chatModel: ChatMessageListModel.DataBean.InstantMessageBean,
        token: String,
        emojiId: String?,
        msgType: Int,
        voice: String?,
        duration: Int?,
        content: String?
    ) {
        // The presenter reports the result through the callback, and handleSendResult updates
        // chatModel and the list from it.
        launch {
            chatPresenter.sendChat(
                token,
                emojiId,
                msgType,
                voice,
                duration,
                content
            ) { itemModel -> // 在这里处理发送结果
                handleSendResult(chatModel, itemModel)
            }
        }
    }

    /**删除按钮点击事件*/
    val onDeleted =
        { position: Int, chatModel: ChatMessageListModel.DataBean.InstantMessageBean ->
            // 点击了删除按钮
            if (tipDialog == null) tipDialog = ShowTipDialog(this).apply {
                // The dialog is styled once; the clickEvent below is set again on every delete, so
                // confirming removes the item from the latest call.
                setDialogStyle(
                    resources.getString(R.string.dialog_tip_title),
                    resources.getString(R.string.Message_confirm_deletion)
                )
            }
            tipDialog?.clickEvent = { isClick ->
                if (isClick) {
                    // The cached voice player entry is dropped as soon as the user confirms,
                    // before the server answers.
                    VoicePlayerManager.vPlayer.deletePlayer(
                        chatModel.localVoicePath ?: chatModel.localVoicePath
                    )

                    MainScope().launch {
                        // The adapter row and the local record are removed only when the server
                        // reports success; on failure the row stays.
                        chatPresenter.delMsg(token.value, chatModel.id.toString()) {
                            if (it) {
                                getItemAdapter().remove(position)
                                RecordMsgManger.manger.removeItem(chatModel.createdTime)
                            }
                        }
                    }
                }

            }
            tipDialog?.showDialog()
        }

    /**撤回按钮点击事件*/
    val onRepeal = { position: Int, chatModel: ChatMessageListModel.DataBean.InstantMessageBean ->
        MainScope().launch {
            // On success the row is turned into a recall notice by changing its msgType in place,
            // so its position and id are kept.
            chatPresenter.reCallMsg(token.value, chatModel.id.toString()) {
                if (it) {
                    // 如果撤回成功，更新状态
                    Logger2.e("msg   ... ${chatModel.id}")
                    VoicePlayerManager.vPlayer.deletePlayer(
                        chatModel.localVoicePath ?: chatModel.localVoicePath
                    )
                    chatModel.msgType = ItemEnum.REPEAL.value
                    getItemAdapter().notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Used both for first sends and for retries; the caller sets sendStatus to 1 first, and every
     * failure path ends in handleSendResult with null, which sets it to -1.
     */
    private fun resendMessage(chatModel: ChatMessageListModel.DataBean.InstantMessageBean) {
        // 如果正在进行消息播放，那么就停止
        VoicePlayerManager.vPlayer.stopPlay()
        if (chatModel.msgType == ItemEnum.VOICE.value) { // 语音消息
            // Voice messages must carry a local file path here; a null path throws.
            val localVoicePath = chatModel.localVoicePath!!
            val fileName =
                UpLoadFileManager.INSTANCES.getFileNameByPath(
                    localVoicePath
                )
            val userId = getLoginUserId()

            UpLoadFileManager.INSTANCES.apply {
                // The storage key is built from a fixed prefix, the user id and the file name.
                val key = this.getKey("instantmsg", userId, fileName)
                MainScope().launch {
                    val qiniuToken = this@apply.getQIUNIUToken()
                    val tokenStr = qiniuToken.data
                    // Both an upload token and a host are needed, one to upload and one to build
                    // the playback URL, so a missing one fails the send before any upload starts.
                    if (TextUtils.isEmpty(tokenStr?.token)) {
                        Logger2.e("msg", "error")
                        handleSendResult(chatModel, null)
                        return@launch
                    }

                    if (TextUtils.isEmpty(qiniuToken.data?.host)) {
                        Logger2.e("msg", "error")
                        handleSendResult(chatModel, null)
                        return@launch
                    }
                    // Only after the upload succeeds is the chat message sent, carrying the file
                    // URL built from key and host in place of text.
                    this@apply.upLoadFile(key, localVoicePath,
                        qiniuToken.data?.token) { result, isSuccess ->
                        if (isSuccess) {
                            val result = this@apply.getUrl(
                                key,
                                qiniuToken.data?.host
                            )

                            // 执行发送消息的逻辑
                            sendMessage(
                                chatModel,
                                this@ChatMessageActivity.getToken(),
                                emojiId = chatModel.emojiId,
                                chatModel.msgType,
                                result,
                                chatModel.duration,
                                null
                            )
                        } else {
                            // A failed upload marks the message as failed without calling the chat
                            // server.
                            handleSendResult(chatModel, null)
                            Logger2.e("msg", "result error   $result")
                        }
                    }
                }
            }


        } else {
            // 执行发送消息的逻辑
            sendMessage(
                chatModel,
                getToken(),
                emojiId = chatModel.emojiId,
                chatModel.msgType,
                null,
                null,
                chatModel.content
            )
        }
    }

    /**
     * The listener reads pendingMessageId each time it fires, so it always continues from the
     * cursor set by the latest loadMessages.
     */
    private fun setupLoadMore() {
        // 设置加载更多的视图
        getItemAdapter().loadMoreModule.loadMoreView = LoadMoreView()
        getItemAdapter().loadMoreModule.setOnLoadMoreListener {
            // 在加载更多时调用加载消息的方法
            pendingMessageId?.let { lastCreatedTime ->
                loadMessages(lastCreatedTime) // 使用 pendingMessageId 加载更多消息
            } ?: run {
                Logger2.e("mm 进入加载完成了。。。")
                // 没有更多数据，显示加载完成
                getItemAdapter().loadMoreModule.loadMoreEnd(true)
            }
        }
        // 设置自动加载更多为开启
        getItemAdapter().loadMoreModule.isEnableLoadMore = true
    }

    override fun getResourceId(): Int = 0

    /**
     * Order matters: intent extras before the emoji list, the presenter before any load, and the
     * layout manager and adapter before the first page arrives in lazyData.
     */
    override fun initData() {
        readIntentExtras()
        chatPresenter = ChatPresenter(getApplicationContext())
        getSuccessDialog().apply {
            setDialogStyle(
                resources.getString(R.string.Message_send_success),
                resources.getString(R.string.Message_success_tip),
                false,
                getString(R.string.user_confirm)
            )
            getSuccessDialog().setCancel(true)
        }
        getBackDialog().apply {
            setDialogStyle(
                resources.getString(R.string.dialog_tip_title),
                resources.getString(R.string.Message_return_tip)
            )
            getBackDialog().clickEvent = { isClick ->
                if (isClick) finish()
            }
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Reversed and stacked from the end, so index 0 is the bottom row: new messages are
        // inserted at 0 and older pages are appended to the end, which shows at the top.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding?.messageRecyclerView?.layoutManager = layoutManager
        binding?.messageRecyclerView?.adapter = getItemAdapter()
        getItemAdapter().isAnimationFirstOnly = true

        ChatFileManager.manager.initContext(this)
        // Loads the local send records; onDestroy hands them back through handlerItem.
        RecordMsgManger.manger.initItem()
        chatVcLayout = binding?.chatRecordViewBinding?.root as ChatVoiceLayout
        topRl = binding?.topLayoutBinding?.root!!
        binding?.chatControlView?.apply {
            // The control view gets the permission helper, its containers and the voice layout
            // before initEvent is called on it.
            rxPermissions = PermissionRequester(this@ChatMessageActivity)
            mainContent = binding?.mainFrameLayout!!
            mEmojiLayout = binding?.bottomView
            ivoiceListen = chatVcLayout
        }
        binding?.mainFrameLayout?.mainView = binding?.chatSwitchLayout
        binding?.chatControlView?.initEvent()

        viewPagerController = ViewPagerController(
            binding?.rootFrameLayout!!,
            binding?.contentViewPager!!,
            binding?.pageIndicator!!
        )
        // 加载表情
        val listData = EmojiLoader.getListData(gender, applicationContext)
        Logger2.e("msg.... Emoji个数  ${listData.size}")
        // The emoji pages depend on the gender read from the intent.
        viewPagerController.setData(listData)
        setupLoadMore()
    }

    override fun initEvent() {
        val backLeftView: View = findViewById(R.id.top_color_left_iv)
        backLeftView.viewOnClick {
            onBackPressed()
        }

        val backRightView: View = findViewById(R.id.top_color_right_iv)
        backRightView.viewOnClick {
            // 跳转到 QaMessageActivity
            StartActivityEngine.internalStartActivity(
                this@ChatMessageActivity,
                QaMessageActivity::class.java
            )
        }

        // Input flow: a message being replaced is removed from the list, a local bubble is
        // inserted at the bottom with the current time, emoji and sendStatus 1, and resendMessage
        // sends it; the id given to the new bean is replaced by handleSendResult on success.
        binding?.chatControlView?.sendDataEvent =
            {
                str: String?, voice: VoiceModel2?, replyMsg: ChatMessageListModel.DataBean.InstantMessageBean? ->
                var position: Int? = null
                if (replyMsg != null) {
                    // With several matching ids, the last index wins; only that one row is
                    // removed.
                    val list = getItemAdapter().data
                    for ((index, model) in list.withIndex()) {
                        if (model.id == replyMsg.id) {
                            position = index
                        }
                    }

                    if (position != null) {
                        getItemAdapter().notifyItemRemoved(position)
                        list.removeAt(position)
                    }

                }

                val chatModel = ChatMessageListModel.DataBean.InstantMessageBean(-100).apply {
                    this.content = str
                }

                voice?.let {
                    // A voice recording turns the bubble into a voice message holding the local
                    // file path and duration, which resendMessage uploads.
                    chatModel.apply {
                        this.duration = it.duration
                        this.localVoicePath = it.filePath
                        this.msgType = ItemEnum.VOICE.value
                    }
                }
                getItemAdapter().addData(0, chatModel)
                binding?.messageRecyclerView?.smoothScrollToPosition(0)
                chatModel.createdTime = System.currentTimeMillis()
                chatModel.emojiId = viewPagerController.getEmojiId()
                Logger2.e("msg....chatModel.emojiId.. ${chatModel.emojiId}     ${viewPagerController.getEmojiId()}")
                chatModel.sendStatus = 1
                resendMessage(chatModel)

                viewPagerController.clearBack()
            }

        // Recall is offered only for a message that is not timed out, not read and not failed;
        // otherwise only delete is shown.
        getItemAdapter().onLongClickLister =
            { pos: Int, chatModel: ChatMessageListModel.DataBean.InstantMessageBean, itemView: View ->

                if (popupController == null) {
                    popupController = PopupWindowDelRepealController(
                        binding?.messageRecyclerView!!
                    )
                }
                popupController?.onDeleted =
                    {
                        onDeleted(pos, chatModel)
                    }
                popupController?.onRepeal =
                    {
                        onRepeal(pos, chatModel)
                    }

                val sendStatus = chatModel.sendStatus
                val read = chatModel.isRead

                if (TimeFormatter.isTimeOut(chatModel.createdTime) || read == 1 || sendStatus == -1) {
                    popupController?.onlyDel()
                } else {
                    popupController?.twoBtn()
                }

                popupController?.showPw(itemView, topRl)
                Logger2.e("长按事件触发了！！！！   $pos")
            }

        // Loads a recalled message back into the input: empty content means it was a voice
        // message, so the recording is restored from its local path; the emoji choice is restored
        // in both cases.
        getItemAdapter().repealItemClick =
            { _, chatModel ->
                Logger2.e("msg repeal ... ${chatModel.msgType}  ${chatModel.content}  ${chatModel.id}")
                if (TextUtils.isEmpty(chatModel.content)) {
                    chatModel.localVoicePath?.let {
                        val voiceModel2 = VoiceModel2(
                            true,
                            it,
                            chatModel.duration ?: 0
                        )
                        binding?.chatControlView?.repealEditVoice(voiceModel2, chatModel)
                    }
                } else {
                    chatModel.content?.let {
                        binding?.chatControlView?.repealEditContent(
                            it,
                            chatModel
                        )
                    }
                }
                Logger2.e("msg.... 用户的emojiId   emojiId... ${chatModel.emojiId}")
                viewPagerController.setUserSelected(chatModel.emojiId)
            }

        // 网络异常界面点击重新加载
        getNetErrorFragment().reFreshLoad = {
            removeFragment(getNetErrorFragment())
            loadMessages(null)
        }

        // The retry button sets the bubble back to sending and runs the same path as a first send.
        getItemAdapter().resumeSendClick =
            { chatModel, position ->
                chatModel.sendStatus = 1
                resendMessage(chatModel)
            }

        // 添加触摸事件监听器
        binding?.messageRecyclerView?.setOnTouchListener { v, event ->
            val id = v.id
            // Touching the list closes the input panels; returning false lets the RecyclerView
            // still handle the touch and scroll.
            if (id != 0) {
                binding?.chatControlView?.closeView() // 触摸事件：关闭控制视图等
            }
            false // 如果 RecyclerView 不需要处理事件，则返回 false
        }

        // 监听滚动事件
        binding?.messageRecyclerView?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // The delete/recall popup is dismissed as soon as the list starts to move, so it
                // does not stay over a row that has moved.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    popupController?.dismissPw()
                }
            }
        })
    }

    override fun isSetStatus(): Boolean = true

    /**
     * pendingMessageId is still null on the first call, so the newest page is loaded; the IM
     * callback is removed again in onDestroy.
     */
    override fun lazyData() {
        loadMessages(pendingMessageId)
        IMControlManager.instance.addCallBack(::imCallBack)
    }

    override fun onBackPressed() {
        // When the control view reports content, leaving asks for confirmation through the back
        // dialog, whose confirm button calls finish.
        val isNoChat = binding?.chatControlView?.hasContent()!!

        if (isNoChat) {
            // 界面上存在内容，提示用户是否离开，回到上一个界面
            getBackDialog().showDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Sets the content view through data binding; the other lifecycle methods reach the views
     * through binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.chat_activity)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the read-receipt callback and hands the local send records to
        // RecordMsgManger before the activity goes away.
        IMControlManager.instance.removeCallBack(::imCallBack)
        RecordMsgManger.manger.handlerItem()
        Logger2.e("key", "onDestroy...")
    }

    override fun onPause() {
        super.onPause()
        Logger2.e("key", "onPause.....")
        // Tells the main frame layout that the screen is paused.
        binding?.mainFrameLayout?.isPause = true
    }

    override fun onResume() {
        super.onResume()
        Logger2.e("key", "onResume.....")
    }

}
