/*
 * Holds the views of the adapter_banner_item layout, whose root is a single ImageView. inflate
 * creates the view, optionally adds it to a parent, then hands it to bind, which exposes that same
 * ImageView as both the root and bannerImage.
 */
package com.project.figure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.figure.R;

@SuppressWarnings("unchecked")
public final class AdapterBannerItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;
  
    @NonNull
    public final ImageView bannerImage;
  
  @NonNull
  public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_banner_item, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  private AdapterBannerItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }
  
    @NonNull
    public static AdapterBannerItemBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming rootView; a root that is not
        // an ImageView fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ImageView rootView2 = (ImageView)rootView;
        
    return new AdapterBannerItemBinding((ImageView) rootView, rootView2);
  }
}
