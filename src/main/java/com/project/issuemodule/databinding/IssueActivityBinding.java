/*
 * Binds the issue activity layout, whose root is a FrameLayout exposed both by getRoot and as the
 * layout field; bind performs no child lookups.
 */
package com.project.issuemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.project.issuemodule.R;

import androidx.viewbinding.ViewBinding;

public final class IssueActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout layout;

  private IssueActivityBinding(FrameLayout rootView, FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static IssueActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IssueActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached makes root the FrameLayout itself, which the casts in bind depend on.
    View root = inflater.inflate(R.layout.issue_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IssueActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout is the same object as rootView, not a child, so it can never be missing.
    FrameLayout layout = (FrameLayout) rootView;

    return new IssueActivityBinding((FrameLayout) rootView, layout);
  }
}
