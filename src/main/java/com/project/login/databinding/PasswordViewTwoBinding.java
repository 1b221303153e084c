/*
 * Gives typed access to the password_view_two layout, whose root is a RelativeLayout. Both inflate
 * overloads end in bind, which needs the password edit text and the show-password icon and throws
 * NullPointerException naming the first missing id. Once built, the binding only hands back the
 * references it found.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordViewTwoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ClearEditText pwdEditText;

  public final ImageView showPwdIcon;

  private PasswordViewTwoBinding(RelativeLayout rootView,
      ClearEditText pwdEditText, ImageView showPwdIcon) {
    this.rootView = rootView;
    this.pwdEditText = pwdEditText;
    this.showPwdIcon = showPwdIcon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PasswordViewTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PasswordViewTwoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; a true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.password_view_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PasswordViewTwoBinding bind(View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.pwd_edit_text;
      ClearEditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
      // A missing edit text stops the search here, so the icon id is not checked and the message
      // names pwd_edit_text.
      if (pwdEditText == null) {
        break missingId;
      }

      id = R.id.pwd_two_show_iv;
      ImageView showPwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (showPwdIcon == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new PasswordViewTwoBinding((RelativeLayout) rootView, pwdEditText, showPwdIcon);
    }
    // id still holds the last id tried, which is the missing one, so getResourceName gives a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
