/*
 * Wraps the chat_message_view layout, exposing the empty-state TextView, the ChatRecyclerView and
 * the SmartRefreshLayout under a FrameLayout root. inflate builds the view tree and passes its
 * root to bind. bind resolves the three children in a fixed order and either returns a binding
 * holding all of them or throws on the first one missing. No other state is kept, and getRoot
 * returns the same view that was passed to bind.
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
import com.project.chatmodule.ui.ChatRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMessageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatEmptyTv;

  @NonNull
  public final ChatRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public static ChatMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_view, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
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

  private ChatMessageViewBinding(@NonNull FrameLayout rootView, @NonNull TextView chatEmptyTv,
      @NonNull ChatRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.chatEmptyTv = chatEmptyTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ChatMessageViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    // Lookups run chatEmptyTv, recyclerView, smartRefreshLayout, and id is reassigned before each.
    // If, say, the recycler view is absent, id is R.id.recyclerView when the block is left, and
    // that name goes into the message.
    missingId: {
      id = R.id.chatEmptyTv;
      TextView chatEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ChatRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout fails with ClassCastException if the layout root is
      // another type.
      return new ChatMessageViewBinding((FrameLayout) rootView, chatEmptyTv, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
