/*
 * Shows a vertical list of skills for one group code. The list is fetched through the presenter in
 * a coroutine, and a cached file is used when the fetch yields nothing. setupViews loads once, and
 * swipe-to-refresh and autoRefresh reload the list. Each load replaces the whole list rather than
 * paging. setData has to run before setupViews for the first load to use that group code. Fresh
 * results are written to the cache on the IO dispatcher. Tapping a row opens SkillActivity with
 * that row's item.
 */
package com.project.skill.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.widget.VerticalLineDecoration
import com.project.componentlibrary.widget.LoadMoreView
import com.project.skill.R
import com.project.skill.adapter.SkillItemAdapter
import com.project.skill.databinding.SkillFragmentItemBinding
import com.project.skill.manager.SkillManageFile
import com.project.skill.model.SkillModel
import com.project.skill.presenter.BaseSkillPresenter
import com.project.skill.presenter.SkillPresenter
import com.project.skill.presenter.SkillPresenterOld
import com.project.skill.ui.activity.SkillActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import app.util2.DensityUtils

class SkillItemFragment :
    BaseMvpFragment<BaseSkillPresenter, SkillFragmentItemBinding>() {
    /**
     * Empty means no group: the cache is then read under "sk" and saved without a group argument.
     */
    private var skillGroupCode = ""

    override fun bindView(view: View): SkillFragmentItemBinding = SkillFragmentItemBinding.bind(view)

    override fun getGptPresenter(): BaseSkillPresenter = SkillPresenter(requireContext())

    override fun getOldPresenter(): BaseSkillPresenter = SkillPresenterOld(requireContext())

    private val itemAdapter: SkillItemAdapter by lazy {
        SkillItemAdapter()
    }

    private fun getAdapter(): SkillItemAdapter {
        return itemAdapter
    }

    override fun getResourceId(): Int {
        return R.layout.skill_fragment_item
    }

    override fun initData() {
        setupViews()
    }

    private fun setupViews() {
        binding?.run {
            recyclerView?.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView?.adapter = getAdapter()
            refreshLayout?.setOnRefreshListener {
                onSwipeRefresh()
            }
            // 3 dp converted to pixels; at density 2.0 this gives 6 px, so the decoration gets 6
            // and 12.
            val lineSpace = DensityUtils.dip2px(context, 3f)
            recyclerView?.addItemDecoration(
                VerticalLineDecoration(lineSpace, lineSpace * 2, true, 100)
            )
        }
        getAdapter().run {
            loadMoreModule.loadMoreView = LoadMoreView()
            setOnItemClickListener { adapter, _, position -> onItemClick(adapter, position) }
            loadMoreModule.setOnLoadMoreListener {
                onLoadMore()
            }
            // Paging stays off, so no load-more request fires.
            loadMoreModule.isEnableLoadMore = false
        }
        // Uses whatever group code setData stored before this point.
        refreshData(skillGroupCode)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        activity?.run {
            // Passes the tapped item under "model" together with type 3.
            StartActivityEngine.internalStartActivity(
                this,
                SkillActivity::class.java,
                arrayOf("model" to getAdapter().getItem(position), "type" to 3)
            )
        }
    }

    private fun onSwipeRefresh() {
        refreshData(skillGroupCode, true)
    }

    private fun onLoadMore() {}

    /**
     * userRefresh is true only from a swipe. If there is no presenter, the model is null and the
     * cache is used instead.
     */
    fun refreshData(
        skillGroupCode: String,
        userRefresh: Boolean = false
    ) {
        launch(CoroutineConfig.getExceptionHandler()) {
            val model = presenter?.getSkillList(skillGroupCode, userRefresh)
            setSkillData(model)
        }
    }

    private fun setSkillData(model: SkillModel?) {
        // Loading indicators are cleared first, whatever the outcome.
        binding?.run {
            refreshLayout?.isRefreshing = false
            progressBar?.visibility = View.GONE
            tipText?.visibility = View.GONE
        }
        if (model == null) {
            val skillCode: String =
                skillGroupCode.takeIf { it.isNotEmpty() } ?: "sk"
            // 获取离线文件
            val skillInfo = SkillManageFile.getSkillModel(requireContext(), skillCode)
            val data = skillInfo?.data
            // With neither a result nor a cache entry, the tip is shown and the current list is
            // kept. The early return also skips loadMoreEnd.
            if (data == null) {
                binding?.tipText?.visibility = View.VISIBLE
                return
            } else {
                getAdapter().setNewInstance(data.skillInfos)
            }
        } else {
            // The save runs in the background while the adapter is filled at once from the same
            // model.
            launch(Dispatchers.IO) {
                if (skillGroupCode.isEmpty()) {
                    SkillManageFile.saveSkillList(requireContext(), model)
                } else {
                    SkillManageFile.saveSkillList(requireContext(), model, skillGroupCode)
                }
            }
            getAdapter().setNewInstance(model.data?.skillInfos)
        }
        getAdapter().loadMoreModule.loadMoreEnd()
    }

    fun setData(skillGroupCode: String) {
        this.skillGroupCode = skillGroupCode
    }

    fun autoRefresh() {
        // Only reloads when the tip is showing, meaning the previous load found no data.
        if (binding?.tipText?.visibility == View.VISIBLE) {
            binding?.refreshLayout?.isRefreshing = true
            refreshData(this.skillGroupCode)
        }
    }
}
