/*
 * Binds the five views of the register password-entry layout to fields, using the same
 * inflate-then-bind path as the other bindings in this package. bind looks the views up in the
 * constructor's parameter order. That order starts with the tip text and differs from the order in
 * which the fields are declared. bind throws NullPointerException naming the first id it cannot
 * find.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * 注册 密码输入 界面
 */
public final class UserViewRegisterPwdBinding implements ViewBinding {
  /**
   * Private root; the other fields are public and final, so callers read them directly but cannot
   * replace them.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 勾选协议
   */
  @NonNull
  public final RadioButton selectPwdRadio;

  /**
   * 设置密码
   */
  @NonNull
  public final ClearEditText setPwdEditText;

  /**
   * 显示/隐藏 密码
   */
  @NonNull
  public final ImageView showPwdImage;

  /**
   * 提交密码按钮
   */
  @NonNull
  public final TextView submitPwdText;

  /**
   * 提示信息
   */
  @NonNull
  public final TextView tipMsgText;

  /**
   * bind must follow the parameter order here, not the field order; tipMsgText comes first.
   */
  private UserViewRegisterPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipMsgText, @NonNull RadioButton selectPwdRadio,
      @NonNull ClearEditText setPwdEditText, @NonNull ImageView showPwdImage,
      @NonNull TextView submitPwdText) {
    this.rootView = rootView;
    this.tipMsgText = tipMsgText;
    this.selectPwdRadio = selectPwdRadio;
    this.setPwdEditText = setPwdEditText;
    this.showPwdImage = showPwdImage;
    this.submitPwdText = submitPwdText;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, so callers can use the root's
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewRegisterPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewRegisterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_view_register_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewRegisterPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If, say, the tip text and the radio are present but the password field is missing, control
    // leaves with id = R.id.uv_rg_set_pwd_et, and the two later lookups never run.
    missingId: {
      id = R.id.uv_fg_tip_msg_tv;
      TextView tipMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tipMsgText == null) {
        break missingId;
      }

      id = R.id.uv_rg_select_pwd_rb;
      RadioButton selectPwdRadio = ViewBindings.findChildViewById(rootView, id);
      if (selectPwdRadio == null) {
        break missingId;
      }

      id = R.id.uv_rg_set_pwd_et;
      ClearEditText setPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (setPwdEditText == null) {
        break missingId;
      }

      id = R.id.uv_rg_show_pwd_iv;
      ImageView showPwdImage = ViewBindings.findChildViewById(rootView, id);
      if (showPwdImage == null) {
        break missingId;
      }

      id = R.id.uv_rg_submit_pwd_tv;
      TextView submitPwdText = ViewBindings.findChildViewById(rootView, id);
      if (submitPwdText == null) {
        break missingId;
      }

      return new UserViewRegisterPwdBinding((LinearLayout) rootView, tipMsgText, selectPwdRadio,
          setPwdEditText, showPwdImage, submitPwdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
