/*
 * Binds the hot city list item layout. Its root view is itself the only TextView, so rootView and
 * itemTextView point to the same object.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.o2omodule.R;

/**
 * 热门城市item布局
 */

public final class O2oHotCityItemAdapterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemTextView;

    @NonNull
    public static O2oHotCityItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static O2oHotCityItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the item root; attaching through the
        // inflater would return the parent instead. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.o2o_hot_city_item_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    private O2oHotCityItemAdapterBinding(@NonNull TextView rootView, @NonNull TextView itemTextView) {
        this.rootView = rootView;
        this.itemTextView = itemTextView;
    }

    @NonNull
    public static O2oHotCityItemAdapterBinding bind(@NonNull View rootView) {
        // A null view fails here with a named exception, because the casts below would let null
        // through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView.
        TextView itemTextView = (TextView) rootView;

        return new O2oHotCityItemAdapterBinding((TextView) rootView, itemTextView);
    }
}
