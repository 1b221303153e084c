/*
 * Binds the activity_test layout by finding its two TextView children, resetTv and synsTv, under a
 * RelativeLayout root and keeping them in final fields. Every inflate path ends in bind, which is
 * the one place the children are looked up and checked.
 */
package com.project.obexclientbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.obexclientbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView resetTv;

  public final TextView synsTv;

  private ActivityTestBinding(RelativeLayout rootView, TextView resetTv, TextView synsTv) {
    this.rootView = rootView;
    this.resetTv = resetTv;
    this.synsTv = synsTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so bind gets the layout root rather than the parent; attaching is done
    // next, only if asked for.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTestBinding bind(View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.resetTv;
      TextView resetTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.synsTv;
      TextView synsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (synsTv == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTestBinding((RelativeLayout) rootView, resetTv, synsTv);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
