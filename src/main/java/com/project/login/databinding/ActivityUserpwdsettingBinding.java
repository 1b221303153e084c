/*
 * Binds the activity_userpwdsetting layout, exposing its FrameLayout root both through getRoot and
 * as contentLayout. The inflate overloads create the view without attaching it, attach it
 * afterwards only when attachToParent is true, and finish in bind, which rejects a null view and
 * casts the root.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.project.login.R;

public final class ActivityUserpwdsettingBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout contentLayout;

  public static ActivityUserpwdsettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserpwdsettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only for layout params at this step; attachment is left to
    // the addView below.
    View root = inflater.inflate(R.layout.activity_userpwdsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityUserpwdsettingBinding(FrameLayout rootView, FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  public static ActivityUserpwdsettingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root view itself, not a child found by ID; a root of any other type
    // throws ClassCastException.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivityUserpwdsettingBinding((FrameLayout) rootView, contentLayout);
  }
}
