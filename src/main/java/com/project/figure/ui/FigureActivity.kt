/*
 * Supplies the activity_figure layout to BaseActivity and loads no data.
 */
package com.project.figure.ui

import com.project.baselibrary.base.BaseActivity
import com.project.figure.R

/**
 * @decs: FigureActivity
 */
class FigureActivity : BaseActivity() {

    override fun getResourceId(): Int = R.layout.activity_figure

    override fun initData() {
    }

}
