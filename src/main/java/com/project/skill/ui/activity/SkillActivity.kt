/*
 * Shows one skill screen inside the shared activity_skill container, chosen by the intent's "type"
 * extra: 2 opens SearchSkillFragment and 3 opens SkillDetailsFragment.
 */
package com.project.skill.ui.activity

import android.view.View
import com.project.baselibrary.base.BaseActivity
import com.project.baselibrary.base.BaseFragment
import com.project.skill.R
import com.project.skill.ui.fragment.SearchSkillFragment
import com.project.skill.ui.fragment.SkillDetailsFragment

class SkillActivity : BaseActivity() {
    companion object {

    }

    private fun showFragment(fragment: BaseFragment) {
        addFragment(fragment, R.id.fragment_container)
    }

    override fun getResourceId(): Int =R.layout.activity_skill

    override fun initData() {
        val llContainer = findViewById<View>(R.id.fragment_container)
        llContainer.setTopPadding()
        setStatusBarTransparent(true)
        var intent = intent
        if (intent != null) {
            // A missing extra reads as -1 and, like any value other than 2 or 3, adds no fragment,
            // so the container stays empty.
            var type = intent.getIntExtra("type", -1)
            when (type) {
                2 -> showFragment(SearchSkillFragment())
                3 -> showFragment(SkillDetailsFragment())
            }
        }
    }
}
