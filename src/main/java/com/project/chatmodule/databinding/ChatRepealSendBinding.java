/*
 * Binding for chat_repeal_send: a LinearLayout root holding a RelativeLayout, a time TextView, a
 * ChatVoiceItemTextView and a second TextView. inflate builds the tree and passes its root to
 * bind. bind checks the four looked-up children in order and throws a NullPointerException naming
 * the first missing one. messageLayout is not looked up but is the root view itself, so getRoot
 * and messageLayout return the same object.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRepealSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chatItMessageRl;

  @NonNull
  public final TextView chatItMessageTimeTv;

  @NonNull
  public final ChatVoiceItemTextView chatItMessageTv;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView chatItReadTv;

  @NonNull
  public static ChatRepealSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRepealSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout params. addView then runs only
    // for attachToParent true and requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_repeal_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ChatRepealSendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chatItMessageRl, @NonNull TextView chatItMessageTimeTv,
      @NonNull ChatVoiceItemTextView chatItMessageTv, @NonNull LinearLayout messageLayout,
      @NonNull TextView chatItReadTv) {
    this.rootView = rootView;
    this.chatItMessageRl = chatItMessageRl;
    this.chatItMessageTimeTv = chatItMessageTimeTv;
    this.chatItMessageTv = chatItMessageTv;
    this.messageLayout = messageLayout;
    this.chatItReadTv = chatItReadTv;
  }

  @NonNull
  public static ChatRepealSendBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    // Lookups go chat_it_message_rl, chat_it_message_time_tv, chat_it_message_tv, chat_it_read_tv,
    // with id updated before each. For example, a missing chat_it_read_tv after three hits leaves
    // id at R.id.chat_it_read_tv for the message.
    missingId: {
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
      // The result is assigned to ChatVoiceItemTextView, so a view of another class under this ID
      // fails with ClassCastException rather than returning null.
      ChatVoiceItemTextView chatItMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (chatItMessageTv == null) {
        break missingId;
      }

      // The root doubles as messageLayout, so there is no lookup and no break here. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout messageLayout = (LinearLayout) rootView;

      id = R.id.chat_it_read_tv;
      TextView chatItReadTv = ViewBindings.findChildViewById(rootView, id);
      if (chatItReadTv == null) {
        break missingId;
      }

      return new ChatRepealSendBinding((LinearLayout) rootView, chatItMessageRl, chatItMessageTimeTv,
          chatItMessageTv, messageLayout, chatItReadTv);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
