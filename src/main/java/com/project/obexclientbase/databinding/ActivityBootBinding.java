/*
 * Binds the activity_boot layout by looking up its two ImageView children by id and holding them,
 * with the FrameLayout root, in final fields. Both inflate overloads end in bind, so the child
 * lookup and the missing-view check happen in one place.
 */
package com.project.obexclientbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.project.obexclientbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBootBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imageView;

  public final ImageView logoImageView;

  private ActivityBootBinding(FrameLayout rootView, ImageView imageView, ImageView logoImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.logoImageView = logoImageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityBootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBootBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root rather than the
    // parent, which matters for the FrameLayout cast; attaching, when asked for, is done by the
    // following lines instead.
    View root = inflater.inflate(R.layout.activity_boot, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBootBinding bind(View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_boot_img_iv;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.activity_boot_iv_logo;
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBootBinding((FrameLayout) rootView, imageView, logoImageView);
    }
    // getResourceName turns the numeric id into a readable name so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
