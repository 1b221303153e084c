/*
 * Binds the second step of the set-password layout, a PasswordView and the submit text, to an
 * object rooted in a LinearLayout. Construction goes through inflate or bind, and bind throws if
 * either view is missing.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.login.R;
import com.project.login.widget.PasswordView;

public final class UserViewSetPwdTwoBinding implements ViewBinding {
  /**
   * LinearLayout root; because bind casts to this type, bind must receive that root, not an inner
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 密码框
   */
  @NonNull
  public final PasswordView passwordView;

  /**
   * 完成
   */
  @NonNull
  public final TextView submitPwdText;

  private UserViewSetPwdTwoBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordView passwordView, @NonNull TextView submitPwdText) {
    this.rootView = rootView;
    this.passwordView = passwordView;
    this.submitPwdText = submitPwdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewSetPwdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewSetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.user_view_set_pwd_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewSetPwdTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are only two lookups, PasswordView first, then the submit text. If both are absent,
    // the error names only the PasswordView id, since the block is left at the first failure.
    missingId: {
      id = R.id.uv_fg_pwd_pwd_view;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_submit_pwd_tv;
      TextView submitPwdText = ViewBindings.findChildViewById(rootView, id);
      if (submitPwdText == null) {
        break missingId;
      }

      // Reached only after both views are found, so neither field can be null.
      return new UserViewSetPwdTwoBinding((LinearLayout) rootView, passwordView, submitPwdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
