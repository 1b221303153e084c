/*
 * Shows a chat conversation inside a FrameLayout: it inflates its binding, wraps the message list
 * in a pull-to-refresh layout, and wires three managers (init, live, refresh) whose callbacks feed
 * lists of ChatsBean into the list. The first load shows only the last two messages and caches
 * older ones for the first pull-down. Later pull-downs page backwards from the oldest shown id.
 * Pull-up and IM event "2002" fetch messages newer than lastMessageId. initView must run before
 * anything else, since it creates the binding, adapter and managers; onDestroy unregisters the IM
 * callback and cancels the scope. Status goes out through onMessageStatus, onDeviceStatus and
 * scroll.
 */
package com.project.chatmodule.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import app.util2.PrefsHelper

import com.blankj.utilcode.util.LogUtils
import com.project.ankolibrary.ak.runOnUiThread
import com.project.chatmodule.R
import com.project.chatmodule.adapterprovider.ProviderMultiAdapter
import com.project.chatmodule.databinding.ChatMessageViewBinding
import com.project.chatmodule.manager.ChatInitManager
import com.project.chatmodule.manager.ChatLiveManager
import com.project.chatmodule.manager.ChatManager
import com.project.chatmodule.manager.ChatRefreshManager
import com.project.chatmodule.manager.PptManager
import com.project.chatmodule.manager.RecordMsgManger
import com.project.chatmodule.model.ChatModel.ChatsBean
import com.project.chatmodule.presenter.ChatPresenter
import com.project.chatmodule.service.IMService
import com.project.chatmodule.ui.refresh.RefreshFooter
import com.project.chatmodule.ui.refresh.RefreshHeader
import com.project.chatmodule.widget.ChatHeaderView
import com.project.componentlibrary.FileManager
import com.project.componentlibrary.audio.VoiceModel2
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager

import com.scwang.smart.refresh.layout.api.RefreshLayout

