/*
 * Binds the issue list fragment layout to typed fields. Its LinearLayout root holds add and empty
 * text views, a CustomRefreshLayout, a RecyclerView and a top view. bind takes the root as
 * container and looks up the other five children by id, throwing a NullPointerException that names
 * the first missing one.
 */
package com.project.issuemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.commonlibrary.widget.CustomRefreshLayout;
import com.project.issuemodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IssueFragmentListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final TextView issueFgAddTv;

  public final TextView issueFgEmptyTv;

  public final CustomRefreshLayout issueFgListCrl;

  public final RecyclerView issueFgListRv;

  public final View topRl;

  private IssueFragmentListBinding(LinearLayout rootView, LinearLayout container,
      TextView issueFgAddTv, TextView issueFgEmptyTv, CustomRefreshLayout issueFgListCrl,
      RecyclerView issueFgListRv, View topRl) {
    this.rootView = rootView;
    this.container = container;
    this.issueFgAddTv = issueFgAddTv;
    this.issueFgEmptyTv = issueFgEmptyTv;
    this.issueFgListCrl = issueFgListCrl;
    this.issueFgListRv = issueFgListRv;
    this.topRl = topRl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IssueFragmentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IssueFragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root, which bind needs for container and the
    // final cast.
    View root = inflater.inflate(R.layout.issue_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IssueFragmentListBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // container is the root itself, not a child, so it needs no lookup and cannot be missing. A
      // non-LinearLayout root throws ClassCastException here before any id check.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.issue_fg_add_tv;
      TextView issueFgAddTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgAddTv == null) {
        break missingId;
      }

      id = R.id.issue_fg_empty_tv;
      TextView issueFgEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgEmptyTv == null) {
        break missingId;
      }

      id = R.id.issue_fg_list_crl;
      CustomRefreshLayout issueFgListCrl = ViewBindings.findChildViewById(rootView, id);
      if (issueFgListCrl == null) {
        break missingId;
      }

      // The RecyclerView is looked up from rootView, so it is found at any depth below the root,
      // for example inside the refresh layout.
      id = R.id.issue_fg_list_rv;
      RecyclerView issueFgListRv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgListRv == null) {
        break missingId;
      }

      // This uses the topRl id, not top_rl, and types the result as View, so any view class under
      // that id is accepted.
      id = R.id.topRl;
      View topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      return new IssueFragmentListBinding((LinearLayout) rootView, container, issueFgAddTv,
          issueFgEmptyTv, issueFgListCrl, issueFgListRv, topRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
