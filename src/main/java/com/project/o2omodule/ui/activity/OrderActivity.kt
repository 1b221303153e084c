/*
 * Shows the signed-in user's orders as a paged list with pull-to-refresh and load-more. A load
 * starts from lazyData, the refresh listener or the load-more listener. Each goes through
 * loadData, which reads the stored token and asks O2OOrderPresenter for one page. The result
 * reaches onResultOrderListModel only while its page still equals currPage. Page 1 replaces the
 * list and toggles the empty view, and later pages append. currPage is the shared state that ties
 * requests to results. o2oPresent is only assigned in setupViews, so loadData must not run before
 * onCreate has finished.
 */
package com.project.o2omodule.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.commonlibrary.widget.VerticalDecoration
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.widget.LoadMoreView
import com.project.o2omodule.R
import com.project.o2omodule.adapter.OrderItemAdapter
import com.project.o2omodule.databinding.O2oOrderActivityBinding
import com.project.o2omodule.model.OrderItemModel
import com.project.o2omodule.model.OrderListModel
import com.project.o2omodule.presenter.O2OOrderPresenter
import app.clicklimit.viewOnClick
import app.util2.DensityUtils
import app.util2.PrefsHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OrderActivity : CompBaseActivity()
{

    // 订单页
    private val orderAdapterLazy by lazy {
        // The adapter is built on first access. orderAdapter simply exposes that single instance.
        OrderItemAdapter()
    }
    private val orderAdapter: OrderItemAdapter
        get() = orderAdapterLazy

    // 当前页
    private var currPage = 1

    // 重新从第一页加载
    private fun reloadFirstPage()
    {
        // Resetting currPage before the request makes any load-more result still in flight stale,
        // because its page no longer matches currPage.
        currPage = 1
        loadData(currPage)
    }

    // 开始订单详情
    private fun startOrderDetails(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    {
        // The tapped item's id is passed to the details screen as the extra "orderId".
        val id = orderAdapter.getItem(position).id
        StartActivityEngine.internalStartActivity(this, OrderDetailsActivity::class.java, arrayOf(Pair("orderId", id)))
    }

    // 加载数据
    private fun loadData(page: Int)
    {
        val token = PrefsHelper.getToken(applicationContext)
        MainScope().launch {
            // Without a token no request is made, and the refresh spinner is turned off.
            if (token != null)
            {
                o2oPresent.getOrderList(token, page) { model ->
                    // A result for a page other than the current one is stale and dropped.
                    if (page == currPage) onResultOrderListModel(model)
                }
            } else
            {
                binding?.refreshLayout?.isRefreshing = false
            }
        }
    }

    // 获取订单列表的请求结果
    fun onResultOrderListModel(model: OrderListModel.InnerOrderModel?)
    {
        // With no model, pageCount falls back to 1, so load-more ends up disabled.
        val pageNum = model?.pageCount ?: 1


        if (model?.orders != null)
        {
            // Running countdowns are cancelled only when a non-null order list arrives, before the
            // list is replaced or appended to.
            orderAdapter.cancelAllCountDown()
        }

        if (currPage > 1)
        {
            // 加载更多
            model?.orders?.let {
                orderAdapter.addData(it)
            }

            // The load-more state is completed even when no orders came back.
            orderAdapter.loadMoreModule.loadMoreComplete()

            // No more data
            orderAdapter.loadMoreModule.isEnableLoadMore = pageNum > currPage
        } else
        {
            // 更新
            orderAdapter.setNewInstance(model?.orders as MutableList<OrderItemModel>?)

            // On the first page, a null or empty order list shows emptyView, and any other list
            // hides it.
            val isEmpty = model?.orders.isNullOrEmpty()
            binding?.emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE

            // Example: a first page with pageCount 1 disables load-more, and pageCount 2 enables
            // it.
            orderAdapter.loadMoreModule.isEnableLoadMore = pageNum > 1
        }

        // The spinner is turned off after both branches, whether the list was appended to or
        // replaced.
        binding?.refreshLayout?.isRefreshing = false
    }

    private var binding: O2oOrderActivityBinding? = null
    lateinit var o2oPresent: O2OOrderPresenter

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The content view is set here through data binding, not through getResourceId, which
        // returns 0.
        binding = DataBindingUtil.setContentView(this, R.layout.o2o_order_activity)

        setupViews()
    }

    private fun setupViews()
    {
        // 订单页
        setStatusBarTransparent(true)
        setTopPadding(findViewById(R.id.topRl))

        binding?.topTextLayout?.topTitleTv?.setText(R.string.user_order)

        val layoutManager = LinearLayoutManager(this)

        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.addItemDecoration(VerticalDecoration(this, DensityUtils.dp2px(resources, 10f), RecyclerView.VERTICAL, DensityUtils.dp2px(resources, 20f)))

        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = orderAdapter

        orderAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        orderAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        // Load-more stays off until the first result decides whether more pages exist.
        orderAdapter.loadMoreModule.isEnableLoadMore = false
        o2oPresent = O2OOrderPresenter(this, this)
    }

    override fun getResourceId(): Int
    {
        return 0
    }

    override fun initData()
    {
    }

    override fun initEvent()
    {
        binding?.topTextLayout?.topLeftIv?.viewOnClick {
            finish()
        }

        // 刷新
        binding?.refreshLayout?.setOnRefreshListener {
            reloadFirstPage()
        }

        orderAdapter.setOnItemClickListener { adapter, view, position ->
            startOrderDetails(adapter, view, position)
        }
    }

    override fun lazyData()
    {
        // This spinner is turned off either when the result arrives or straight away if there is
        // no token.
        binding?.refreshLayout?.isRefreshing = true
        loadData(1)
    }


    private fun onLoadMore()
    {
        // currPage is advanced before the request so the returned page matches it. Example: on
        // page 2 with pageCount 3, load-more stays enabled, and on page 3 it is disabled.
        currPage++
        loadData(currPage)
    }
}
