/*
 * Shows a paged list of reminders with pull-to-refresh, load-more, and swipe menus for editing or
 * deleting an item. Every fetch goes through refreshData, which launches the presenter's
 * getListRemind on the activity's MainScope. The result comes back to handlerRemindListModel,
 * which either replaces the list or appends to it. currentPage is shared by the refresh, load-more
 * and activity-result paths, and always holds the next page to request. A successful delete
 * removes the row locally instead of reloading the list.
 */
package com.project.remindmodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicklimit.viewOnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.componentlibrary.base.CompBaseMvpActivity
import com.project.remindmodule.R
import com.project.remindmodule.adapter.RemindAdapter
import com.project.remindmodule.databinding.RemindActivityBinding
import com.project.remindmodule.model.RemindListModel
import com.project.remindmodule.model.RemindModel
import com.project.remindmodule.presenter.RemindPresenter
import com.project.remindmodule.presenter.RemindPresenter2
import com.project.remindmodule.presenter.RemindPresenterOld
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Route(path = "/remind/RemindActivity")
class RemindActivity : CompBaseMvpActivity<RemindPresenter2>() , CoroutineScope by MainScope() {
    /**
     * Each read of this getter, and of oldPresenter below, builds a new presenter instance.
     */
    override val gptPresenter: RemindPresenter2?
        get() = RemindPresenter(this)
    override val oldPresenter: RemindPresenter2?
        get() = RemindPresenterOld(this)

    private var binding: RemindActivityBinding? = null
    private var currentPage: Int = 1
    private val adapter by lazy { RemindAdapter() }

    override fun getResourceId(): Int = 0

    override fun initData() {

    }

    override fun initEvent() {

    }

    /**
     * Any request code counts here, so a successful add or edit both reload the list from page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            currentPage = 1
            refreshData(1)
        }
    }
    /**
     * For a refresh (hasLoadMore false), the list is replaced. For a load-more, records are
     * appended. In both cases currentPage advances while pages remain.
     */
    fun handlerRemindListModel(t: RemindListModel?, hasLoadMore: Boolean) {
        if(hasLoadMore){
            if(t != null){
                if(t.data?.records != null){

                    adapter.addData(t.data?.records!!)
                    // For example, with pages = 3, the refresh sets currentPage to 2. Loading page
                    // 2 moves it to 3. Loading page 3 finds 3 < 3 false, so load-more turns off.
                    if(currentPage < (t.data?.pages ?: 0)){
                        currentPage++
                        adapter.loadMoreModule.isEnableLoadMore = true
                    }else{
                        adapter.loadMoreModule.isEnableLoadMore = false
                    }
                }else{
                    adapter.loadMoreModule.isEnableLoadMore = false
                }

            }else{
                adapter.loadMoreModule.isEnableLoadMore = false
            }
            adapter.loadMoreModule.loadMoreComplete()
        }else{
            // An empty result hides the refresh layout as well, so no pull-to-refresh is offered
            // until a reload comes from onActivityResult.
            if (t == null || t.data?.records.isNullOrEmpty()) {
                // 列表为空，显示空布局
                setEmptyState(true)
                binding?.refreshLayout?.isEnabled = false // 禁用下拉刷新
            } else {
                setEmptyState(false)
                binding?.refreshLayout?.isEnabled = true // 启用下拉刷新

                // 更新数据 (first: the new data turns load-more back on while a load-more listener is bound)
                adapter.setNewData(t.data?.records)

                // 重置分页状态
                if((t.data?.pages ?: 0) > 1){
                    // Page 1 was just loaded, so the next request must be for page 2.
                    currentPage = 2
                    // 绑定加载更多事件
                    bindLoadMore()
                    adapter.loadMoreModule.isEnableLoadMore = true
                }else{
                    adapter.loadMoreModule.isEnableLoadMore = false
                }
            }
            // This stops the refresh spinner in both the empty and non-empty cases.
            binding?.refreshLayout?.isRefreshing = false
        }

    }
    private fun bindLoadMore(){
        // The listener reads currentPage when it fires, not when it is bound.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData(currentPage, true)
        }

    }

    private fun refreshData(page: Int, hasLoadMore: Boolean = false) {


        launch {
            // If presenter is null, the safe call skips the request and no callback arrives.
            presenter?.getListRemind(page, hasLoadMore){ model, loadMore ->
                handlerRemindListModel(model, loadMore)
            }
        }
    }


    /**
     * This needs binding to be set first, because topLayout is force-unwrapped. That is why
     * onCreate calls it right after setContentView.
     */
    private fun initViews() {
        setStatusBarTransparent(true)
        setTopPadding(binding?.topLayout!!)
        // Pull-to-refresh stays off until the first non-empty result turns it on.
        binding?.refreshLayout?.isEnabled = false
        binding?.remindRv?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding?.remindRv?.adapter = adapter

        handleEvent()
    }

    private fun handleEvent() {
        binding?.remindRv?.viewOnClick {
            if(it.id != 0){
                adapter.cloaseAllLayout()
            }
        }
        binding?.backIv?.viewOnClick {
            finish()
        }
        binding?.addIv?.viewOnClick {

            StartActivityEngine.internalStartActivityForResult(this, RemindUpdateActivity::class.java, 100)
        }
        binding?.refreshLayout?.setOnRefreshListener {
            currentPage = 1
            refreshData(1)
        }

        // The position is taken at click time. The delete callback then hands back the position to
        // remove.
        adapter.setClickMenuItem { btnId, position->
            when(btnId){
                0->{
                    val model: RemindModel? = adapter.getItem(position)
                    StartActivityEngine.internalStartActivityForResult(this, RemindUpdateActivity::class.java, 100, "model" to model)

                }
                1->{
                    val model: RemindModel? = adapter.getItem(position)
                    if(model != null){
                        launch {
                            // The id is sent as text. The reply goes to setDeleteNotification.
                            presenter?.deleteRemindById(model.id.toString(),position){ b, i ->
                                setDeleteNotification(b, i)
                            }
                        }
                    }

                }
            }
        }
        // Load-more stays off until a result reports more than one page.
        adapter.loadMoreModule.isEnableLoadMore = false
    }

    override fun lazyData() {
        refreshData(1)
    }

    fun setDeleteNotification(b: Boolean, i: Int) {
        // On failure, the list is left as it is.
        if (b) {
            adapter.removeDeleteLayout()
            adapter.remove(i)
        }
    }

    private fun setEmptyState(isEmpty: Boolean) {
        binding?.emptyText?.visibility = if(isEmpty) View.VISIBLE else View.GONE
        binding?.refreshLayout?.visibility = if(isEmpty) View.GONE else View.VISIBLE

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.remind_activity)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels every coroutine started by launch in this activity, including fetches and
        // deletes still in flight.
        cancel()
        // Detaching the adapter lets it drop its callback on the shared player.
        binding?.remindRv?.adapter = null
    }

}
