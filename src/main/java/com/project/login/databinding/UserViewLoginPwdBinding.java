/*
 * Holds direct references to the eight views of the password-login layout, so callers reach them
 * without repeated id lookups. Either path works: inflate the layout through inflate, which
 * delegates to bind, or call bind on a view already inflated from that layout. bind resolves each
 * id under the root in a fixed order and fails on the first one it cannot find. Every field is
 * final and set once by the private constructor, which only bind calls.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;
import com.project.login.widget.PasswordView;

/**
 * 密码登录页
 */
public final class UserViewLoginPwdBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * FrameLayout, so the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * 手机号
   */
  @NonNull
  public final ClearEditText phoneEditText;

  /**
   * 密码
   */
  @NonNull
  public final PasswordView passwordEditText;

  /**
   * 登录
   */
  @NonNull
  public final TextView submitText;

  /**
   * 切换登录版本入口
   */
  @NonNull
  public final LinearLayout switchVersionLayout;

  /**
   * 切换登录版本入口文字
   */
  @NonNull
  public final TextView switchVersionText;

  /**
   * 忘记密码
   */
  @NonNull
  public final TextView forgetPwdText;

  /**
   * 使用验证码登录
   */
  @NonNull
  public final TextView verifyCodeText;

  /**
   * 勾选协议按钮
   */
  @NonNull
  public final RadioButton tipSelectRadio;

  private UserViewLoginPwdBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText phoneEditText, @NonNull PasswordView passwordEditText,
      @NonNull TextView submitText, @NonNull LinearLayout switchVersionLayout,
      @NonNull TextView switchVersionText, @NonNull TextView forgetPwdText,
      @NonNull TextView verifyCodeText, @NonNull RadioButton tipSelectRadio) {
    this.rootView = rootView;
    this.phoneEditText = phoneEditText;
    this.passwordEditText = passwordEditText;
    this.submitText = submitText;
    this.switchVersionLayout = switchVersionLayout;
    this.switchVersionText = switchVersionText;
    this.forgetPwdText = forgetPwdText;
    this.verifyCodeText = verifyCodeText;
    this.tipSelectRadio = tipSelectRadio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params; it stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // what bind needs; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.user_view_login_pwd, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewLoginPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if the phone field is found but the password view
    // is not, id equals R.id.uv_fg_pwd_pwd_et when control leaves.
    missingId: {
      id = R.id.uv_fg_pwd_phone_et;
      ClearEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_pwd_et;
      PasswordView passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_submit_tv;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_switch_version_ll;
      LinearLayout switchVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchVersionLayout == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_switch_version_tv;
      TextView switchVersionText = ViewBindings.findChildViewById(rootView, id);
      if (switchVersionText == null) {
        break missingId;
      }

      id = R.id.uv_fg_pwd_tv;
      TextView forgetPwdText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdText == null) {
        break missingId;
      }

      id = R.id.uv_fg_vf_code_tv;
      TextView verifyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeText == null) {
        break missingId;
      }

      id = R.id.uv_tip_select_rb;
      RadioButton tipSelectRadio = ViewBindings.findChildViewById(rootView, id);
      if (tipSelectRadio == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new UserViewLoginPwdBinding((FrameLayout) rootView, phoneEditText, passwordEditText,
          submitText, switchVersionLayout, switchVersionText, forgetPwdText, verifyCodeText,
          tipSelectRadio);
    }
    // Turns the numeric id into its resource name, so the exception message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
