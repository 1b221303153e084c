/*
 * View binding for chat_gif_pw_view: bind finds a background view and a GIF image view below the
 * RelativeLayout root and also keeps the root as the container. Lookups run in order, and the
 * first that finds nothing throws a NullPointerException naming that id. The container field and
 * getRoot return the same RelativeLayout.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatGifPwViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so no cast is done for this id and any view type is accepted.
   */
  @NonNull
  public final View contentBackgroundView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView gifImageView;

  private ChatGifPwViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View contentBackgroundView, @NonNull RelativeLayout containerLayout,
      @NonNull ImageView gifImageView) {
    this.rootView = rootView;
    this.contentBackgroundView = contentBackgroundView;
    this.containerLayout = containerLayout;
    this.gifImageView = gifImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGifPwViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGifPwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView below attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_gif_pw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGifPwViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background lookup runs before the root cast, so a missing background throws its
      // NullPointerException before the root's type is checked.
      id = R.id.ad_ff_content_bg_view;
      View contentBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (contentBackgroundView == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById never matches the root itself; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.chat_gif_iv;
      ImageView gifImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new ChatGifPwViewBinding((RelativeLayout) rootView, contentBackgroundView,
          containerLayout, gifImageView);
    }
    // The id left by the failed step is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
