/*
 * Shows eight cycle choices in a CircleLinearLayout and returns the chosen row indexes to the
 * caller. onCreate binds the layout, and initSelection fills the rows with ClockTagProvider tags
 * and preselects rows from the "model" extra. The back button gathers the selected rows into an
 * integer list under "list" and finishes with RESULT_OK.
 */
package com.project.remindmodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.clicklimit.viewOnClick
import app.clock.ClockTagProvider
import com.project.componentlibrary.base.CompBaseActivity
import com.project.remindmodule.R
import com.project.remindmodule.databinding.RemindCirculationActivityBinding

class RemindCirculationActivity : CompBaseActivity() {

    private var binding: RemindCirculationActivityBinding? = null

    /**
     * Filled in ascending row order by collectSelected, then sent as the result.
     */
    private val selectedIndexes = ArrayList<Int>()

    private fun collectSelected() {
        // Checks eight rows, matching CircleLinearLayout.setData; for example, with rows 2 and 5
        // selected the result is [2, 5].
        for (i in 0 until 8) {
            if (binding?.circleLayout?.listHolder?.get(i)?.isSelect() == true) {
                selectedIndexes.add(i)
            }
        }
    }

    private fun finishWithSelection() {
        collectSelected()
        val intent = Intent()
        intent.putIntegerArrayListExtra("list", selectedIndexes)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initSelection() {
        setStatusBarTransparent(true)
        // The !! throws unless setContentView has already set binding, so this must run after it
        // in onCreate.
        setTopPadding(binding?.topLayout!!)
        binding?.circleLayout?.setData(ClockTagProvider.getArrayTag(this))
        val list = intent?.getIntegerArrayListExtra("model")
        // A missing or empty extra selects row 0 by default.
        if (list == null || list.isNullOrEmpty()) {
            binding?.circleLayout?.listHolder?.get(0)?.setSelect()
        } else {
            for (i in list) {
                // Each value is a row index and must lie in 0..7, or get throws.
                binding?.circleLayout?.listHolder?.get(i)?.setSelect()
            }
        }
    }

    /**
     * The layout comes from DataBindingUtil in onCreate, not from this id.
     */
    override fun getResourceId(): Int =0

    override fun initData() {
    }

    override fun lazyData() {
    }

    override fun initEvent() {
       binding?.backIv?.viewOnClick {
           finishWithSelection()
       }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.remind_circulation_activity)
        initSelection()
        // the base calls initEvent while the layout inflates, before binding is set
        initEvent()
    }

}
