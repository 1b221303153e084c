/*
 * Shows the tip layout under a transparent status bar; back keeps the default behaviour.
 */
package com.project.obexclientbase.main.activity

import com.project.baselibrary.base.BaseActivity
import com.project.obexclientbase.R

class TipActivity : BaseActivity() {

    override fun getResourceId(): Int {
        return R.layout.tip_activity
    }

    override fun initData() {
        setStatusBarTransparent(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
