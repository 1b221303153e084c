/*
 * Wraps the activity_smart layout so callers reach its title text, two image views, the
 * AddDeviceView and the root RelativeLayout through typed fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind, which looks up each required
 * child by id and throws as soon as one is missing. bind can also be called directly on a tree
 * inflated elsewhere.
 */
package com.project.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.commonlibrary.widget.AddDeviceView;
import com.project.smart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySmartBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout, because bind passes the cast root view for both
   * constructor arguments.
   */
  private final RelativeLayout rootView;

  public final ImageView commonTopBackIv;

  public final AddDeviceView customAddLl;

  public final RelativeLayout rootLayout;

  public final ImageView tvAddDevice;

  public final TextView tvTitle;

  private ActivitySmartBinding(RelativeLayout rootView,
      ImageView commonTopBackIv, AddDeviceView customAddLl,
      RelativeLayout rootLayout, ImageView tvAddDevice, TextView tvTitle) {
    this.rootView = rootView;
    this.commonTopBackIv = commonTopBackIv;
    this.customAddLl = customAddLl;
    this.rootLayout = rootLayout;
    this.tvAddDevice = tvAddDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySmartBinding inflate(LayoutInflater inflater) {
    // Produces a detached tree: no parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivitySmartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added afterwards
    // with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySmartBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.common_top_back_iv;
      ImageView commonTopBackIv = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackIv == null) {
        break missingId;
      }

      id = R.id.custom_add_ll;
      AddDeviceView customAddLl = ViewBindings.findChildViewById(rootView, id);
      if (customAddLl == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so bind throws ClassCastException if given a
      // root that is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_add_device;
      ImageView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySmartBinding(rootLayout, commonTopBackIv, customAddLl,
          rootLayout, tvAddDevice, tvTitle);
    }
    // getResourceName turns the failing id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
