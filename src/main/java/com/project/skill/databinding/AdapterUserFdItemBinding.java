/*
 * Provides typed access to the adapter_user_fd_item layout: a LinearLayout root holding three
 * TextViews. inflate creates the view tree, and bind looks up status, time and title in that
 * order, stopping at the first one that is absent.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.skill.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterUserFdItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView adUserFdStatusTv;

  public final TextView adUserFdTimeTv;

  public final TextView adUserFdTitleTv;

  private AdapterUserFdItemBinding(LinearLayout rootView, TextView adUserFdStatusTv,
      TextView adUserFdTimeTv, TextView adUserFdTitleTv) {
    this.rootView = rootView;
    this.adUserFdStatusTv = adUserFdStatusTv;
    this.adUserFdTimeTv = adUserFdTimeTv;
    this.adUserFdTitleTv = adUserFdTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterUserFdItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterUserFdItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters here; adding to it, when requested, happens in
    // the next step.
    View root = inflater.inflate(R.layout.adapter_user_fd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterUserFdItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just sought, so the code after
    // the block can report exactly which one was absent.
    missingId: {
      id = R.id.ad_user_fd_status_tv;
      TextView adUserFdStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (adUserFdStatusTv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_time_tv;
      TextView adUserFdTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (adUserFdTimeTv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_title_tv;
      TextView adUserFdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adUserFdTitleTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups have succeeded.
      return new AdapterUserFdItemBinding((LinearLayout) rootView, adUserFdStatusTv,
          adUserFdTimeTv, adUserFdTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
