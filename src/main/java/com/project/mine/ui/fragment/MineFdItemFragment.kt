/*
 * Shows one feedback entry: the current user's avatar beside the question, and the reply when
 * there is one. The avatar comes from CommonData's user info, and the entry comes from the
 * activity's "model" parcelable extra. No presenter is created, because both presenter hooks
 * return null.
 */
package com.project.mine.ui.fragment

import android.text.TextUtils
import android.view.View
import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.globalinfolibrary.CommonData
import com.project.mine.R
import com.project.mine.databinding.UserFragmentMineFdItemBinding
import com.project.mine.model.FeedbackModel
import image.ImageLoader

class MineFdItemFragment : BaseMvpFragment<ABasePresenter, UserFragmentMineFdItemBinding>() {
    override fun getResourceId(): Int {
        return R.layout.user_fragment_mine_fd_item
    }

    override fun bindView(view: View): UserFragmentMineFdItemBinding? {
        return UserFragmentMineFdItemBinding.bind(view)
    }

    override fun getGptPresenter(): ABasePresenter? {
        return null
    }

    override fun getOldPresenter(): ABasePresenter? {
        return null
    }

    override fun initData() {
        setTitle(getString(R.string.feedback_title))
        val userInfoModel = CommonData.get().userInfoModel
        val avatar = userInfoModel?.data?.user?.avatar
        val gender = userInfoModel?.data?.user?.gender
        binding?.questionIv?.let { imageView ->
            if (TextUtils.isEmpty(avatar)) {
                // Only gender 2 picks the woman icon; null or any other value, such as 0 or 1,
                // falls back to the man icon.
                imageView.setImageResource(if (gender == null || gender != 2) R.mipmap.ic_sex_man else R.mipmap.ic_sex_woman)
            } else {
                ImageLoader.loadImage(avatar, imageView)
            }
        }
        // If the extra is missing, the question and reply views keep their layout defaults.
        val feedbackModel = activity?.intent?.getParcelableExtra<FeedbackModel>("model")
        feedbackModel?.let {
            binding?.questionTv?.text = it.question
            // Status 0 hides the whole reply block; any other status shows the reply text, even
            // when it is null.
            if (it.status == 0) {
                binding?.replyRl?.visibility = View.GONE
            } else {
                binding?.replyTv?.text = it.reply
            }
        }
    }
}
