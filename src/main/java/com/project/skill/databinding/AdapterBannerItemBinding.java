/*
 * Binds the adapter_banner_item layout, which consists of a single ImageView; that view is both
 * the binding root and bannerImage, so no child lookup happens.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.project.skill.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterBannerItemBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView bannerImage;

  private AdapterBannerItemBinding(ImageView rootView, ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and no attachment, so the view gets no
   * parent-derived layout parameters.
   */
  public static AdapterBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any non-null view and casts it; a root that is not an ImageView throws
   * ClassCastException.
   */
  public static AdapterBannerItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView bannerImage = (ImageView) rootView;

    return new AdapterBannerItemBinding((ImageView) rootView, bannerImage);
  }
}
