/*
 * Binds the custom_error_page layout, a RelativeLayout holding one required TextView,
 * error_refresh_tv. The inflate overloads inflate without attaching, add the view to the parent
 * only when asked, and then call bind. bind looks up the TextView among the root's descendants. If
 * it is absent, bind throws a NullPointerException naming the missing id instead of returning a
 * binding with a null field.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.device_module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomErrorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView errorRefreshTv;

  private CustomErrorPageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView errorRefreshTv) {
    this.rootLayout = rootLayout;
    this.errorRefreshTv = errorRefreshTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CustomErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomErrorPageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor to the shared error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.error_refresh_tv;
      TextView errorRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (errorRefreshTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new CustomErrorPageBinding((RelativeLayout) rootView, errorRefreshTv);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
