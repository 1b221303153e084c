/*
 * Debug screen that shows its layout under a non-transparent status bar and logs the display width
 * in dp and in px, plus the scaled density.
 */
package com.project.obexclientbase.main.activity

import app.util2.DensityUtils
import com.project.baselibrary.base.BaseActivity
import com.project.obexclientbase.R
import com.project.obexclientbase.main.EventClick
import logging.Logger2

class TestAppActivity : BaseActivity() {

    override fun getResourceId(): Int {
        return R.layout.activity_test
    }

    override fun initData() {

        setStatusBarTransparent(false)

        val density = DensityUtils.getWidthInDp(this)
        Logger2.e("dp..." + density)
        Logger2.e("px..." + DensityUtils.getWidthInPx(this))
        Logger2.e("scaled..." + DensityUtils.scaledDensity(this))

        EventClick.eventClick

    }
}
