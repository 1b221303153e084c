/*
 * Binds the adapter_banner_item layout, which is a lone ImageView serving as both the root and
 * bannerImage. inflate inflates without attaching, adds the view to the parent if asked, and
 * passes it to bind. bind rejects a null view with a NullPointerException naming rootView.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.project.home.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterBannerItemBinding implements ViewBinding {
    public final ImageView bannerImage;
    private final ImageView rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ImageView getRoot() {
        return this.rootView;
    }

    public static AdapterBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.adapter_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AdapterBannerItemBinding(ImageView rootView2, ImageView bannerImage2) {
        this.rootView = rootView2;
        this.bannerImage = bannerImage2;
    }

    public static AdapterBannerItemBinding bind(View rootView2) {
        if (rootView2 != null) {
            // Both fields receive the same ImageView. A root of any other type fails the cast.
            ImageView imageView = (ImageView) rootView2;
            return new AdapterBannerItemBinding(imageView, imageView);
        }
        throw new NullPointerException("rootView");
    }
}
