/*
 * Binds an account-info screen whose RelativeLayout root holds seven required views. These are a
 * CustomErrorPage, a label RelativeLayout, a top view, date and user TextViews, a FullProgressBar
 * and a logout TextView. inflate builds the view tree and passes its root to bind. bind resolves
 * the seven views one after another and constructs the binding only when all exist. Otherwise it
 * throws a NullPointerException that names the first id it failed to find.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.mine.R;
import com.project.mine.ui.widget.CustomErrorPage;

/**
 * A view binding for the layout <code>kugou_fragment_info.xml</code>.
 */
public final class KugouFragmentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bindLabel;

  @NonNull
  public final TextView dateTv;

  /**
   * Filled from the view with id device_error_view, and that view must be a CustomErrorPage.
   */
  @NonNull
  public final CustomErrorPage errorPage;

  /**
   * Filled from uv_kugou_logout_pb; the view must be a FullProgressBar, or the lookup assignment
   * throws ClassCastException.
   */
  @NonNull
  public final FullProgressBar logoutPb;

  /**
   * Filled from id uv_lvc_logout_tv, whose prefix differs from the other uv_kugou ids.
   */
  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final View topRl;

  @NonNull
  public final TextView userTv;

  /**
   * Parameters follow the lookup order in bind, not the field declaration order. Because arguments
   * are positional and several share a type, reordering them here without changing the call in
   * bind would swap views silently.
   */
  private KugouFragmentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomErrorPage errorPage, @NonNull RelativeLayout bindLabel,
      @NonNull View topRl, @NonNull TextView dateTv, @NonNull FullProgressBar logoutPb,
      @NonNull TextView userTv, @NonNull TextView logoutTv) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.bindLabel = bindLabel;
    this.topRl = topRl;
    this.dateTv = dateTv;
    this.logoutPb = logoutPb;
    this.userTv = userTv;
    this.logoutTv = logoutTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KugouFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KugouFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The view is added below only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.kugou_fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KugouFragmentInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups run error page, label, top view, date, progress bar, user, logout. If the date view
    // is missing, the break leaves id at uv_kugou_date_tv, and the later views are never checked.
    missingId: {
      id = R.id.device_error_view;
      CustomErrorPage errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.ff_kugou_bind_label;
      RelativeLayout bindLabel = ViewBindings.findChildViewById(rootView, id);
      if (bindLabel == null) {
        break missingId;
      }

      // top_rl is accepted as plain View, so its widget type is not checked.
      id = R.id.top_rl;
      View topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.uv_kugou_date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.uv_kugou_logout_pb;
      FullProgressBar logoutPb = ViewBindings.findChildViewById(rootView, id);
      if (logoutPb == null) {
        break missingId;
      }

      id = R.id.uv_kugou_user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      id = R.id.uv_lvc_logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new KugouFragmentInfoBinding((RelativeLayout) rootView, errorPage, bindLabel, topRl,
          dateTv, logoutPb, userTv, logoutTv);
    }
    // getResourceName turns the id left by the failed lookup into a readable name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
