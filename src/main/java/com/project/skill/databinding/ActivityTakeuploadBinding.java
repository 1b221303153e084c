/*
 * Wraps the activity_takeupload layout in a ViewBinding whose root FrameLayout also serves as the
 * container field, so both refer to one view. Callers obtain it through inflate, which delegates
 * to bind.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.project.skill.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTakeuploadBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private ActivityTakeuploadBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityTakeuploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTakeuploadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_takeupload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTakeuploadBinding bind(View rootView) {
    // A null root is rejected up front; any other root must be a FrameLayout, or the cast below
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, not a child looked up by id.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityTakeuploadBinding((FrameLayout) rootView, container);
  }
}
