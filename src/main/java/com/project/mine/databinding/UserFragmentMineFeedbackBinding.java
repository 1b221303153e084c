/*
 * Binds the user_fragment_mine_feedback layout: an empty-state text view, a CustomRefreshLayout
 * and a RecyclerView under a LinearLayout root. inflate creates the view hierarchy and hands it to
 * bind, which finds the three children by ID and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.CustomRefreshLayout;
import com.project.mine.R;

/**
 * 意见反馈
 */
public final class UserFragmentMineFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same reference is also exposed publicly as container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final CustomRefreshLayout listRefresh;

  @NonNull
  public final RecyclerView listRv;

  private UserFragmentMineFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView emptyTv,
      @NonNull CustomRefreshLayout listRefresh, @NonNull RecyclerView listRv) {
    this.rootView = rootView;
    this.container = container;
    this.emptyTv = emptyTv;
    this.listRefresh = listRefresh;
    this.listRv = listRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it is done by addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_mine_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup so that a break from this block reports exactly the child
    // that was not found.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.user_fm_empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The lookup result is typed as CustomRefreshLayout, so a view with this ID of a different
      // class fails with a cast error rather than a missing-view message.
      id = R.id.user_fm_list_crl;
      CustomRefreshLayout listRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listRefresh == null) {
        break missingId;
      }

      id = R.id.user_fm_list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      return new UserFragmentMineFeedbackBinding((LinearLayout) rootView, container, emptyTv,
          listRefresh, listRv);
    }
    // Reached only through a break, so id always names a child that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
