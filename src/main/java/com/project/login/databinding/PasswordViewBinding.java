/*
 * Gives typed access to the password_view layout. inflate reads the layout without attaching it,
 * adds the root to the parent itself when asked, and hands the root to bind. bind looks up the
 * edit field and the show-password icon by id and builds the binding, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ClearEditText passwordEdit;

  public final ImageView showPwdIcon;

  private PasswordViewBinding(FrameLayout rootView, ClearEditText passwordEdit,
      ImageView showPwdIcon) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.showPwdIcon = showPwdIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PasswordViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PasswordViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view itself rather than the parent, so bind gets
    // the layout's own root; addView below attaches it. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PasswordViewBinding bind(View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.password;
      ClearEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      // The checks run in order, so if password is absent the icon is never looked up and the
      // error names password.
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.pwd_show_iv;
      ImageView showPwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (showPwdIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view tree whose root has another type throws
      // ClassCastException.
      return new PasswordViewBinding((FrameLayout) rootView, passwordEdit, showPwdIcon);
    }
    // Example: if pwd_show_iv is absent, id still holds R.id.pwd_show_iv here, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
