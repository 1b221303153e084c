/*
 * View binding for chat_error_view: bind finds the label image and tip text below the root and
 * returns them with the LinearLayout root. Any missing child ends the block and throws a
 * NullPointerException naming that id. ChatActivityBindingImpl builds this binding from its slot 4
 * only when that view was found.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voiceLabelImageView;

  @NonNull
  public final TextView voiceTipTextView;

  private ChatErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView voiceLabelImageView, @NonNull TextView voiceTipTextView) {
    this.rootView = rootView;
    this.voiceLabelImageView = voiceLabelImageView;
    this.voiceTipTextView = voiceTipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.chat_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id first, so a break leaves the failing id for the message.
      id = R.id.chatVoiceLabelIv;
      ImageView voiceLabelImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceLabelImageView == null) {
        break missingId;
      }

      id = R.id.chatVoiceTipTv;
      TextView voiceTipTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceTipTextView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups pass; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ChatErrorViewBinding((LinearLayout) rootView, voiceLabelImageView, voiceTipTextView);
    }
    // Example: without chatVoiceTipTv the message ends with that id's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