import logging.CoroutineConfig
import logging.Logger2

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatMessageView : FrameLayout {
    /**
     * Null until initView; every access uses a safe call, so view work before initView is skipped
     * silently.
     */
    private var binding: ChatMessageViewBinding? = null
    // the binding's views by the names this view calls them
    private val ChatMessageViewBinding.b get() = chatEmptyTv
    private val ChatMessageViewBinding.c get() = recyclerView
    private val ChatMessageViewBinding.d get() = smartRefreshLayout
    private var presenter: ChatPresenter? = null
    /**
     * Newest message id known to this view, and the anchor for loading newer messages; set by
     * appendChats, refreshData and the first load.
     */
    private var lastMessageId = 0
    private var initManager: ChatInitManager? = null
    private var liveManager: ChatLiveManager? = null
    private var refreshManager: ChatRefreshManager? = null
    /**
     * Makes sure the ChatHeaderView is removed from the list only on the first pull-down.
     */
    private var headerRemoved = false
    private var headerView: ChatHeaderView? = null

    /**
     * Last position reported by the adapter's printFinish; repeats of the same position cause no
     * scroll.
     */
    private var printPosition = 0
    private var adapter: ProviderMultiAdapter? = null
    private val scope = MainScope()
    /**
     * A page shorter than this changes paging: the first load then turns load-more off, and a
     * header page turns up-fetch on.
     */
    private val pageSize = 15
    /**
     * -1 means no "2002" fetch is outstanding; otherwise it holds lastMessageId as it was when the
     * fetch started. Example: lastMessageId is 40, and the first "2002" sets pendingId to 40 and
     * loads. A second "2002" that arrives before lastMessageId changes finds 40 == 40 and only
     * resets pendingId to -1.
     */
    private var pendingId = -1
    /**
     * Older messages held back by the first load; the first pull-down hands them to refreshManager
     * instead of requesting them again.
     */
    private var cachedChats: MutableList<ChatsBean> = mutableListOf()
    /**
     * last() throws on an empty list; the callers shown check for emptiness or pass one item.
     */
    private fun appendChats(list: List<ChatsBean>) {
        scope.launch(CoroutineConfig.exceptionHandler) {
            hideLoadingView()
            list.last().id?.let { lastMessageId = it.toInt() }
            binding?.c?.addData(list)
            binding?.c?.scroll()
        }
    }


    /**
     * No-op when the list is empty; otherwise marks the newest item as fully printed so it is not
     * animated again.
     */
    private fun onPrintEnd() {
        binding?.c?.lastItem?.let {
            LogUtils.d("==========监听到  结束打印的状态了==============================")
            it.isPrinted = true
            it.isPrint = false
            binding?.c?.scroll()
        }
    }


    /**
     * Order: finish the last item, reset the one before it, clear pendingId so the next "2002"
     * fetches again, then forward the status.
     */
    private fun handlePrintFinish(status: Int) {
        onPrintEnd()
        resetPenultimateItem()
        pendingId = -1
        onMessageStatus?.invoke(status)
    }

    private fun resetMessageStatus() {
        pendingId = -1
        setMessageStatus(-1)
    }

    /**
     * Receives 1 when receiveData sends a question and -1 when sending ends, or when a fetch
     * returns nothing or a finished reply.
     */
    var onMessageStatus: ((Int) -> Unit)? = null
    var onDeviceStatus: ((Int) -> Unit)? = null
    var scroll: ((Int) -> Unit)? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun clearData() {
        cachedChats.clear()
        binding?.c?.removeAllData()
    }

    /**
     * Callbacks are assigned through safe calls, so the setup steps must follow the manager
     * creation.
     */
    fun initData() {
        IMControlManager.instance.addCallBack(imCallback)
        initManager = ChatInitManager()
        liveManager = ChatLiveManager()
        refreshManager = ChatRefreshManager()
        presenter = ChatPresenter(context)
        setupRefreshCallbacks()
        setupLiveDataCallbacks()
        scope.launch(CoroutineConfig.exceptionHandler) {
            // 加载PPT资源
            PptManager.getPptTemplate()
        }
    }

    /**
     * An empty merge or refresh result means nothing new, so the status resets. A merge first
     * stops any running print animation before appending.
     */
    private fun setupLiveDataCallbacks() {
        liveManager?.mergeCallback = { list ->
            if (list.isEmpty()) {
                resetMessageStatus()
            } else {
                adapter?.enforceStopPrint()
                appendChats(list)
            }
        }

        liveManager?.refreshCallback = { list ->
            if (list.isEmpty()) {
                resetMessageStatus()
            } else {
                val bean = list.first()
                // An ending in END_FLAG marks the reply as complete, so the status resets before
                // the item itself is updated.
                if (ChatManager.END_FLAG.contains(bean.ending)){
                    resetMessageStatus()
                }
                refreshData(bean)
            }
        }
    }
    internal fun hideLoadingView() {
        val loading = binding?.b
        if (loading != null && loading.visibility == VISIBLE) loading.visibility = GONE
    }


    fun initView() {
        // The binding must exist first, since every later step reads it.
        binding = ChatMessageViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.chat_message_view, this))
        FileManager.manager.initContext(context)
        initRecyclerAndRefresh()
        initData()
        initViewEvents()
    }

    private fun initRecyclerAndRefresh() {
        binding?.d?.apply {
            setRefreshHeader(RefreshHeader(context))
            setRefreshFooter(RefreshFooter(context))
            // The footer drags to twice its height and triggers at full height. Auto load-more is
            // off, so newer pages load only on an explicit pull-up.
            setFooterMaxDragRate(2.0f)
            setFooterTriggerRate(1f)
            setEnableAutoLoadMore(false)
            setEnableNestedScroll(false)
            setOnRefreshListener { onPullRefresh(it) }
            setNestedScrollingEnabled(true)
            setOnLoadMoreListener { onLoadMore(it) }
        }
        adapter = ProviderMultiAdapter()
        // Creates the adapter before initViewEvents assigns its callbacks.
        binding?.c?.initView(adapter!!)
        headerView = ChatHeaderView(context)
        binding?.c?.setHeaderView(headerView!!)
    }

    /**
     * "2002" fetches messages after lastMessageId, "2019" marks IMService online, and every other
     * type is ignored.
     */
    private val imCallback: (IMContent) -> Unit = { imContent ->
        when (imContent.messageType) {
            "2002" -> {
                // Locks on the class object, so events for all instances check and set pendingId
                // one at a time.
                synchronized(ChatMessageView::class.java) {
                    if (lastMessageId == pendingId) {
                        pendingId = -1
                    } else {
                        pendingId = lastMessageId
                        val lastItem = binding?.c?.lastItem
                        // The first argument is false when the newest item has itemType 0, such as
                        // a question just added by receiveData, and true otherwise.
                        if (lastItem != null && lastItem.itemType == 0) {
                            liveManager?.loadMessageList(false, scope, presenter, lastMessageId, 1)
                        } else {
                            liveManager?.loadMessageList(true, scope, presenter, lastMessageId, 1)
                        }
                    }
                }
            }

            "2019" -> {
                IMService.isOffline = false
            }

            else -> {}
        }
    }

    private fun setupRefreshCallbacks() {
        // The spinner stops whatever the result. With data, the cache is spent, so it is cleared
        // before the page goes in at the top.
        refreshManager?.headerRefreshCallback = { list ->
            binding?.d?.finishRefresh(true)
            if (list.isNotEmpty()) {
                setHeaderHeight(0f)
                if (cachedChats.isNotEmpty()) cachedChats.clear()
                binding?.c?.setIsUpFetchEnable(list.size < pageSize)
                scroll?.invoke(0)
                insertData(0, list)
            }
        }

        // An unfinished newest item (ending not in END_FLAG) is updated in place with the first
        // bean; otherwise the page is appended.
        refreshManager?.footerRefreshCallback = { list ->
            binding?.d?.finishLoadMore(true)
            if (list.isNotEmpty()) {
                val lastItem = binding?.c?.lastItem
                if (!ChatManager.END_FLAG.contains(lastItem?.ending)) {
                    refreshData(list.first())
                } else {
                    appendChats(list)
                }
            } else {
                setMessageStatus(-1)
            }
        }
    }

    private fun onPullRefresh(refreshLayout: RefreshLayout) {
        if (!headerRemoved) {
            headerRemoved = true
           headerView?.let { binding?.c?.removeHeaderView(it) }
        }
        // Cached items from the first load are served before any server request.
        if (cachedChats.isNotEmpty()) {
            refreshManager?.loadInitList(cachedChats)
        } else {
            val firstItem = binding?.c?.fistItem
            if (firstItem != null) {
                // Sorts by numeric id, ascending, so first() is the oldest. Example: ids 12, 10,
                // 11 become 10, 11, 12, and loading starts from 10 with argument 2.
                if (firstItem.chats.size > 1) firstItem.chats.sortWith { o1, o2 -> o1.id.toInt().compareTo(o2.id.toInt()) }
                val bean = firstItem.chats.first()
                refreshManager?.loadMessageList(scope, presenter, bean.id.toInt(), 2)
            } else {
                // With nothing shown there is nothing to page from, so the spinner just stops.
                refreshLayout.finishRefresh(true)
            }
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshManager?.loadMessageList(scope, presenter, lastMessageId, 1)
    }

    private fun initViewEvents() {
        checkDeviceStatus()
        // -1 means printing is done; any other value is a position and scrolls only when it
        // changes.
        adapter?.printFinish = {
            if (it == -1) {
                handlePrintFinish(it)
            } else if (it != printPosition) {
                this.printPosition = it
                scroll?.invoke(0)
                binding?.c?.scroll()
            }
        }
        adapter?.scrollToBottom = { binding?.c?.scrollToBottom() }
    }

    private fun insertData(position: Int, list: List<ChatsBean>) {
        scope.launch(CoroutineConfig.exceptionHandler) {
            hideLoadingView()
            binding?.c?.insertData(position, list)
            delay(1000)
            setHeaderHeight(50F)
        }
    }

    /**
     * Moves lastMessageId to this bean and replaces the current item; the block also updates the
     * adapter's printing content.
     */
    internal fun refreshData(chatsBean: ChatsBean) {
        scope.launch(CoroutineConfig.exceptionHandler) {
            chatsBean.id?.let { lastMessageId = it.toInt() }
            binding?.c?.updateCurrent(chatsBean) {
                adapter?.updatePrintItemContent(chatsBean)
            }
        }
    }

    fun loadInitData() {
        clearData()
        initManager?.loadMessageList(scope, presenter)
        initManager?.dataCallback = { list ->
            if (list.size < pageSize) {
                binding?.c?.setIsEnableLoadMore(false)
            }
            scope.launch(CoroutineConfig.exceptionHandler) {
                hideLoadingView()
                list.last().id?.let { lastMessageId = it.toInt() }
                if (list.size > 2) {
                    // only the last two are shown; the rest are kept for pull-down refresh
                    val addList = mutableListOf<ChatsBean>()
                    // Example with 15 items: indices 0–12 go to cachedChats, 13 and 14 are shown,
                    // and lastMessageId comes from item 14.
                    list.forEachIndexed { index, chatsBean ->
                        if (index < list.size - 2) {
                            cachedChats.add(chatsBean)
                        } else {
                            addList.add(chatsBean)
                        }
                    }
                    binding?.c?.addData(addList)
                } else {
                    binding?.c?.addData(list)
                }
            }
        }
    }

    private fun setHeaderHeight(height: Float) {

    }

    internal fun setMessageStatus(status: Int) {
        onMessageStatus?.invoke(status)
    }

    /**
     * Sends the question text under the stored serial number. The callback given marks the bean
     * status -1 on the UI thread and redraws it, then reports -1.
     */
    private fun sendIMCommand(chatsBean: ChatsBean) {
        scope.launch {
            val serialNum = PrefsHelper.getSeriNum(context)
            IMService.sendMessage(serialNum, chatsBean.ask, {
                runOnUiThread {
                    chatsBean.status = -1
                    refreshData(chatsBean)
                }
                setMessageStatus(-1)
            })
        }
    }

    /**
     * Reports 0 for an online device and -1 otherwise; nothing is reported when no serial number
     * is stored.
     */
    fun checkDeviceStatus() {
        scope.launch {
            PrefsHelper.getSeriNum(context)?.let { serialNum ->
                IMService.lookDeviceStatus(serialNum) { status ->
                    onDeviceStatus?.invoke(if (status) 0 else -1)
                }
            }
        }
    }

    /**
     * Builds a local question bean (itemType 0, status 1), shows it, sends it and reports status
     * 1.
     */
    fun receiveData(content: String?, voiceModel: VoiceModel2?, chatItemModel: ChatsBean?) {
        val bean = ChatsBean().apply {
            this.ask = content
            itemType = 0
            createdTime = System.currentTimeMillis()
            status = 1
        }
        appendChats(listOf(bean))
        sendIMCommand(bean)
        setMessageStatus(1)
    }

    /**
     * Turns the item before the newest into a plain, unprinted type-1 item.
     */
    private fun resetPenultimateItem() {
        val penultimateItem = binding?.c?.penultimateItem
        if (penultimateItem != null) {
            penultimateItem.itemType = 1
            penultimateItem.isPrinted = false
            penultimateItem.isPrint = false
        }
    }

    fun wrapAllData() {
        val lastItem = binding?.c?.lastItem
        // Only a type-4 newest item is converted to type 1 and redrawn.
        if (lastItem?.itemType == 4) {
            lastItem.itemType = 1
            binding?.c?.notifyLastItemChange()
        }
    }


    //必须要确保onDestroy被调用，否则容易导致内存泄漏
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // scope.cancel comes last, so launches made after onDestroy never run and the view cannot
        // be reused.
        clearData()
        IMControlManager.instance.removeCallBack(imCallback)
        RecordMsgManger.manger.handlerItem()
        scope.cancel()
        Logger2.e("key", "onDestroy...")
    }
}
