/*
 * Computes pixel sizes for the Unity view and for shared screenshots. Two methods scale a base
 * size by one of three tiers chosen from the screen width in pixels. getRealSizeLayoutParam keeps
 * a 480:900 aspect from the available height.
 */
package com.project.u3dmodule.manager

import android.content.Context
import app.util2.DensityUtils

object ViewSizeCalculator {
    val instance: ViewSizeCalculator
        get() = this


    fun getNewSize(context: Context): Pair<Int, Int> {
        // Returns the same fixed size whatever the context.
        return 682 to 1280
    }

    /**
     * 根据屏幕获取当前试图大小
     */
    fun getRealSizeLayoutParam(width: Int, height: Int, context: Context): Pair<Int, Int> {
        // Ten dp are taken off the height, and the width follows at 480:900. Example: at 30 px per
        // 10 dp, height 1000 gives h 970 and width 517.
        val h = height - DensityUtils.dip2px(context, 10f)
        return (480 * (h / 900f)).toInt() to h
    }

    /**
     * 分享出来的成功截图大小
     */
    fun getShareNewSize(context: Context): Pair<Int, Int> {
        val widthInPx = DensityUtils.getWidthInPx(context)
        val sizeRate: Float
        val standardLength = when (widthInPx) {
        // 小屏 1
            in 0..720 -> {
                sizeRate = 1.2f
                450
            }
        // 大屏 2
            in 721..1080 -> {
                sizeRate = 1.6f
                900
            }
        // 超大屏 3
            else -> {
                sizeRate = 2f
                900
            }
        }
        // Results are squares: 540 up to 720 px wide, 1440 up to 1080, and 1800 above.
        val size = (standardLength * sizeRate).toInt()
        return size to size
    }

    /**
     * 获取试图宽高, 1个单位是480宽, 900高的
     */
    fun getViewLayoutParamModel(context: Context): Pair<Int, Int> {
        val widthInPx = DensityUtils.getWidthInPx(context)
        val sizeRate: Float
        when (widthInPx) {
        // 小屏 1
            in 0..720 -> {
                sizeRate = 1f
            }
        // 大屏 2
            in 721..1080 -> {
                sizeRate = 1.6f
            }
        // 超大屏 3
            else -> {
                sizeRate = 2f
            }
        }
        // Example: a 1080 px screen gets 768 by 1440, and a wider one gets 960 by 1800.
        return (480 * sizeRate).toInt() to (900 * sizeRate).toInt()
    }

}
