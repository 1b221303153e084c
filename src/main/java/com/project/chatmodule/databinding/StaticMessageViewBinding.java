/*
 * Inflates the static_message_view layout and keeps typed references to its FrameLayout root, an
 * empty-state TextView, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in
 * bind, which looks up each child by id and throws if any is absent, so a constructed binding
 * always holds all three children.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.project.chatmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StaticMessageViewBinding implements ViewBinding {
  /**
   * Comes from the view given to bind, which casts it to FrameLayout, so a layout whose root is
   * any other type fails there with a ClassCastException.
   */
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatEmptyText;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private StaticMessageViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatEmptyText, @NonNull RecyclerView messageRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.chatEmptyText = chatEmptyText;
    this.messageRecyclerView = messageRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params are not generated
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so root is the inflated
    // view and not the parent. Passing parent still lets the root's layout params be built for it.
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.static_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing id. The
    // message therefore names the first absent view in lookup order: chatEmptyTv, then
    // recyclerView, then smartRefreshLayout.
    missingId: {
      id = R.id.chatEmptyTv;
      TextView chatEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new StaticMessageViewBinding((FrameLayout) rootView, chatEmptyText,
          messageRecyclerView, refreshLayout);
    }
    // getResourceName turns the int id into a readable package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
