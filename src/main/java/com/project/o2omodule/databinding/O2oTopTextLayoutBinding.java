/*
 * Wraps the views of the o2o_top_text_layout layout. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by id and builds the binding, or throws with the
 * first id it could not find. The root view itself serves as containerLayout, so the layout's root
 * must be a RelativeLayout.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.o2omodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class O2oTopTextLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView topLeftIv;

  public final TextView topRightTv;

  public final RelativeLayout containerLayout;

  public final TextView topTitleTv;

  private O2oTopTextLayoutBinding(RelativeLayout rootView, ImageView topLeftIv,
      TextView topRightTv, RelativeLayout containerLayout,
      TextView topTitleTv) {
    this.rootView = rootView;
    this.topLeftIv = topLeftIv;
    this.topRightTv = topRightTv;
    this.containerLayout = containerLayout;
    this.topTitleTv = topTitleTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static O2oTopTextLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static O2oTopTextLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attaching is done by hand
    // below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.o2o_top_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static O2oTopTextLayoutBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, so the
    // message below names the first missing view in the order topLeftIv, topRightTv, topTitleTv.
    missingId: {
      id = R.id.topLeftIv;
      ImageView topLeftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topLeftIv == null) {
        break missingId;
      }

      id = R.id.topRightTv;
      TextView topRightTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topRightTv == null) {
        break missingId;
      }

      // The container is the root itself, not a looked-up child, so it needs no null check; a root
      // of any other view type fails here with a ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.topTitleTv;
      TextView topTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTitleTv == null) {
        break missingId;
      }

      return new O2oTopTextLayoutBinding((RelativeLayout) rootView, topLeftIv, topRightTv,
          containerLayout, topTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
