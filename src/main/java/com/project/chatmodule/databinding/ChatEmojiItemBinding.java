/*
 * View binding for chat_emoji_item, whose root is the custom EmojiItemView: bind casts the root
 * into the container field and looks up the emoji image and name views inside it. A missing child
 * ends the labelled block and throws a NullPointerException naming that id. Since getRoot is typed
 * as EmojiItemView, callers get the custom view without another cast.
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
import com.project.chatmodule.widget.EmojiItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatEmojiItemBinding implements ViewBinding {
  @NonNull
  private final EmojiItemView rootView;

  /**
   * Same object as rootView; both are set from the one cast root.
   */
  @NonNull
  public final EmojiItemView containerView;

  @NonNull
  public final ImageView emojiImageView;

  @NonNull
  public final TextView emojiNameTextView;

  private ChatEmojiItemBinding(@NonNull EmojiItemView rootView,
      @NonNull EmojiItemView containerView, @NonNull ImageView emojiImageView,
      @NonNull TextView emojiNameTextView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.emojiImageView = emojiImageView;
    this.emojiNameTextView = emojiNameTextView;
  }

  @Override
  @NonNull
  public EmojiItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with the parent used only for layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmojiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout root must be an EmojiItemView or this cast throws ClassCastException; it is
      // taken directly because findChildViewById never matches the root.
      EmojiItemView containerView = (EmojiItemView) rootView;

      // Setting id first lets the failure message name the lookup that came back null.
      id = R.id.chat_emoji_iv;
      ImageView emojiImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiImageView == null) {
        break missingId;
      }

      id = R.id.chat_emoji_name_tv;
      TextView emojiNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiNameTextView == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new ChatEmojiItemBinding((EmojiItemView) rootView, containerView, emojiImageView,
          emojiNameTextView);
    }
    // Example: a layout with no chat_emoji_name_tv throws with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
