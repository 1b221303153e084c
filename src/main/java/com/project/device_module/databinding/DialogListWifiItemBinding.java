/*
 * View binding for dialog_list_wifi_item, a RelativeLayout row with an icon ImageView, a password
 * ImageView and an SSID TextView. The inflate overloads inflate the row without attaching, add it
 * to the parent only when asked, and then call bind. bind requires all three children, checks them
 * in order and throws a NullPointerException for the first one missing. Once built, the fields
 * refer to views inside the given root and are never reassigned.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.device_module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogListWifiItemBinding implements ViewBinding {
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final ImageView pwdIv;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView ssidTv;

    @NonNull
    public static DialogListWifiItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogListWifiItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToParent false so that viewGroup only supplies layout params; a true
        // z with a null viewGroup makes addView throw.
        View inflate = layoutInflater.inflate(R.layout.dialog_list_wifi_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private DialogListWifiItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.iconIv = imageView;
        this.pwdIv = imageView2;
        this.ssidTv = textView;
    }

    @NonNull
    public static DialogListWifiItemBinding bind(@NonNull View view) {
        // Lookups run in order icon, pwd, ssid, and i is updated before each one so the exception
        // names the first ID not found.
        int i = R.id.dl_wifi_icon_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.dl_wifi_pwd_iv;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.dl_wifi_ssid_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root is cast to RelativeLayout; a row layout with a different root type
                    // throws ClassCastException here.
                    return new DialogListWifiItemBinding((RelativeLayout) view, imageView, imageView2, textView);
                }
            }
        }
        // Reached when any lookup returns null; i still holds that lookup's ID, so the message
        // shows its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
