/*
 * Binding for chat_page_item, whose root is itself a PageItemView with no child references. bind
 * only casts the given view, and both inflate overloads route through it.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;
import com.project.chatmodule.widget.PageItemView;

import androidx.viewbinding.ViewBinding;

public final class ChatPageItemBinding implements ViewBinding {
  @NonNull
  private final PageItemView rootView;

  @NonNull
  public static ChatPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_page_item, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public PageItemView getRoot() {
    return rootView;
  }

  private ChatPageItemBinding(@NonNull PageItemView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ChatPageItemBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming rootView instead of inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PageItemView throws ClassCastException here.
    return new ChatPageItemBinding((PageItemView) rootView);
  }
}
