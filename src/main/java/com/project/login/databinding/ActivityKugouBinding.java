/*
 * Wraps the inflated activity_kugou layout, whose root is a FrameLayout, so callers reach it
 * without view lookups. Both inflate overloads create the view detached from any parent, add it to
 * the parent only when asked, then pass it to bind, which casts the root and stores it as both the
 * root and contentLayout.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.project.login.R;

public final class ActivityKugouBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout contentLayout;

  public static ActivityKugouBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityKugouBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attaching is a separate addView step taken only on request.
    View root = inflater.inflate(R.layout.activity_kugou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityKugouBinding(FrameLayout rootView, FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  public static ActivityKugouBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is contentLayout, so both fields hold the same view; a root that is not a
    // FrameLayout fails this cast with ClassCastException.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivityKugouBinding((FrameLayout) rootView, contentLayout);
  }
}
