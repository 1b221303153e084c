/*
 * View binding for chat_copy_delete_view: bind takes the FrameLayout root as the container and
 * looks up the copy and delete text views below it. The two lookups run in order, and the first
 * one that finds nothing ends the block and throws a NullPointerException carrying that view's
 * resource name. inflate always creates the layout detached and attaches it afterward only when
 * asked.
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

public final class ChatCopyDeleteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final TextView deleteTextView;

  private ChatCopyDeleteViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull TextView copyTextView,
      @NonNull TextView deleteTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.copyTextView = copyTextView;
    this.deleteTextView = deleteTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCopyDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCopyDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; with attachToParent true, parent has to be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.chat_copy_delete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCopyDeleteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, taken by cast because findChildViewById never matches
      // the root; a non-FrameLayout root throws ClassCastException.
      FrameLayout containerLayout = (FrameLayout) rootView;

      // id is set before each lookup so the failure message can name whichever view was missing.
      id = R.id.copy_delete_copy_cl;
      TextView copyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.copy_delete_delete_cl;
      TextView deleteTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      // containerLayout and getRoot refer to the same FrameLayout.
      return new ChatCopyDeleteViewBinding((FrameLayout) rootView, containerLayout, copyTextView,
          deleteTextView);
    }
    // Example: a layout lacking copy_delete_delete_cl throws with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
