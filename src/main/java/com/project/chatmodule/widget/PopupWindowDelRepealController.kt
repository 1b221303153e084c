/*
 * Places a popup with repeal and delete buttons next to a chat item. It opens above the item when
 * there is room between the item and a top boundary view, and below it otherwise, with button
 * backgrounds and padding matching that side. onlyDel and twoBtn switch between a delete-only
 * layout and a two-button layout. They change the width, the x offset, whether repeal is visible,
 * and btnSize. The window's width and height are set only in those two methods, so one of them
 * should run before showPw. Tapping either button fires its callback and then dismisses the popup.
 */
package com.project.chatmodule.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.clicklimit.viewOnClick
import app.util2.DensityUtils
import com.project.chatmodule.R
import logging.Logger2

class PopupWindowDelRepealController(
        private val rootView: View
) {
    private val context = rootView.context
    private val screenWidth: Int = DensityUtils.getWidthInPx(context) // 屏幕宽度（px）
    private val gap: Int = DensityUtils.dip2px(context, 10f)
    private val smallPadding = DensityUtils.dip2px(context, 3f)
    private val popupHeight = DensityUtils.dip2px(context, 60f) // 测量高度
    /**
     * popupWidth and xOffset change with the mode: 140dp and 65dp for two buttons, 70dp and 15dp
     * for delete only.
     */
    private var popupWidth = DensityUtils.dip2px(context, 140f) // 测量宽度
    private val yOffset = DensityUtils.dip2px(context, 15f)
    private var xOffset = DensityUtils.dip2px(context, 65f)
    private val popupWindow: PopupWindow
    private val repealTv: TextView
    private val delTv: TextView
    private var repealCallback: (() -> Unit)? = null
    var onRepeal: (() -> Unit)?
        get() = repealCallback
        set(cb) {
            repealCallback = cb
        }

    private var deletedCallback: (() -> Unit)? = null
    var onDeleted: (() -> Unit)?
        get() = deletedCallback
        set(cb) {
            deletedCallback = cb
        }

    /**
     * Only 1 and 2 are handled in updateButtonBackground. Any other value leaves the backgrounds
     * and padding as they were.
     */
    var btnSize = 2

    init {
        val popupView = LayoutInflater.from(context).inflate(R.layout.chat_del_repeal_pw_view, null, false)
        popupWindow = PopupWindow(popupView).apply {
            isOutsideTouchable = true
        }
        repealTv = popupView.findViewById<TextView>(R.id.chat_repeal_tv).also {
            it.viewOnClick {
                onRepeal?.invoke()
                dismissPw()
            }
        }
        delTv = popupView.findViewById<TextView>(R.id.chat_del_tv).also {
            it.viewOnClick {
                onDeleted?.invoke()
                dismissPw()
            }
        }
    }

    /**
     * showPw passes true when the popup goes below the item and false when it goes above. Below
     * adds top padding with the plain drawables. Above adds bottom padding with the _up drawables.
     */
    private fun updateButtonBackground(isUpward: Boolean) {
        if (isUpward) {
             when (btnSize) {
                 1 -> {
                     delTv.setBackgroundResource(R.mipmap.chat_del_s)
                     delTv.setPadding(0, smallPadding, 0, 0)
                 }
                 2 -> {
                     repealTv.setBackgroundResource(R.mipmap.chat_repeal)
                     delTv.setBackgroundResource(R.mipmap.chat_del)
                     delTv.setPadding(0, smallPadding, 0, 0)
                     repealTv.setPadding(0, smallPadding, 0, 0)
                 }
             }
        } else {
            when (btnSize) {
                1 -> {
                    delTv.setBackgroundResource(R.mipmap.chat_del_up_s)
                    delTv.setPadding(0, 0, 0, smallPadding)
                }
                2 -> {
                    repealTv.setBackgroundResource(R.mipmap.chat_repeal_up)
                    delTv.setBackgroundResource(R.mipmap.chat_del_up)
                    delTv.setPadding(0, 0, 0, smallPadding)
                    repealTv.setPadding(0, 0, 0, smallPadding)
                }
            }
        }
    }

    /**
     * Dismisses only while showing, so calling it again does nothing.
     */
    fun dismissPw() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    fun onlyDel() {
        popupWidth = DensityUtils.dip2px(context, 70f)
        xOffset = DensityUtils.dip2px(context, 15f)
        repealTv.visibility = View.GONE
        popupWindow.width = popupWidth
        popupWindow.height = popupHeight
        btnSize = 1
    }

    fun showPw(currView: View, topView: View) {
        val location = IntArray(2)
        currView.getLocationOnScreen(location)
        Logger2.e("msg...  " + rootView.height + "   " + location[1] + "   " + currView.height + "  " + popupHeight + "   " + topView.bottom)
        // Measures the room above the item, from its top on screen down to topView.bottom, minus
        // the popup height. Example: item top 500, topView.bottom 200 and popupHeight 180 give
        // 120, so the popup opens above.
        val availableSpaceBelow = location[1] - topView.bottom - popupHeight
        // The popup's left edge sits xOffset to the left of the item's left edge.
        val xPosition = (location[0]) - xOffset
        val yPosition: Int
        if (availableSpaceBelow > 0) { // 向上显示
            // Continuing the example with yOffset 45: 500 - 180 + 45 = 365, so the popup overlaps
            // the item's top by yOffset.
            yPosition = location[1] - popupHeight + yOffset
            updateButtonBackground(false)
        } else { // 向下显示
            // Places the popup from the item's bottom, raised by yOffset so it overlaps the item's
            // lower edge.
            yPosition = location[1] + currView.height - yOffset
            updateButtonBackground(true)
        }
        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, xPosition, yPosition)
    }

    fun twoBtn() {
        popupWidth = DensityUtils.dip2px(context, 140f)
        xOffset = DensityUtils.dip2px(context, 65f)
        repealTv.visibility = View.VISIBLE
        popupWindow.width = popupWidth
        popupWindow.height = popupHeight
        btnSize = 2
    }
}
