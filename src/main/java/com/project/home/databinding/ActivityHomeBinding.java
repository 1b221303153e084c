/*
 * Binds the activity_home layout, whose root is a single FrameLayout exposed both as the root and
 * as container. inflate never attaches during inflation. It adds the view to the parent afterwards
 * only when asked to, and then bind casts the root.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.project.home.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityHomeBinding implements ViewBinding {
    public final FrameLayout container;
    private final FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the inflated view itself, so bind can cast it. parent must
        // be non-null when attachToParent is true, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityHomeBinding(FrameLayout rootView2, FrameLayout container2) {
        this.rootView = rootView2;
        this.container = container2;
    }

    public static ActivityHomeBinding bind(View rootView2) {
        if (rootView2 != null) {
            // container and rootView are the same object. A root that is not a FrameLayout throws
            // ClassCastException.
            FrameLayout frameLayout = (FrameLayout) rootView2;
            return new ActivityHomeBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
