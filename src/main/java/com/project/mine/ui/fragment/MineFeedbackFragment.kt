/*
 * Shows the user's feedback entries in a pull-to-refresh list and opens FeedBackActivity for a
 * tapped entry. initData sets the title and wires the views. The first load and each pull both go
 * through loadFeedbackList, which fetches the list from the presenter in a coroutine and passes it
 * to showFeedbackList. That method either fills the adapter or shows the empty text, and in both
 * cases stops the refresh indicator. onDestroy cancels the fragment's coroutine scope.
 */
package com.project.mine.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.mine.R
import com.project.mine.adapter.MineFeedbackAdapter
import com.project.mine.databinding.UserFragmentMineFeedbackBinding
import com.project.mine.model.FeedbackListModel
import com.project.mine.presenter.BaseUserPresenter
import com.project.mine.presenter.FeedBackPresenter
import com.project.mine.presenter.FeedBackPresenterOld
import com.project.mine.ui.activity.FeedBackActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.CoroutineConfig

class MineFeedbackFragment : BaseMvpFragment<BaseUserPresenter, UserFragmentMineFeedbackBinding>(){
    private val feedbackAdapter by lazy { MineFeedbackAdapter() }
    override fun bindView(view: View): UserFragmentMineFeedbackBinding = UserFragmentMineFeedbackBinding.bind(view)
    override fun getGptPresenter(): BaseUserPresenter = FeedBackPresenter(requireContext())
    override fun getOldPresenter(): BaseUserPresenter = FeedBackPresenterOld(requireContext())

    override fun getResourceId(): Int = R.layout.user_fragment_mine_feedback

    override fun initData() {
        setTitle(getString(R.string.feedback_title))
        initViews()
    }

    private fun initViews(){
        binding?.listRv?.adapter = feedbackAdapter
        binding?.listRefresh?.setOnRefreshListener {
            loadFeedbackList()
        }
        feedbackAdapter.setOnItemClickListener{_, _, position ->
            val model = feedbackAdapter.getItem(position)
            activity?.apply {
                // The tapped entry is passed to FeedBackActivity as the "model" extra, together
                // with a "type" extra.
                val pairs = arrayOf("type" to 2, "model" to model)
                StartActivityEngine.internalStartActivity(this, FeedBackActivity::class.java, pairs)
            }
        }
        binding?.listRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The empty text starts hidden; only the null branch of showFeedbackList makes it visible.
        binding?.emptyTv?.visibility = View.GONE
        loadFeedbackList()
    }

    private fun loadFeedbackList() {
        launch(CoroutineConfig.exceptionHandler) {
            // presenter is nullable, so a missing presenter yields null here and leads to the
            // empty state.
            val model = presenter?.getFeedbackList()
            showFeedbackList(model)
        }
    }

    private fun showFeedbackList(t: FeedbackListModel?) {
        // A non-null but empty list still takes this branch. A null result or null feedbacks shows
        // the empty text and disables pull-to-refresh, so pulling can no longer retry the load.
        if(t?.data?.feedbacks != null) {
            binding?.listRefresh?.isEnabled = true
            feedbackAdapter.setNewData(t.data?.feedbacks)
        }else{
            binding?.emptyTv?.visibility = View.VISIBLE
            binding?.listRefresh?.isEnabled = false
        }
        // This runs on both branches, so the spinner from a pull always stops once a result
        // arrives.
        binding?.listRefresh?.isRefreshing = false
    }

    override fun onDestroy() {
        // This cancels any load still running, so its result is not delivered after the fragment
        // is destroyed.
        cancel()
        super.onDestroy()
    }
}
