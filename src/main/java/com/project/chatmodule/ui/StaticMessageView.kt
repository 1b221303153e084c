/*
 * Shows a refreshable vertical list of chat messages, fetched one page at a time through a
 * presenter. initView inflates the layout and sets up the list and refresh controls, and it should
 * run before initData. initData creates the presenter, registers for IM pushes and loads the first
 * page, and that page is dropped if no adapter exists yet. Pull-down, pull-up and pushes of type
 * 2002 all go through loadMessages, which runs on a main-thread coroutine scope. onDestroy
 * unregisters the push callback and cancels that scope.
 */
package com.project.chatmodule.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.chatmodule.R
import com.project.chatmodule.adapter.StaticMessageAdapter
import com.project.chatmodule.databinding.StaticMessageViewBinding
import com.project.chatmodule.manager.RecordMsgManger
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.presenter.ChatMessagePresenter
import com.project.chatmodule.presenter.ChatPresenterOld
import com.project.chatmodule.ui.refresh.RefreshFooter
import com.project.chatmodule.ui.refresh.RefreshHeader
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import logging.Logger2

class StaticMessageView : FrameLayout {
    private var binding: StaticMessageViewBinding? = null

    private var presenter: ChatMessagePresenter? = null
    private var adapter: StaticMessageAdapter? = null
    /**
     * Cancelled in onDestroy, so loadMessages launches nothing after that.
     */
    private val scope = MainScope()
    private var messageList = mutableListOf<ChatModel.ChatsBean>() // 聊天消息列表

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun initView() {
        binding =
            StaticMessageViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.static_message_view, this))
        initRecyclerView()
        initRefreshLayout()
    }

    fun initData() {
        presenter = ChatPresenterOld(context)
        IMControlManager.getInstance().addCallBack(imCallBack)
        loadMessages(0, 1, true)
    }

    /**
     * Stored as one lambda instance so that the object passed to addCallBack is the same one
     * removed in onDestroy. A 2002 push reloads with maxId 0 and direction 1, without the init
     * flag.
     */
    private val imCallBack: (IMContent) -> Unit = {
        when (it.messageType) {
            "2002" -> {
                loadMessages(0, 1, false)
            }

            "2019" -> {
            }
        }
    }

    fun onDestroy() {
        IMControlManager.getInstance().removeCallBack(imCallBack)
        RecordMsgManger.manger.handlerItem()
        scope.cancel()
        Logger2.e("key", "onDestroy...")
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding?.messageRecyclerView?.layoutManager = layoutManager
        adapter = StaticMessageAdapter(R.layout.static_message_item)
        binding?.messageRecyclerView?.adapter = adapter
    }

    private fun initRefreshLayout() {
        binding?.refreshLayout?.apply {
            setRefreshHeader(RefreshHeader(context))
            setRefreshFooter(RefreshFooter(context))
            setFooterMaxDragRate(2f)
            setFooterTriggerRate(1.0f)
            setEnableAutoLoadMore(false)
            setEnableNestedScroll(false)
            isNestedScrollingEnabled = true
            setOnRefreshListener(::onRefresh)
            setOnLoadMoreListener(::onLoadMore)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Paging up needs more than one item, and with zero or one item the header is only closed.
        // The first item's chatMsgId is the anchor, or 0 if it is missing. The !! requires
        // initView to have created the adapter.
        if (adapter?.itemCount!! > 1) {
            val item: ChatModel.ChatsBean? =
                adapter?.getItem(0)
            if (null != item) {
                loadMessages(item.chatMsgId?.toInt() ?: 0, 1, false)
            }
        } else {
            refreshLayout.finishRefresh(true)
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Mirrors onRefresh, but it anchors on the last item and passes direction 2, so results
        // are appended at the end.
        if (adapter?.itemCount!! > 1) {
            val item: ChatModel.ChatsBean? =
                adapter?.getItem(adapter?.itemCount!! - 1)
            if (null != item) {
                loadMessages(item.chatMsgId?.toInt() ?: 0, 2, false)
            }
        } else {
            refreshLayout.finishLoadMore(true)
        }
    }

    /**
     * Direction 1 inserts at the top, and any other value appends. Both refresh indicators are
     * finished once the presenter call returns. A null or empty list keeps the current items.
     */
    internal fun loadMessages(maxId: Int, upOrDown: Int, isInit: Boolean) {
        scope.launch(CoroutineConfig.config.exceptionHandler) {
            val baseModel = presenter?.getAppMessageList(maxId, upOrDown)
            binding?.refreshLayout?.finishRefresh(true)
            binding?.refreshLayout?.finishLoadMore(true)
            val list = baseModel?.data?.list
            if (list != null && list.isNotEmpty()) {
                // Every non-empty result first empties the adapter, so the list shows only the
                // latest page and does not grow.
                clearData()
                hideEmptyView()
                if (upOrDown == 1) {
                    // After the initial load, a top insertion reverses the fetched list in place.
                    // The initial load keeps the returned order.
                    if (!isInit) list.reverse()
                    adapter?.addData(0, list)
                } else {
                    adapter?.addData(list)
                }
            }
        }
    }

    /**
     * Clears the adapter's backing list directly, then forces a full redraw because no row
     * removals were reported.
     */
    fun clearData() {
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
    }

    private fun hideEmptyView() {
        // Only hides the empty text. Nothing here makes it visible again.
        if (binding?.chatEmptyText?.visibility == View.VISIBLE) {
            binding?.chatEmptyText?.visibility = View.GONE
        }
    }
}
