/*
 * Hosts AboutFragment in the shared mine layout's fragment container and makes the status bar
 * transparent.
 */
package com.project.mine.ui.activity

import com.project.baselibrary.base.BaseActivity
import com.project.mine.R
import com.project.mine.ui.fragment.AboutFragment

class AboutActivity : BaseActivity(){
    override fun getResourceId(): Int {
        return R.layout.activity_mine
    }

    override fun initData() {
        setStatusBarTransparent(true)
        addFragment(AboutFragment(), R.id.fragment_container)
    }
}
