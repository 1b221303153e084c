/*
 * View binding for chat_control_view: inflate creates the layout, and bind finds each required
 * child by id and returns an object with one final field per view. The root also serves as
 * containerFrame, so getRoot and containerFrame return the same FrameLayout. If any lookup fails,
 * the labelled block is left and a NullPointerException naming the missing id is thrown.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final TextView sendTextView;

  @NonNull
  public final View maskView;

  private ChatControlViewBinding(@NonNull FrameLayout rootView, @NonNull EditText contentEditText,
      @NonNull FrameLayout containerFrame, @NonNull TextView sendTextView,
      @NonNull View maskView) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.containerFrame = containerFrame;
    this.sendTextView = sendTextView;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params and the addView below does the attaching; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so after a break id still names the lookup
    // that failed; for example, a tree without R.id.chatSendTv throws with that id's name.
    missingId: {
      id = R.id.chatContentEt;
      EditText contentEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, never the root itself, so the container
      // comes from a cast; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout containerFrame = (FrameLayout) rootView;

      id = R.id.chatSendTv;
      TextView sendTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendTextView == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // Reached only when all three lookups found their view.
      return new ChatControlViewBinding((FrameLayout) rootView, contentEditText, containerFrame,
          sendTextView, maskView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
