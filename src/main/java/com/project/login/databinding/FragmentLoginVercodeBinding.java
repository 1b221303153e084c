/*
 * Declares the data-binding contract for fragment_login_vercode: typed view fields, including a
 * VerCodeLoginView and a ThirdLoginView, and two variables, a
 * LoginVerCodeFragment.ForgetPwdHandler and a LoginVercodeViewModel, which concrete subclasses set
 * through the abstract setters. Each static inflate or bind overload forwards to ViewDataBinding
 * with this layout's ID, using DataBindingUtil's default component when the caller gives none. The
 * data-binding library then returns the binding registered for the layout.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;
import com.project.login.fragment.LoginVerCodeFragment;
import com.project.login.viewModel.LoginVercodeViewModel;
import com.project.login.widget.ThirdLoginView;
import com.project.login.widget.VerCodeLoginView;

public abstract class FragmentLoginVercodeBinding extends ViewDataBinding {
  /**
   * Typed as ForgetPwdHandler, not the ForgetPwdClick used by the password binding; null until a
   * subclass's setClick stores one.
   */
  protected LoginVerCodeFragment.ForgetPwdHandler click;

  public final TextView lgForgetPwdTv;

  public final TextView lgNewUserRegTv;

  public final RelativeLayout userFgLoginPwdLayout;

  public final VerCodeLoginView verCodeLoginView;

  /**
   * Null until a subclass's setVm stores a model; getVm only reads it.
   */
  protected LoginVercodeViewModel vm;

  public final ThirdLoginView thirdLoginView;

  public final TextView uvFgTipMsgTv;

  public final RadioButton uvFgTipSelectRb;

  /**
   * Views arrive already resolved by the subclass; this constructor stores each under the field of
   * the same name.
   */
  protected FragmentLoginVercodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lgForgetPwdTv, TextView lgNewUserRegTv, RelativeLayout userFgLoginPwdLayout,
      VerCodeLoginView verCodeLoginView, ThirdLoginView thirdLoginView, TextView uvFgTipMsgTv,
      RadioButton uvFgTipSelectRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lgForgetPwdTv = lgForgetPwdTv;
    this.lgNewUserRegTv = lgNewUserRegTv;
    this.userFgLoginPwdLayout = userFgLoginPwdLayout;
    this.verCodeLoginView = verCodeLoginView;
    this.thirdLoginView = thirdLoginView;
    this.uvFgTipMsgTv = uvFgTipMsgTv;
    this.uvFgTipSelectRb = uvFgTipSelectRb;
  }

  public abstract void setClick(@Nullable LoginVerCodeFragment.ForgetPwdHandler click);

  @Nullable
  public LoginVerCodeFragment.ForgetPwdHandler getClick() {
    return click;
  }

  public abstract void setVm(@Nullable LoginVercodeViewModel vm);

  @Nullable
  public LoginVercodeViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentLoginVercodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with a component, which inflates with no parent, so nothing is
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot goes to the inflater unchanged, so a true value needs a non-null root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_vercode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root view that the caller must add to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_vercode, null, false, bindingComponent);
  }

  public static FragmentLoginVercodeBinding bind(@NonNull View view) {
    // Default component, matching the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginVercodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree came from fragment_login_vercode, the layout ID passed here.
    return (FragmentLoginVercodeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_login_vercode);
  }
}
