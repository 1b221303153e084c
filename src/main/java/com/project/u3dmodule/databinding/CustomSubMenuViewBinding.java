/*
 * Holds the ImageView of the custom_sub_menu_view layout and its RelativeLayout root; both inflate
 * methods create the holder through bind.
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

public final class CustomSubMenuViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuIv;

  private CustomSubMenuViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView menuIv) {
    this.rootView = rootView;
    this.menuIv = menuIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSubMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSubMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so bind always gets the inflated root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.custom_sub_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSubMenuViewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // There is only one required child, so a failure always reports custom_sub_menu_iv.
      id = R.id.custom_sub_menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      // Any root other than a RelativeLayout throws ClassCastException at this cast.
      return new CustomSubMenuViewBinding((RelativeLayout) rootView, menuIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
