/*
 * Binding for the chat_ppt layout: a RelativeLayout root holding seven required children, namely
 * four TextViews, two ImageViews and a LinearLayout. inflate builds the tree and passes its root
 * to bind. bind resolves each child by ID in a fixed order and constructs the binding only once
 * all seven are found. The first missing view ends the lookup with a NullPointerException naming
 * that view's resource, so a partly filled binding never exists.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatPptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView generating;

  @NonNull
  public final TextView pptAsk;

  @NonNull
  public final ImageView pptAvatar;

  @NonNull
  public final ImageView pptLeftAvatar;

  @NonNull
  public final LinearLayout pptText;

  @NonNull
  public final TextView pptTime;

  @NonNull
  public final TextView pptTitle;

  @NonNull
  public static ChatPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. Attaching is done explicitly
    // next, before bind, and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ChatPptBinding(@NonNull RelativeLayout rootView, @NonNull TextView generating,
      @NonNull TextView pptAsk, @NonNull ImageView pptAvatar, @NonNull ImageView pptLeftAvatar,
      @NonNull LinearLayout pptText, @NonNull TextView pptTime, @NonNull TextView pptTitle) {
    this.rootView = rootView;
    this.generating = generating;
    this.pptAsk = pptAsk;
    this.pptAvatar = pptAvatar;
    this.pptLeftAvatar = pptLeftAvatar;
    this.pptText = pptText;
    this.pptTime = pptTime;
    this.pptTitle = pptTitle;
  }

  @NonNull
  public static ChatPptBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    // Seven lookups run in a fixed order, with id overwritten before each. If ppt_time is absent,
    // the first five succeed and id equals R.id.ppt_time when the break fires. The message reports
    // that name even if ppt_title is also absent.
    missingId: {
      id = R.id.generating;
      TextView generating = ViewBindings.findChildViewById(rootView, id);
      if (generating == null) {
        break missingId;
      }

      id = R.id.ppt_ask;
      TextView pptAsk = ViewBindings.findChildViewById(rootView, id);
      if (pptAsk == null) {
        break missingId;
      }

      id = R.id.ppt_avatar;
      ImageView pptAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pptAvatar == null) {
        break missingId;
      }

      id = R.id.pptLeftAvatar;
      ImageView pptLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pptLeftAvatar == null) {
        break missingId;
      }

      id = R.id.ppt_text;
      // findChildViewById is generic, so the result is assigned to LinearLayout without a visible
      // cast. A child of another class under this ID fails with ClassCastException.
      LinearLayout pptText = ViewBindings.findChildViewById(rootView, id);
      if (pptText == null) {
        break missingId;
      }

      id = R.id.ppt_time;
      TextView pptTime = ViewBindings.findChildViewById(rootView, id);
      if (pptTime == null) {
        break missingId;
      }

      id = R.id.ppt_title;
      TextView pptTitle = ViewBindings.findChildViewById(rootView, id);
      if (pptTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a RelativeLayout.
      return new ChatPptBinding((RelativeLayout) rootView, generating, pptAsk, pptAvatar,
          pptLeftAvatar, pptText, pptTime, pptTitle);
    }
    // getResourceName gives the full package:type/entry name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
