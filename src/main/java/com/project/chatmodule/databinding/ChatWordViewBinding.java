/*
 * Binds the chat_word_view layout, a LinearLayout root with one TextView exposed as titleText even
 * though its ID is text2_word_title. bind makes that single lookup and throws a
 * NullPointerException naming the ID if it is absent. inflate builds the tree and routes it
 * through bind.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

public final class ChatWordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private ChatWordViewBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by addView keeps root as the layout's own LinearLayout; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.chat_word_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWordViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text2_word_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ChatWordViewBinding((LinearLayout) rootView, titleText);
    }
    // id can only be text2_word_title here, because that is the one lookup able to break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
