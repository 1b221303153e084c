/*
 * View binding for the dialog_list_wifi layout, whose root is a LinearLayout holding a close
 * ImageView and a RecyclerView. The inflate overloads inflate without attaching, attach manually
 * when asked, and then call bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first ID it cannot find. The root is exposed both through
 * getRoot and as rootContainer.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.project.device_module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogListWifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final RecyclerView wifiListRv;

    @NonNull
    public static DialogListWifiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogListWifiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToParent false, so viewGroup only supplies layout params;
        // when z is true viewGroup must not be null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.dialog_list_wifi, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private DialogListWifiBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.closeIv = imageView;
        this.wifiListRv = recyclerView;
        this.rootContainer = linearLayout2;
    }

    @NonNull
    public static DialogListWifiBinding bind(@NonNull View view) {
        // i holds the ID being looked up, so the exception names the view that failed: if the
        // RecyclerView is absent, i is dv_fg_wifi_list_rv when the throw runs.
        int i = R.id.dv_fg_wifi_close_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.dv_fg_wifi_list_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                // Assumes the root itself is a LinearLayout; any other root type makes this cast
                // throw ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                // The same root instance is passed as both rootView and rootContainer.
                return new DialogListWifiBinding(linearLayout, imageView, recyclerView, linearLayout);
            }
        }
        // getResourceName yields the full package:type/entry name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
