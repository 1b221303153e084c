/*
 * Gives typed access to the third_login_view layout, which holds two login icons and a text view
 * inside a FrameLayout root. inflate always inflates without attaching, adds the root to the
 * parent only when asked, and passes it to bind. bind looks up qq_login, ul_tv and wechat_login in
 * that order and throws NullPointerException naming the first one missing.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.login.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThirdLoginViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView qqLoginIcon;

  public final TextView ulTextView;

  public final ImageView wechatLoginIcon;

  private ThirdLoginViewBinding(FrameLayout rootView, ImageView qqLoginIcon,
      TextView ulTextView, ImageView wechatLoginIcon) {
    this.rootView = rootView;
    this.qqLoginIcon = qqLoginIcon;
    this.ulTextView = ulTextView;
    this.wechatLoginIcon = wechatLoginIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ThirdLoginViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThirdLoginViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent; when
    // attachToParent is true the parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.third_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThirdLoginViewBinding bind(View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.qq_login;
      ImageView qqLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginIcon == null) {
        break missingId;
      }

      // Example: if ul_tv is absent, id now holds R.id.ul_tv, the break skips the wechat_login
      // lookup, and the error names ul_tv.
      id = R.id.ul_tv;
      TextView ulTextView = ViewBindings.findChildViewById(rootView, id);
      if (ulTextView == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageView wechatLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException.
      return new ThirdLoginViewBinding((FrameLayout) rootView, qqLoginIcon, ulTextView,
          wechatLoginIcon);
    }
    // Turns the id of the first child not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
