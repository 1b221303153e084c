/*
 * Gives typed access to a header layout with a RelativeLayout root and two image views. Every
 * inflate overload ends in bind, which looks up both images by id and throws naming the first one
 * it cannot find. The root is exposed as getRoot and again as containerLayout.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.o2omodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class O2oTopLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topLeftIv;

  @NonNull
  public final ImageView topRightIv;

  /**
   * The same object as rootView; it is never looked up, so it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  private O2oTopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topLeftIv,
      @NonNull ImageView topRightIv, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.topLeftIv = topLeftIv;
    this.topRightIv = topRightIv;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static O2oTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static O2oTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.o2o_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static O2oTopLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    // A lookup that returns null breaks out of this block, skipping the return, so id names that
    // view. For example, if topLeftIv is found but topRightIv is not, the message names
    // topRightIv.
    missingId: {
      id = R.id.topLeftIv;
      ImageView topLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (topLeftIv == null) {
        break missingId;
      }

      id = R.id.topRightIv;
      ImageView topRightIv = ViewBindings.findChildViewById(rootView, id);
      if (topRightIv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new O2oTopLayoutBinding((RelativeLayout) rootView, topLeftIv, topRightIv,
          containerLayout);
    }
    // getResourceName turns the id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
