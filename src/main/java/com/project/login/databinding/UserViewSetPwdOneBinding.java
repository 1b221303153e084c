/*
 * Binds the first step of the set/change-password layout: the phone field, the verification-code
 * field, the get-code text and the next-step text. inflate inflates the layout and passes its root
 * to bind. bind fetches the four views by id in order and throws on the first one missing.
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

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

/**
 * 设置/修改密码
 */
public final class UserViewSetPwdOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 获取验证码
   */
  @NonNull
  public final TextView clickText;

  /**
   * 下一步
   */
  @NonNull
  public final TextView nextText;

  /**
   * 手机号码输入
   */
  @NonNull
  public final ClearEditText phoneEditText;

  /**
   * 输入验证码
   */
  @NonNull
  public final ClearEditText verCodeEditText;

  private UserViewSetPwdOneBinding(@NonNull LinearLayout rootView, @NonNull TextView clickText,
      @NonNull TextView nextText, @NonNull ClearEditText phoneEditText,
      @NonNull ClearEditText verCodeEditText) {
    this.rootView = rootView;
    this.clickText = clickText;
    this.nextText = nextText;
    this.phoneEditText = phoneEditText;
    this.verCodeEditText = verCodeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewSetPwdOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewSetPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params; addView then attaches the
    // root if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_view_set_pwd_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewSetPwdOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is a plain local updated before every lookup, so after a break it holds the failing id
    // and the code after the block can report it.
    missingId: {
      id = R.id.uv_fg_pwd_click_tv;
      TextView clickText = ViewBindings.findChildViewById(rootView, id);
      if (clickText == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_next_tv;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      // The password-login binding looks up this id too; each search is confined to the given
      // root, so the two layouts don't interfere.
      id = R.id.uv_fg_pwd_phone_et;
      ClearEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_ver_code_et;
      ClearEditText verCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verCodeEditText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping the two TextViews here
      // would compile yet bind the wrong views.
      return new UserViewSetPwdOneBinding((LinearLayout) rootView, clickText, nextText,
          phoneEditText, verCodeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
