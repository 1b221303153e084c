/*
 * Shows MineFragment in the shared mine layout's fragment container; unlike the neighbouring
 * activities, it leaves the status bar unchanged.
 */
package com.project.mine.ui.activity

import android.annotation.SuppressLint
import com.project.baselibrary.base.BaseActivity
import com.project.mine.R
import com.project.mine.ui.fragment.MineFragment

@SuppressLint("Registered")
class MineActivity : BaseActivity() {

    override fun getResourceId(): Int {
        return R.layout.activity_mine
    }

    override fun initData() {
        addFragment(MineFragment(), R.id.fragment_container)
    }
}
