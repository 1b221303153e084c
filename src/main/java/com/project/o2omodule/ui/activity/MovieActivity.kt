/*
 * Shows a paged movie list with pull-to-refresh, load-more and an empty view, and opens a detail
 * screen when an item is tapped. A refresh or the first load requests page 1, and load-more
 * requests the next page. Each request goes through the presenter with the stored token. In the
 * result handler, currentPage decides whether rows are appended or replace the list, and results
 * for any other page are dropped. The presenter is created in initView, which runs from onCreate,
 * so loadData depends on onCreate having run first.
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
import com.project.componentlibrary.widget.LoadMoreView as CommonLoadMoreView
import com.project.o2omodule.R
import com.project.o2omodule.adapter.MovieItemAdapter
import com.project.o2omodule.databinding.O2oMovieActivityBinding
import com.project.o2omodule.model.MovieListModel
import com.project.o2omodule.model.MovieSubModel
import com.project.o2omodule.presenter.O2OMoviePresenter
import app.util2.DensityUtils
import app.util2.PrefsHelper
import app.clicklimit.viewOnClick
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MovieActivity : CompBaseActivity() {

    private var binding: O2oMovieActivityBinding? = null
    private val movieAdapter by lazy { MovieItemAdapter() }


    /**
     * Page most recently requested. Refresh, load-more and the result handler all read it to
     * choose between appending and replacing, and to ignore stale results.
     */
    private var currentPage = 1
    lateinit var o2oMovieP: O2OMoviePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.o2o_movie_activity)
        initView()
    }

    override fun getResourceId(): Int {
        return 0
    }

    override fun initData() {

    }

    override fun lazyData() {
        // The spinner is turned off again in onResultOrderListModel, or in loadData when there is
        // no token.
        binding?.refreshLayout?.isRefreshing = true
        loadData(1)
    }

    private fun initView() {
        setStatusBarTransparent(true)
        val topTextLayout = findViewById<View>(R.id.topRl)
        setTopPadding(topTextLayout)
        binding?.topTextLayout?.topTitleTv?.setText(R.string.user_service_movie)

        o2oMovieP = O2OMoviePresenter(this, this)
    }

    override fun initEvent() {
        binding?.topTextLayout?.topLeftIv?.viewOnClick {
            finish()
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.addItemDecoration(VerticalDecoration(this, DensityUtils.dp2px(resources, 10f), 1, DensityUtils.dp2px(resources, 20f)))
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = movieAdapter

        binding?.refreshLayout?.setOnRefreshListener {
            refreshData()
        }
        movieAdapter.setOnItemClickListener { adapter, view, position ->
            onOrderItemClick(adapter, view, position)
        }

        movieAdapter.loadMoreModule.loadMoreView = CommonLoadMoreView()
        movieAdapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
        // Load-more stays off until a page-1 result reports more than one page.
        movieAdapter.loadMoreModule.isEnableLoadMore = false
    }

    private fun refreshData() {
        // Resetting before the request means a next-page result still in flight no longer matches
        // currentPage and is discarded.
        currentPage = 1
        loadData(1)
    }


    private fun onOrderItemClick(adapter:BaseQuickAdapter<*,*>, view: View, position: Int) {
        val item = movieAdapter.getItem(position)
        // The tapped item's id is passed under the key "orderId".
        StartActivityEngine.internalStartActivity(this, MovieDetailsActivity::class.java, "orderId" to item.id)
    }

    private fun loadNextPage() {
        // The counter is incremented before the request so that the callback's page check matches
        // this request.
        currentPage++
        loadData(currentPage)
    }

    private fun loadData(currPage: Int) {
        val token = PrefsHelper.getToken(applicationContext)
        MainScope().launch {
            if (token != null) {
                o2oMovieP.getMovieList(token, currPage) { model ->
                    // A result for a page other than the current one is stale and dropped.
                    if (currPage == currentPage) onResultOrderListModel(model)
                }
            } else {
                // Without a token no request is sent, so the only work left is stopping the
                // spinner.
                binding?.refreshLayout?.isRefreshing = false
            }
        }
    }


    fun onResultOrderListModel(model: MovieListModel.InnerModel?) {
        // A null model counts as a single page, which leaves load-more disabled.
        val totalPage = model?.pageCount ?: 1
        if(currentPage > 1) {
            model?.orders?.apply {
                movieAdapter.addData(this)
            }
            movieAdapter.loadMoreModule.loadMoreComplete()
            // For example, with pageCount 3, load-more stays on after page 2 (3 > 2) and turns off
            // after page 3.
            movieAdapter.loadMoreModule.isEnableLoadMore = totalPage > currentPage
        }else {
            // Page 1 replaces the whole list, and the empty view shows when orders is null or
            // empty.
            movieAdapter.setNewInstance(model?.orders as MutableList<MovieSubModel>?)
            binding?.apply {
                emptyView.visibility = if(model?.orders.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            movieAdapter.loadMoreModule.isEnableLoadMore = totalPage > 1
        }
        binding?.refreshLayout?.isRefreshing = false
    }
}
