/*
 * Inflates or wraps the chat_text_send layout and exposes its child views as typed fields, so
 * callers do not have to look them up repeatedly. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by ID in a fixed order and constructs the
 * holder only when all are found. The first missing ID ends the search and is reported by resource
 * name in a NullPointerException. The root RelativeLayout is held twice, as the private root
 * returned by getRoot and as the public container field.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

public final class ChatTextSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatItErrorIv;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView sendAnswer;

  @NonNull
  public final ImageView sendAvatar;

  @NonNull
  public final ImageView sendLeftAvatar;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final TextView sendTime;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ChatTextSendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatItErrorIv,
      @NonNull RelativeLayout container, @NonNull TextView sendAnswer,
      @NonNull ImageView sendAvatar, @NonNull ImageView sendLeftAvatar,
      @NonNull TextView sendMessage, @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.chatItErrorIv = chatItErrorIv;
    this.container = container;
    this.sendAnswer = sendAnswer;
    this.sendAvatar = sendAvatar;
    this.sendLeftAvatar = sendLeftAvatar;
    this.sendMessage = sendMessage;
    this.sendTime = sendTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the returned view is the layout's own root rather than the parent; attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.chat_text_send, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the Nullable annotation,
      // otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextSendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID being
    // sought, so the code after the block can name exactly which view was missing. For example, if
    // send_avatar is absent, chat_it_error_iv and send_answer were already found and the message
    // names send_avatar.
    missingId: {
      id = R.id.chat_it_error_iv;
      ImageView chatItErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (chatItErrorIv == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself; a root that is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.send_answer;
      TextView sendAnswer = ViewBindings.findChildViewById(rootView, id);
      if (sendAnswer == null) {
        break missingId;
      }

      id = R.id.send_avatar;
      ImageView sendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sendAvatar == null) {
        break missingId;
      }

      id = R.id.sendLeftAvatar;
      ImageView sendLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sendLeftAvatar == null) {
        break missingId;
      }

      id = R.id.send_message;
      TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      return new ChatTextSendBinding((RelativeLayout) rootView, chatItErrorIv, container,
          sendAnswer, sendAvatar, sendLeftAvatar, sendMessage, sendTime);
    }
    // getResourceName turns the numeric ID that failed into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
