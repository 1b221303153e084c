/*
 * Binds the five views of the register code-verification layout: a confirm text, a
 * VerificationCodeInput, the phone text, a countdown text and a resend text. Callers get an
 * instance either from inflate, which by default inflates the layout without attaching it, or from
 * bind on an existing root. Both paths end in bind, which resolves every id before building the
 * object.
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

import com.project.baselibrary.widget.VerificationCodeInput;
import com.project.login.R;

/**
 * 注册 验证码验证 界面
 */
public final class UserViewRegisterVerificationBinding implements ViewBinding {
  /**
   * LinearLayout root; bind casts the passed view to this type, so only the layout's root view
   * works there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 确认
   */
  @NonNull
  public final TextView confirmText;

  /**
   * 验证码输入
   */
  @NonNull
  public final VerificationCodeInput codeInput;

  /**
   * 验证码手机号
   */
  @NonNull
  public final TextView codePhoneText;

  /**
   * 倒计时
   */
  @NonNull
  public final TextView countText;

  /**
   * 重新发送
   */
  @NonNull
  public final TextView resendText;

  private UserViewRegisterVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText, @NonNull VerificationCodeInput codeInput,
      @NonNull TextView codePhoneText, @NonNull TextView countText,
      @NonNull TextView resendText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.codeInput = codeInput;
    this.codePhoneText = codePhoneText;
    this.countText = countText;
    this.resendText = resendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding manually keeps the returned view equal to
    // the layout root, whether or not a parent is given.
    View root = inflater.inflate(R.layout.user_view_register_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewRegisterVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.uv_confirm_tv;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The found view is assigned to a VerificationCodeInput local, so a view of another type
      // under this id throws ClassCastException rather than yielding null.
      id = R.id.uv_rg_code_input_vt;
      VerificationCodeInput codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.uv_rg_code_phone_tv;
      TextView codePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (codePhoneText == null) {
        break missingId;
      }

      id = R.id.uv_rg_count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.uv_rg_resend_tv;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      // All five views were found; bind builds the object only at this point, so no field is ever
      // null.
      return new UserViewRegisterVerificationBinding((LinearLayout) rootView, confirmText,
          codeInput, codePhoneText, countText, resendText);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the error point at
    // the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
