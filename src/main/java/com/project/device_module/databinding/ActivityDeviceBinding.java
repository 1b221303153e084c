/*
 * Wraps the activity_device layout, whose root is a FrameLayout, so callers get typed access to
 * it. Both inflate overloads inflate the layout, add it to the parent only when asked, and then
 * pass the root to bind. bind performs no child lookup: it casts the root and stores that same
 * view as both the root and frameLayout.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.device_module.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityDeviceBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout frameLayout) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameLayout is the root itself, not a child. A root that is not a FrameLayout fails on this
    // cast with a ClassCastException.
    FrameLayout rootView1 = (FrameLayout) rootView;

    return new ActivityDeviceBinding((FrameLayout) rootView, rootView1);
  }
}
