/*
 * Binds the issue list item layout, a RelativeLayout root with two image views and two text views,
 * to typed fields. inflate creates the tree unattached and optionally adds it to a parent. bind
 * finds each child by id and throws a NullPointerException naming the first absent one, so a
 * returned binding has all four fields set.
 */
package com.project.issuemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.issuemodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterIssueItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView adIssueDelIv;

  public final ImageView adIssueLabelIv;

  public final TextView adUserFdStatusTv;

  public final TextView adUserFdTitleTv;

  private AdapterIssueItemBinding(RelativeLayout rootView, ImageView adIssueDelIv,
      ImageView adIssueLabelIv, TextView adUserFdStatusTv, TextView adUserFdTitleTv) {
    this.rootView = rootView;
    this.adIssueDelIv = adIssueDelIv;
    this.adIssueLabelIv = adIssueLabelIv;
    this.adUserFdStatusTv = adUserFdStatusTv;
    this.adUserFdTitleTv = adUserFdTitleTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AdapterIssueItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterIssueItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below, so this call returns the item root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.adapter_issue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterIssueItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order is del, label, status, title; if both label and title are missing, the message
    // names only ad_issue_label_iv.
    missingId: {
      id = R.id.ad_issue_del_iv;
      // The found view is assigned as ImageView, so a view of another type under this id throws
      // ClassCastException here.
      ImageView adIssueDelIv = ViewBindings.findChildViewById(rootView, id);
      if (adIssueDelIv == null) {
        break missingId;
      }

      id = R.id.ad_issue_label_iv;
      ImageView adIssueLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (adIssueLabelIv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_status_tv;
      TextView adUserFdStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (adUserFdStatusTv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_title_tv;
      TextView adUserFdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adUserFdTitleTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new AdapterIssueItemBinding((RelativeLayout) rootView, adIssueDelIv, adIssueLabelIv,
          adUserFdStatusTv, adUserFdTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
