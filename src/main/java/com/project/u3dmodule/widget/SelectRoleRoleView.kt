/*
 * Lets the user page through roles and confirm one. onFinishInflate binds the ViewPager, the dot
 * indicator and the submit text. setAdapter installs a RoleViewAdapter, sizes the dots to its
 * count and adds a page listener that moves the selected dot. Tapping submit reads the adapter
 * item at the current page and passes it to the listener set with setItemClickListener.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.clicklimit.viewOnClick
import com.project.chatmodule.widget.ViewPagerIndicator
import com.project.u3dmodule.R
import com.project.u3dmodule.adapter.RoleViewAdapter
import com.project.u3dmodule.model.RoleModel
import logging.Logger2

class SelectRoleRoleView : LinearLayout {
    /**
     * 角色选择viewpager
     */
    lateinit var viewpager: ViewPager

    /**
     * 小点View
     */
    lateinit var viewIndc: ViewPagerIndicator
    lateinit var submitTv: TextView
    private var itemClickListener : ((RoleModel?) -> Unit)? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The lateinit fields are bound only here, so setAdapter and the submit tap work only on an
     * instance inflated from XML after this runs.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        viewpager = findViewById(R.id.select_fg_role_viewpager)
        viewIndc = findViewById(R.id.select_fg_role_vpi)
        submitTv = findViewById(R.id.select_fg_submit_tv)
        viewOnClick(submitTv){
            // The cast needs setAdapter to have run first. With no listener registered, the tap
            // reads the item but nothing receives it.
            val adapter = viewpager.adapter as RoleViewAdapter
            val roleModel = adapter.getItem(viewpager.currentItem)
            itemClickListener?.invoke(roleModel)
        }
    }

    fun setAdapter(roleAdapter: RoleViewAdapter) {
        val count = roleAdapter.count
        viewpager.adapter = roleAdapter
        Logger2.e("msg... count  $count")
        // The dot count is fixed here from the adapter's count at install time, so later changes
        // to the adapter's data do not resize the indicator.
        viewIndc.setLength(count)
        //viewpager监听，带动小点滑动
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageSelected(position: Int) {
                viewIndc.setSelected(position)
            }
        })
    }

    fun setItemClickListener(itemClickListener: (RoleModel?) -> Unit) {
        this.itemClickListener = itemClickListener
    }

}
