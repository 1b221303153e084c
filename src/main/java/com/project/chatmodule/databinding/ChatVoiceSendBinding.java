/*
 * Wraps the chat_voice_send layout, whose LinearLayout root holds a ChatAnimImageView, an
 * ImageView, a RelativeLayout, two TextViews, a ChatVoiceItemTextView and a ProgressBar. Callers
 * get an instance from inflate, or from bind on an existing view. bind resolves seven children by
 * ID in a fixed order and throws a NullPointerException naming the first one missing. The root is
 * exposed both by getRoot and as the public container field. The view with ID chat_it_message_tv
 * must be a ChatVoiceItemTextView or a subclass, or the assignment in bind fails with
 * ClassCastException.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;
import com.project.componentlibrary.widget.ChatAnimImageView;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;

public final class ChatVoiceSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatAnimImageView chatItAnimIv;

  @NonNull
  public final ImageView chatItErrorIv;

  @NonNull
  public final RelativeLayout chatItMessageRl;

  @NonNull
  public final TextView chatItMessageTimeTv;

  @NonNull
  public final ChatVoiceItemTextView chatItMessageTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView chatItReadTv;

  @NonNull
  public final ProgressBar chatItSendStPb;

  /**
   * Private; its only caller is bind, after every argument is known to be non-null.
   */
  private ChatVoiceSendBinding(@NonNull LinearLayout rootView,
      @NonNull ChatAnimImageView chatItAnimIv, @NonNull ImageView chatItErrorIv,
      @NonNull RelativeLayout chatItMessageRl, @NonNull TextView chatItMessageTimeTv,
      @NonNull ChatVoiceItemTextView chatItMessageTv, @NonNull LinearLayout container,
      @NonNull TextView chatItReadTv, @NonNull ProgressBar chatItSendStPb) {
    this.rootView = rootView;
    this.chatItAnimIv = chatItAnimIv;
    this.chatItErrorIv = chatItErrorIv;
    this.chatItMessageRl = chatItMessageRl;
    this.chatItMessageTimeTv = chatItMessageTimeTv;
    this.chatItMessageTv = chatItMessageTv;
    this.container = container;
    this.chatItReadTv = chatItReadTv;
    this.chatItSendStPb = chatItSendStPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout root rather than the parent; attaching
    // happens afterward through addView.
    View root = inflater.inflate(R.layout.chat_voice_send, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVoiceSendBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves the failing ID for the
    // error message. For example, if chat_it_message_rl is absent, the first two lookups succeeded
    // and the exception names chat_it_message_rl.
    missingId: {
      id = R.id.chat_it_anim_iv;
      ChatAnimImageView chatItAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (chatItAnimIv == null) {
        break missingId;
      }

      id = R.id.chat_it_error_iv;
      ImageView chatItErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (chatItErrorIv == null) {
        break missingId;
      }

      id = R.id.chat_it_message_rl;
      RelativeLayout chatItMessageRl = ViewBindings.findChildViewById(rootView, id);
      if (chatItMessageRl == null) {
        break missingId;
      }

      id = R.id.chat_it_message_time_tv;
      TextView chatItMessageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatItMessageTimeTv == null) {
        break missingId;
      }

      id = R.id.chat_it_message_tv;
      ChatVoiceItemTextView chatItMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (chatItMessageTv == null) {
        break missingId;
      }

      // container is the root cast to LinearLayout; it sits between lookups but needs no search
      // and cannot raise the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.chat_it_read_tv;
      TextView chatItReadTv = ViewBindings.findChildViewById(rootView, id);
      if (chatItReadTv == null) {
        break missingId;
      }

      id = R.id.chat_it_send_st_pb;
      ProgressBar chatItSendStPb = ViewBindings.findChildViewById(rootView, id);
      if (chatItSendStPb == null) {
        break missingId;
      }

      return new ChatVoiceSendBinding((LinearLayout) rootView, chatItAnimIv, chatItErrorIv,
          chatItMessageRl, chatItMessageTimeTv, chatItMessageTv, container, chatItReadTv,
          chatItSendStPb);
    }
    // Reached only through a break, since success returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
