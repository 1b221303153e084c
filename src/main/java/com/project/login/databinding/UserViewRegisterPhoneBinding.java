/*
 * Binds the four views of the register phone-verification layout, whose root is a LinearLayout, to
 * public final fields. The inflate overloads inflate that layout and hand the root to bind. bind
 * looks the views up in the order get-code text, phone field, agreement radio, tip text, and
 * throws for the first one absent, so a partial binding never exists.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

/**
 * 注册 手机验证界面
 */
public final class UserViewRegisterPhoneBinding implements ViewBinding {
  /**
   * Root returned by getRoot; this is the view to place in a hierarchy when the binding came from
   * the single-argument inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 获取验证码按钮
   */
  @NonNull
  public final TextView getCodeText;

  /**
   * 手机号码
   */
  @NonNull
  public final ClearEditText phoneEditText;

  /**
   * 勾选按钮
   */
  @NonNull
  public final RadioButton phoneSelectRadio;

  /**
   * 提示信息
   */
  @NonNull
  public final TextView tipMsgText;

  private UserViewRegisterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getCodeText, @NonNull ClearEditText phoneEditText,
      @NonNull RadioButton phoneSelectRadio, @NonNull TextView tipMsgText) {
    this.rootView = rootView;
    this.getCodeText = getCodeText;
    this.phoneEditText = phoneEditText;
    this.phoneSelectRadio = phoneSelectRadio;
    this.tipMsgText = tipMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself; attaching is done by
    // addView below, and only when asked.
    View root = inflater.inflate(R.layout.user_view_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewRegisterPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.uv_rg_get_code_tv;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.uv_rg_phone_et;
      ClearEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.uv_rg_phone_select_rb;
      RadioButton phoneSelectRadio = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelectRadio == null) {
        break missingId;
      }

      id = R.id.uv_rg_tip_msg_tv;
      TextView tipMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tipMsgText == null) {
        break missingId;
      }

      // Casting to LinearLayout requires bind to receive the layout's root; passing one of its
      // children would fail here or in a lookup above.
      return new UserViewRegisterPhoneBinding((LinearLayout) rootView, getCodeText, phoneEditText,
          phoneSelectRadio, tipMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
