/*
 * Holds typed references to ten views of the adapter_ff_manager_item layout, including images,
 * text views, a LinearLayout and two RelativeLayouts beneath a RelativeLayout root. Both inflate
 * methods end in bind, which resolves the ten ids one after another and builds the holder only
 * when every lookup succeeds. On the first failure it reports that id's resource name in a
 * NullPointerException. Callers reach the children through public final fields, which do not
 * change after construction.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.u3dmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterFfManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final RelativeLayout addRl;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView mgIv;

  /**
   * A child found by id below the root, separate from the view returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final ImageView tempIv;

  @NonNull
  public final ImageView titleLbIv;

  /**
   * Parameter order matches the lookup order in bind. Swapping two arguments of the same type,
   * such as two of the ImageViews, would still compile but bind the wrong views.
   */
  private AdapterFfManagerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIv,
      @NonNull RelativeLayout addRl, @NonNull ImageView labelIv, @NonNull TextView refreshTv,
      @NonNull LinearLayout titleLl, @NonNull TextView titleTv, @NonNull ImageView mgIv,
      @NonNull RelativeLayout rootRl, @NonNull ImageView tempIv, @NonNull ImageView titleLbIv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addRl = addRl;
    this.labelIv = labelIv;
    this.refreshTv = refreshTv;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
    this.mgIv = mgIv;
    this.rootRl = rootRl;
    this.tempIv = tempIv;
    this.titleLbIv = titleLbIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFfManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFfManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the layout's own root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_ff_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFfManagerItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is set before its lookup, so on a break id names exactly the view that was
      // missing. If several are missing, only the first in this order is reported.
      id = R.id.ad_ff_color_add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_add_rl;
      RelativeLayout addRl = ViewBindings.findChildViewById(rootView, id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_label_iv;
      ImageView labelIv = ViewBindings.findChildViewById(rootView, id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_refresh_tv;
      TextView refreshTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.ad_ff_mg_iv;
      ImageView mgIv = ViewBindings.findChildViewById(rootView, id);
      if (mgIv == null) {
        break missingId;
      }

      id = R.id.ad_ff_root_rl;
      RelativeLayout rootRl = ViewBindings.findChildViewById(rootView, id);
      if (rootRl == null) {
        break missingId;
      }

      id = R.id.ad_ff_temp_iv;
      ImageView tempIv = ViewBindings.findChildViewById(rootView, id);
      if (tempIv == null) {
        break missingId;
      }

      id = R.id.ic_ff_color_title_lb_iv;
      ImageView titleLbIv = ViewBindings.findChildViewById(rootView, id);
      if (titleLbIv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new AdapterFfManagerItemBinding((RelativeLayout) rootView, addIv, addRl, labelIv,
          refreshTv, titleLl, titleTv, mgIv, rootRl, tempIv, titleLbIv);
    }
    // getResourceName gives the package-qualified name, for example
    // com.project.u3dmodule:id/ad_ff_mg_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
