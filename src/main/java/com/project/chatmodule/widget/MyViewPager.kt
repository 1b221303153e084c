package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The message board's emoji pager: pages are swiped. (The main screen's MyViewPager takes no touch, so the
 * emoji pages could not be turned with it.)
 */
class MyViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
