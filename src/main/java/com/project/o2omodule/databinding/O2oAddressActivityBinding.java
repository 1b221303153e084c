/*
 * Binds o2o_address_activity, whose root FrameLayout is itself the view exposed as container. No
 * ids are looked up: bind only rejects null and casts the root, so there is no missing-view error
 * path.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.o2omodule.R;

public final class O2oAddressActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout container;

  private final FrameLayout rootLayout;

  private O2oAddressActivityBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout container) {
    this.rootLayout = rootLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static O2oAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static O2oAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the returned View as the FrameLayout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.o2o_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static O2oAddressActivityBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at runtime, so a null rootView is caught
    // here and reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so container and getRoot() return the same object. A root of
    // another class throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new O2oAddressActivityBinding((FrameLayout) rootView, container);
  }
}
