/*
 * TextView that can draw a Badge over its text and can cap its measured size. setMaxSize turns on
 * the custom measuring and asks for a new layout. setBadge stores the badge, and refresh
 * invalidates so that onDraw paints it. reset drops both the badge and the size cap.
 */
package com.project.bottom_navigation_bar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

@SuppressLint({"Instantiatable"})
class BadgeTextView extends AppCompatTextView {
  // Set by setMaxSize and cleared by reset. When false, measuring goes to the TextView default and
  // maxWidth and maxHeight are ignored.
  private boolean customSize;
  
  private int maxHeight = 100;
  
  private int maxWidth = 100;
  
  private Badge badge;
  
  public BadgeTextView(Context context) {
    this(context, null);
  }
  
  public BadgeTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }
  
  private void init() {}
  
  void reset() {
    this.customSize = false;
    this.badge = null;
  }
  
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Drawing happens after super.onDraw, so the badge is painted on top of the text.
    Badge badge = this.badge;
    if (badge != null)
      badge.draw(canvas); 
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is MeasureSpec.EXACTLY. With
    // maxWidth 100: AT_MOST 300 gives min(100,300) = 100, EXACTLY 300 keeps 300, and UNSPECIFIED
    // gives 100. Height follows the same rule.
    if (this.customSize) {
      int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
      int width = View.MeasureSpec.getSize(widthMeasureSpec);
      int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
      int height = View.MeasureSpec.getSize(heightMeasureSpec);
      if (widthMode != Integer.MIN_VALUE) {
        if (widthMode != 1073741824)
          width = this.maxWidth; 
      } else {
        width = Math.min(this.maxWidth, width);
      } 
      if (heightMode != Integer.MIN_VALUE) {
        if (heightMode != 1073741824)
          height = this.maxHeight; 
      } else {
        height = Math.min(this.maxHeight, height);
      } 
      setMeasuredDimension(width, height);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } 
  }
  
  // Invalidating makes onDraw run again, which repaints the current badge.
  void refresh() {
    invalidate();
  }
  
  void setMaxSize(int width, int height) {
    this.customSize = true;
    this.maxWidth = width;
    this.maxHeight = height;
    requestLayout();
  }
  
  // Only stores the reference. Call refresh afterwards to redraw with the new badge.
  void setBadge(Badge badge) {
    this.badge = badge;
  }
}
