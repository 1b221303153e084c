/*
 * Holds typed references to the views of the adapter_ff_content_item layout: a background image
 * and a background view under a RelativeLayout root. Inflation goes through bind, which looks up
 * both children by id and fails with the missing id's resource name.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.u3dmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterFfContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final View bgView;

  /**
   * Not a separate child: bind sets it to the root itself, so container and getRoot() return the
   * same view.
   */
  @NonNull
  public final RelativeLayout container;

  private AdapterFfContentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull View bgView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.bgView = bgView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFfContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFfContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved. Attaching happens separately,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_ff_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFfContentItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in order, and the first missing one ends the search.
      id = R.id.ad_ff_content_bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.ad_ff_content_bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      // The root is cast twice, for rootView and container; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new AdapterFfContentItemBinding((RelativeLayout) rootView, bgIv, bgView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
