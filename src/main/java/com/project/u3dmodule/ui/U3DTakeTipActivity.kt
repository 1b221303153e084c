/*
 * Shows the shooting-tips screen from its layout, with a transparent status bar, its top bar
 * padded below it, and a fixed title.
 */
package com.project.u3dmodule.ui

import com.project.componentlibrary.base.CompBaseActivity
import com.project.u3dmodule.R

class U3DTakeTipActivity : CompBaseActivity() {
    override fun getResourceId() = R.layout.u3dtip_activity

    override fun initData() {
        setStatusBarTransparent(true)
        setTopPadding(findViewById(R.id.topRl))
        setTitle("拍照Tips")
    }

    override fun lazyData() {


    }

    override fun initEvent() {


    }
}
