/*
 * ViewPager driven only from code: both touch hooks return false, so swipes are neither
 * intercepted nor consumed, and pages change only through setCurrentItem. Each setCurrentItem call
 * switches on the no-duration mode of the scroller held by ViewPagerScrollHelper around the super
 * call and switches it off afterwards.
 */
package com.project.obexclientbase.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import viewpager.NoDurationScroller;
import viewpager.ViewPagerScrollHelper;

public class MyViewPager extends ViewPager {


    private ViewPagerScrollHelper scrollerHolder = new ViewPagerScrollHelper(this);

    public MyViewPager(@NonNull Context context) {
        this(context, null);
    }

    public MyViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form always asks for a smooth scroll, which then runs under the
        // no-duration setting.
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        NoDurationScroller scroller = scrollerHolder.getScroller();
        scroller.setNoDuration(true);
        super.setCurrentItem(item, smoothScroll);
        // Reset right after the super call so the no-duration mode does not stay on once
        // setCurrentItem returns.
        scroller.setNoDuration(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //让ViewPager不拦截触摸事件
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //不让ViewPager消耗任何的事件
        return false;
    }
}
