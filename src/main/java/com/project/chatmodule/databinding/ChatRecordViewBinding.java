/*
 * Binding for chat_record_view, whose root is a ChatVoiceLayout holding a label ImageView and a
 * tip TextView. inflate builds the view tree and calls bind on the root. bind finds both children
 * by ID, label first, and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing one. getRoot returns that same ChatVoiceLayout, typed so
 * callers need no cast.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;
import com.project.chatmodule.widget.ChatVoiceLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRecordViewBinding implements ViewBinding {
  @NonNull
  private final ChatVoiceLayout rootView;

  @NonNull
  public final ImageView chatVoiceLabelIv;

  @NonNull
  public final TextView chatVoiceTipTv;

  @NonNull
  public static ChatRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching waits for the check below, and a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ChatVoiceLayout getRoot() {
    return rootView;
  }

  private ChatRecordViewBinding(@NonNull ChatVoiceLayout rootView,
      @NonNull ImageView chatVoiceLabelIv, @NonNull TextView chatVoiceTipTv) {
    this.rootView = rootView;
    this.chatVoiceLabelIv = chatVoiceLabelIv;
    this.chatVoiceTipTv = chatVoiceTipTv;
  }

  @NonNull
  public static ChatRecordViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    // Order matters for the message: if both children are missing, id is still
    // R.id.chatVoiceLabelIv when the block is left, so only that name is reported.
    missingId: {
      id = R.id.chatVoiceLabelIv;
      ImageView chatVoiceLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceLabelIv == null) {
        break missingId;
      }

      id = R.id.chatVoiceTipTv;
      TextView chatVoiceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceTipTv == null) {
        break missingId;
      }

      // The layout's root must be ChatVoiceLayout or a subclass, else this cast throws
      // ClassCastException.
      return new ChatRecordViewBinding((ChatVoiceLayout) rootView, chatVoiceLabelIv, chatVoiceTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
