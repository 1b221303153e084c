/*
 * Supplies the activity_home layout to BaseActivity; initData does nothing.
 */
package com.project.home

import com.project.baselibrary.base.BaseActivity

/**
 * @decs: HomeActivity
 */
class HomeActivity : BaseActivity() {

    override fun getResourceId(): Int = R.layout.activity_home

    override fun initData() {
    }

}
