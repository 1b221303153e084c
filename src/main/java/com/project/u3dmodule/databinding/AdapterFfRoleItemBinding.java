/*
 * Holds the role ImageView of the adapter_ff_role_item layout and its RelativeLayout root, both
 * created through bind after inflation.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.u3dmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterFfRoleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView roleIv;

  private AdapterFfRoleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView roleIv) {
    this.rootView = rootView;
    this.roleIv = roleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFfRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when the caller adds the root itself; with no parent, no layout params are
    // built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFfRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if attachToParent is true. A null parent in
    // that case throws at addView.
    View root = inflater.inflate(R.layout.adapter_ff_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFfRoleItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ad_role_iv;
      // Searched among the root's descendants. If absent, the break leads to a
      // NullPointerException naming the ad_role_iv resource.
      ImageView roleIv = ViewBindings.findChildViewById(rootView, id);
      if (roleIv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new AdapterFfRoleItemBinding((RelativeLayout) rootView, roleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
