package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for MZBanner's page holder (not served): makes a page's view and shows one item in it. The app's
 * holders take the items untyped (drawable ids or image URLs).
 */
public interface MZViewHolder {
    View createView(Context context);

    void onBind(Context context, int position, Object data);
}
