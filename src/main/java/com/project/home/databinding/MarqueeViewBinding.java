/*
 * Binds the marquee_view layout: a FrameLayout root holding an ImageView label and a
 * MyViewFlipper. inflate inflates without attaching, adds the root to the parent if asked, and
 * then bind looks up both children and throws for the first one it cannot find.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.project.home.R;
import com.project.home.widget.MyViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarqueeViewBinding implements ViewBinding {
    public final MyViewFlipper flipper;
    public final ImageView hLabel;
    private final FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static MarqueeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MarqueeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.marquee_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private MarqueeViewBinding(FrameLayout rootView2, ImageView hLabel2, MyViewFlipper flipper2) {
        this.rootView = rootView2;
        this.hLabel = hLabel2;
        this.flipper = flipper2;
    }

    public static MarqueeViewBinding bind(View rootView2) {
        // id names the lookup in progress. It switches to main_vf just before the flipper search,
        // so a missing label reports h_label and a missing flipper reports main_vf.
        int id = R.id.h_label;
        ImageView hLabel2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (hLabel2 != null) {
            id = R.id.main_vf;
            MyViewFlipper flipper2 = (MyViewFlipper) ViewBindings.findChildViewById(rootView2, id);
            if (flipper2 != null) {
                // The root itself gets no lookup check. A view that is not a FrameLayout fails
                // this cast.
                return new MarqueeViewBinding((FrameLayout) rootView2, hLabel2, flipper2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
