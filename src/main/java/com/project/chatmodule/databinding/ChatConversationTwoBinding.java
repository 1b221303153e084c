/*
 * View binding for chat_conversation_two: bind looks up eleven required children by id in a fixed
 * order and stores each in a final field, with the RelativeLayout root kept only behind getRoot.
 * The first lookup that returns null stops the scan and leads to a NullPointerException naming
 * that id. The text2_word entry is held as a ViewStub, so whatever it inflates is not part of this
 * binding and must be found by the caller.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatConversationTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerAvatarView;

  @NonNull
  public final TextView answeringTextView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final RelativeLayout text2Layout;

  /**
   * The lookup casts to ChatVoiceItemTextView, so the layout must use that type or a subclass for
   * this id, or bind throws ClassCastException.
   */
  @NonNull
  public final ChatVoiceItemTextView text2AnswerView;

  @NonNull
  public final TextView text2AskView;

  @NonNull
  public final ImageView text2ConvertView;

  @NonNull
  public final ImageView text2CopyView;

  @NonNull
  public final ImageView text2ShareView;

  @NonNull
  public final TextView text2TimeView;

  /**
   * Refers to the stub itself; inflating a ViewStub removes it from its parent, so after that this
   * field points to a view no longer in the tree.
   */
  @NonNull
  public final ViewStub text2WordStub;

  private ChatConversationTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerAvatarView, @NonNull TextView answeringTextView,
      @NonNull ImageView avatarImageView, @NonNull RelativeLayout text2Layout,
      @NonNull ChatVoiceItemTextView text2AnswerView, @NonNull TextView text2AskView,
      @NonNull ImageView text2ConvertView, @NonNull ImageView text2CopyView,
      @NonNull ImageView text2ShareView, @NonNull TextView text2TimeView,
      @NonNull ViewStub text2WordStub) {
    this.rootView = rootView;
    this.answerAvatarView = answerAvatarView;
    this.answeringTextView = answeringTextView;
    this.avatarImageView = avatarImageView;
    this.text2Layout = text2Layout;
    this.text2AnswerView = text2AnswerView;
    this.text2AskView = text2AskView;
    this.text2ConvertView = text2ConvertView;
    this.text2CopyView = text2CopyView;
    this.text2ShareView = text2ShareView;
    this.text2TimeView = text2TimeView;
    this.text2WordStub = text2WordStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConversationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConversationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_conversation_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConversationTwoBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported: if both text2_copy and text2_share are absent, the
    // message names text2_copy.
    missingId: {
      id = R.id.answerAvatar;
      ImageView answerAvatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (answerAvatarView == null) {
        break missingId;
      }

      id = R.id.answering;
      TextView answeringTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answeringTextView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      // The text2 container is searched like any other child; findChildViewById looks through the
      // root's descendants, so views inside text2 are found from the root too.
      id = R.id.text2;
      RelativeLayout text2Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (text2Layout == null) {
        break missingId;
      }

      id = R.id.text2_answer;
      ChatVoiceItemTextView text2AnswerView = (ChatVoiceItemTextView) ViewBindings.findChildViewById(rootView, id);
      if (text2AnswerView == null) {
        break missingId;
      }

      id = R.id.text2_ask;
      TextView text2AskView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2AskView == null) {
        break missingId;
      }

      id = R.id.text2_convert;
      ImageView text2ConvertView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (text2ConvertView == null) {
        break missingId;
      }

      id = R.id.text2_copy;
      ImageView text2CopyView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (text2CopyView == null) {
        break missingId;
      }

      id = R.id.text2_share;
      ImageView text2ShareView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (text2ShareView == null) {
        break missingId;
      }

      id = R.id.text2_time;
      TextView text2TimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2TimeView == null) {
        break missingId;
      }

      id = R.id.text2_word;
      // Must run while the stub is still in the tree; once it has been inflated, this lookup no
      // longer finds it.
      ViewStub text2WordStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (text2WordStub == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded.
      return new ChatConversationTwoBinding((RelativeLayout) rootView, answerAvatarView,
          answeringTextView, avatarImageView, text2Layout, text2AnswerView, text2AskView,
          text2ConvertView, text2CopyView, text2ShareView, text2TimeView, text2WordStub);
    }
    // The name comes from the id left by the failed step, formatted as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
