/*
 * Hosts the issue screen. It makes the status bar transparent, pads the fragment container below
 * it, initialises the file manager with this activity, and then adds one content fragment chosen
 * by the intent's "type" extra.
 */
package com.project.issuemodule.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import assist.AssistHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.componentlibrary.FileManager
import com.project.componentlibrary.base.CompBaseActivity
import com.project.issuemodule.R
import com.project.issuemodule.ui.fragment.IssueListFragment
import com.project.issuemodule.ui.fragment.IssueMakeFragment

@Route(path = "/issue/IssueActivity")
class IssueActivity : CompBaseActivity() {

    companion object {}

    override fun getResourceId(): Int = R.layout.issue_activity

    override fun initData() {
        setStatusBarTransparent(true)

        val fragmentContainer = findViewById<View>(R.id.fragment_container)
        setTopPadding(fragmentContainer)

        FileManager.manager.initContext(this)

        intent?.apply {
            // A type of 1 selects the make fragment after adjusting the content view through
            // AssistHelper. Any other value selects the list fragment, including the -1 default
            // when the extra is absent.
            addContentFragment(when (getIntExtra("type", -1)) {
                1 -> {
                    AssistHelper.assistActivity(findViewById(android.R.id.content))
                    IssueMakeFragment.getInstance()
                }
                else -> IssueListFragment()
            })
        }
    }

    private fun addContentFragment(fragment: Fragment) {
        addFragment(fragment, R.id.fragment_container)
    }

    override fun initEvent() {

    }

    override fun lazyData() {

    }
}
