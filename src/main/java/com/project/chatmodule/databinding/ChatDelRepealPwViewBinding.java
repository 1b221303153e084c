/*
 * View binding for chat_del_repeal_pw_view: bind uses the LinearLayout root as the container and
 * finds the delete and repeal text views below it by id. Lookups run in order, and the first miss
 * throws a NullPointerException naming the missing view. The container field and getRoot return
 * the same LinearLayout.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatDelRepealPwViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView repealTextView;

  private ChatDelRepealPwViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView deleteTextView,
      @NonNull TextView repealTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.deleteTextView = deleteTextView;
    this.repealTextView = repealTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDelRepealPwViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDelRepealPwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_del_repeal_pw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDelRepealPwViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast instead of lookup because findChildViewById searches only the root's descendants; a
      // root of another type throws ClassCastException before any child is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // id is updated before each search so a break leaves the failing id in place for the
      // message.
      id = R.id.chat_del_tv;
      TextView deleteTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.chat_repeal_tv;
      TextView repealTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repealTextView == null) {
        break missingId;
      }

      // Reached only when both text views were found.
      return new ChatDelRepealPwViewBinding((LinearLayout) rootView, containerLayout,
          deleteTextView, repealTextView);
    }
    // Example: with chat_del_tv present but chat_repeal_tv absent, the message names
    // chat_repeal_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
