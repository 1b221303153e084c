/*
 * Gives typed access to the activity_login layout, whose single bound view is its FrameLayout
 * root. inflate builds the view unattached, optionally adds it to the given parent, and delegates
 * to bind, which checks for null and stores the cast root under two fields.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.project.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout contentLayout;

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With the one-argument overload the parent is null, so it must keep passing false here or
    // addView would be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityLoginBinding(FrameLayout rootView, FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  public static ActivityLoginBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: contentLayout is the root cast again, so getRoot and contentLayout
    // return the same FrameLayout.
    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivityLoginBinding((FrameLayout) rootView, contentLayout);
  }
}
