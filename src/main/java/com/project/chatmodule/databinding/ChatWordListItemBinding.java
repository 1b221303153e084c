/*
 * Binds the chat_word_list_item layout, whose root is the module's LeftDeleteItemLayout. Its
 * children are a content LinearLayout, an ImageView, a name TextView and a delete TextView.
 * inflate creates the tree and defers to bind. bind finds the four children by ID and throws a
 * NullPointerException naming the first one missing. The root itself is returned by getRoot and
 * also exposed as rootContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;
import com.project.chatmodule.ui.wordlist.LeftDeleteItemLayout;

public final class ChatWordListItemBinding implements ViewBinding {
  @NonNull
  private final LeftDeleteItemLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LeftDeleteItemLayout rootContainer;

  @NonNull
  public final ImageView wordImg;

  @NonNull
  public final TextView wordName;

  /**
   * rootView and rootContainer receive the same object, so either reference reaches the root.
   */
  private ChatWordListItemBinding(@NonNull LeftDeleteItemLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView delete,
      @NonNull LeftDeleteItemLayout rootContainer, @NonNull ImageView wordImg,
      @NonNull TextView wordName) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.delete = delete;
    this.rootContainer = rootContainer;
    this.wordImg = wordImg;
    this.wordName = wordName;
  }

  @Override
  @NonNull
  public LeftDeleteItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterward keeps the returned root the LeftDeleteItemLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.chat_word_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWordListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the IDs: wordImg comes from chat_word_img and wordName from
      // chat_word_name.
      id = R.id.chat_word_img;
      ImageView wordImg = ViewBindings.findChildViewById(rootView, id);
      if (wordImg == null) {
        break missingId;
      }

      id = R.id.chat_word_name;
      TextView wordName = ViewBindings.findChildViewById(rootView, id);
      if (wordName == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root must be a LeftDeleteItemLayout, otherwise a ClassCastException is thrown before
      // any binding is built.
      LeftDeleteItemLayout rootContainer = (LeftDeleteItemLayout) rootView;

      return new ChatWordListItemBinding((LeftDeleteItemLayout) rootView, contentView, delete,
          rootContainer, wordImg, wordName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
