/*
 * Runs paged keyword POI searches through PoiSearch and shows the results in a load-more list.
 * doSearchByWord builds a query from the keyword, the current page and the subclass-supplied city,
 * then starts an asynchronous search that reports to the injected listener. Results come back into
 * the list through doResult, which either appends a later page or replaces the list for a new
 * keyword. keyword, pageNum and keywordChanged are shared by these calls, and loadNextPage reuses
 * doSearchByWord after raising pageNum. initView must run first to attach the adapter and its
 * load-more and click handlers.
 */
package com.project.o2omodule.ui.control

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.project.componentlibrary.widget.LoadMoreView
import com.project.o2omodule.R
import com.project.o2omodule.adapter.AddressPoiAdapter
import logging.Logger2

/**
 * 搜索控制器，根据关键字搜索
 */
abstract class SearchControl(
    private val mainView: View,
    private val emptyView: View,
    private val searchRecyclerView: RecyclerView,
    private val poiSearchListener: PoiSearch.OnPoiSearchListener
) {

    private var poiSearch: PoiSearch? = null

    private var query: PoiSearch.Query? = null

    /**
     * Holds the last searched keyword, and doResult drops any result whose word differs from it.
     */
    private var keyword: String? = null

    /**
     * True when the latest doSearchByWord call changed the keyword, which makes doResult replace
     * the list instead of appending to it.
     */
    private var keywordChanged: Boolean = false

    private val searchAdapter by lazy {
        AddressPoiAdapter()
    }

    /**
     * 分页
     */
    private var pageNum = 1

    /**
     * 页大小
     */
    private val pageSize = 15

    private val context by lazy {
        searchRecyclerView.context
    }

    fun doResult(word: String, listData: List<PoiItem>, totalCount: Int) {
        showLd(false)
        emptyView.visibility = if (listData.isEmpty()) View.VISIBLE else View.GONE
        // A result for a keyword that is no longer current only ends the load-more state and
        // leaves the list unchanged.
        if (keyword != word) {
            searchAdapter.loadMoreModule.loadMoreComplete()
            return
        }
        updateBackground(false)
        Logger2.e("key", "接收结果  $word")
        // Appends only for a later page of an unchanged keyword while data is already shown. For
        // example, page 2 with 10 items is appended, and since 10 < 15 further loading is turned
        // off. Page 1 in that state is logged as a repeat.
        if (searchAdapter.data.isNotEmpty() && !keywordChanged) {
            if (pageNum > 1) {
                searchAdapter.addData(listData)
                if (listData.size < pageSize) {
                    searchAdapter.loadMoreModule.isEnableLoadMore = false
                }
                searchAdapter.loadMoreModule.loadMoreComplete()
                Logger2.e("msg", "add Data ...")
            } else {
                Logger2.e("数据重复，不处理")
            }

        } else {
            searchAdapter.setNewInstance(listData as MutableList<PoiItem>)
            searchAdapter.loadMoreModule.isEnableLoadMore = totalCount > 1
            searchRecyclerView.postDelayed({ scrollToTop() }, 250)
            Logger2.e("key", "data change...")
        }

        Logger2.e("msg", " page   $totalCount")

    }

    /**
     * 将列表卷起到顶部
     */
    private fun scrollToTop() {
        searchRecyclerView.smoothScrollToPosition(0)
    }

    fun doSearchByWord(word: String) {
        Logger2.e("msg...  $word")
        // Paging restarts at 1 only for a new keyword, so a repeat call with the same word keeps
        // the page set by loadNextPage.
        this.keywordChanged = keyword != word
        if (keywordChanged) {
            pageNum = 1
        }
        keyword = word
        searchAdapter.keyword = keyword
        // An empty word clears the list, hides the empty view and restores the idle background
        // without searching.
        if (word.isEmpty()) {
            searchAdapter.setNewInstance(null)
            emptyView.visibility = View.GONE
            updateBackground(true)
            return
        }
        showLd(true)
        query = PoiSearch.Query(keyword, "", getCity())
        query?.apply {
            pageSize = this@SearchControl.pageSize
        }
        query?.pageNum = pageNum
        poiSearch = PoiSearch(context, query)
        poiSearch?.setOnPoiSearchListener(poiSearchListener)
        poiSearch?.searchPOIAsyn()
    }

    /**
     * 点击后的处理逻辑
     */
    abstract fun clickItem(item: PoiItem?)

    abstract fun getCity(): String

    abstract fun showLd(loading: Boolean)

    fun initView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        searchRecyclerView.layoutManager = layoutManager
        searchRecyclerView.adapter = searchAdapter
        searchAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        searchAdapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
        searchAdapter.loadMoreModule.isEnableLoadMore = false
        searchAdapter.setOnItemClickListener { _, _, position ->
            clickItem(searchAdapter.getItem(position))
        }
        searchAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        updateBackground(true)
    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        Logger2.e("key", "...doSearchNextPage $pageNum")
        if (keyword != null) {
            pageNum += 1
            doSearchByWord(keyword!!)
        }
    }

    private fun updateBackground(b: Boolean) {
        if (b) {
            mainView.setBackgroundResource(R.color.color_f9f9f9)
        } else {
            mainView.setBackgroundResource(com.project.citypickerlibrary.R.color.color_white)
        }
    }
}
