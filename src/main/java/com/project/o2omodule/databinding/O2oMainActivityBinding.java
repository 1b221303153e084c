/*
 * Binds the main screen layout by looking up three required RelativeLayout children by id under a
 * LinearLayout root. inflate inflates the layout and then calls bind, and bind can also be used on
 * an existing view. bind checks the children in a fixed order and fails on the first one missing,
 * so a binding object exists only when all three were found.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;

/**
 * 主页面布局
 */

public final class O2oMainActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout gotoLocationRl;

    @NonNull
    public final RelativeLayout gotoMvRl;

    @NonNull
    public final RelativeLayout gotoOrderRl;

    @NonNull
    public static O2oMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static O2oMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.o2o_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    private O2oMainActivityBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout gotoLocationRl, @NonNull RelativeLayout gotoMvRl, @NonNull RelativeLayout gotoOrderRl) {
        this.rootLayout = rootLayout;
        this.gotoLocationRl = gotoLocationRl;
        this.gotoMvRl = gotoMvRl;
        this.gotoOrderRl = gotoOrderRl;
    }

    @NonNull
    public static O2oMainActivityBinding bind(@NonNull View rootView) {
        // id of the first required child that is missing
        int id;
        // Each failed lookup records its id and breaks out of the block, skipping the later
        // lookups. The code after the block runs only through such a break.
        missingId: {
            RelativeLayout gotoLocationRl = ViewBindings.findChildViewById(rootView, R.id.gotoLocationRl);
            if (gotoLocationRl == null) {
                id = R.id.gotoLocationRl;
                break missingId;
            }
            RelativeLayout gotoMvRl = ViewBindings.findChildViewById(rootView, R.id.gotoMvRl);
            if (gotoMvRl == null) {
                id = R.id.gotoMvRl;
                break missingId;
            }
            RelativeLayout gotoOrderRl = ViewBindings.findChildViewById(rootView, R.id.gotoOrderRl);
            if (gotoOrderRl == null) {
                id = R.id.gotoOrderRl;
                break missingId;
            }
            // The root cast throws ClassCastException if the view is not a LinearLayout.
            return new O2oMainActivityBinding((LinearLayout) rootView, gotoLocationRl, gotoMvRl, gotoOrderRl);
        }
        // getResourceName returns the full package:type/entry name. For example, if gotoLocationRl
        // is found but gotoMvRl is missing, the message names the gotoMvRl entry and gotoOrderRl
        // is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
