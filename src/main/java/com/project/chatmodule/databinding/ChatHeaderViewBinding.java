/*
 * Holds typed references to the chat_header_view layout: a FrameLayout root and its headerTip
 * TextView. Both inflate overloads build the layout and pass its root to bind. bind looks up the
 * child by ID and throws if it is absent, so every instance has both references set.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTip;

  @NonNull
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params. Attaching happens explicitly next, and a true flag with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.chat_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ChatHeaderViewBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTip) {
    this.rootView = rootView;
    this.headerTip = headerTip;
  }

  @NonNull
  public static ChatHeaderViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.headerTip;
      TextView headerTip = ViewBindings.findChildViewById(rootView, id);
      if (headerTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; another root type throws
      // ClassCastException.
      return new ChatHeaderViewBinding((FrameLayout) rootView, headerTip);
    }
    // Reached only after a failed lookup, so id still holds the ID that was not found and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
