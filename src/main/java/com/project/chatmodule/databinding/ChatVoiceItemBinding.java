/*
 * Holds typed references to the views of the chat_voice_item layout, including a ChatAnimImageView
 * from the component library. Inflating produces the tree and passes it to bind. bind looks up six
 * children by ID, stopping at the first absent one and throwing a NullPointerException that names
 * it, so only a complete set reaches the private constructor. Several field names differ from
 * their layout IDs; for instance, answerText is read from voice_answer_tv.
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
import com.project.componentlibrary.widget.ChatAnimImageView;

public final class ChatVoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView askText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ChatAnimImageView voiceAnimIv;

  /**
   * Parameter order differs from field declaration order: voiceAnimIv comes second, matching the
   * order in which bind finds it.
   */
  private ChatVoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatAnimImageView voiceAnimIv, @NonNull TextView answerText,
      @NonNull TextView askText, @NonNull ImageView avatar, @NonNull ImageView leftAvatar,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.askText = askText;
    this.avatar = avatar;
    this.leftAvatar = leftAvatar;
    this.timeText = timeText;
    this.voiceAnimIv = voiceAnimIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view manually, so the returned binding's root is always
    // the item view and never the parent.
    View root = inflater.inflate(R.layout.chat_voice_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVoiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.voice_anim_iv;
      ChatAnimImageView voiceAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimIv == null) {
        break missingId;
      }

      id = R.id.voice_answer_tv;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.voice_ask;
      TextView askText = ViewBindings.findChildViewById(rootView, id);
      if (askText == null) {
        break missingId;
      }

      id = R.id.voice_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.voiceLeftAvatar;
      ImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view message.
      return new ChatVoiceItemBinding((RelativeLayout) rootView, voiceAnimIv, answerText, askText,
          avatar, leftAvatar, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
