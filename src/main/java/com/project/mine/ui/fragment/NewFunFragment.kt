/*
 * Displays a titled page whose only content is a pager backed by NewFunAdapter. The page needs no
 * presenter, so both presenter factories return null. initData sets the title and attaches the
 * adapter, and nothing else.
 */
package com.project.mine.ui.fragment

import android.view.View
import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.mine.R
import com.project.mine.adapter.NewFunAdapter
import com.project.mine.databinding.UserFragmentNewFunBinding

class NewFunFragment : BaseMvpFragment<ABasePresenter, UserFragmentNewFunBinding>() {
    override fun bindView(view: View): UserFragmentNewFunBinding = UserFragmentNewFunBinding.bind(view)
    override fun getGptPresenter(): ABasePresenter? = null
    override fun getOldPresenter(): ABasePresenter? = null

    override fun getResourceId(): Int = R.layout.user_fragment_new_fun

    override fun initData() {
        setTitle(getString(R.string.user_fun_referral))
        // The adapter is built with requireContext(), so initData must run while the fragment is
        // attached.
        val adapter = NewFunAdapter(requireContext())
        binding?.pager?.adapter = adapter
    }
}
