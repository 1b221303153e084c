/*
 * Declares the data-binding contract for fragment_login_pwd: typed view fields, a nested
 * UserViewLoginPwdBinding, and two variables, a ForgetPwdClick handler and a LoginPwdViewModel,
 * whose setters subclasses supply. All static inflate and bind overloads delegate to
 * ViewDataBinding with this layout's ID, using DataBindingUtil's default component when none is
 * passed, and the data-binding library returns the implementation registered for the layout.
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
import com.project.login.fragment.LoginPwdFragment;
import com.project.login.viewModel.LoginPwdViewModel;
import com.project.login.widget.ThirdLoginView;

public abstract class FragmentLoginPwdBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setClick; the subclass reads it on each click, so replacing it takes
   * effect without rebinding.
   */
  protected LoginPwdFragment.ForgetPwdClick click;

  public final TextView lgForgetPwdTv;

  public final TextView lgNewUserRegTv;

  public final RelativeLayout userFgLoginPwdLayout;

  public final ThirdLoginView thirdLoginView;

  /**
   * The subclass builds this from a mapped view or leaves it null when that view was not found, so
   * callers must check it.
   */
  public final UserViewLoginPwdBinding userLoginPwdBinding;

  /**
   * Only stored by the subclass; nothing in the binding reads it.
   */
  protected LoginPwdViewModel vm;

  public final TextView uvFgTipMsgTv;

  public final RadioButton uvFgTipSelectRb;

  /**
   * The userViewLoginPwdId argument is stored as userLoginPwdBinding; the other arguments are
   * stored under matching names.
   */
  protected FragmentLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lgForgetPwdTv, TextView lgNewUserRegTv, RelativeLayout userFgLoginPwdLayout,
      ThirdLoginView thirdLoginView, UserViewLoginPwdBinding userViewLoginPwdId,
      TextView uvFgTipMsgTv, RadioButton uvFgTipSelectRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lgForgetPwdTv = lgForgetPwdTv;
    this.lgNewUserRegTv = lgNewUserRegTv;
    this.userFgLoginPwdLayout = userFgLoginPwdLayout;
    this.thirdLoginView = thirdLoginView;
    this.userLoginPwdBinding = userViewLoginPwdId;
    this.uvFgTipMsgTv = uvFgTipMsgTv;
    this.uvFgTipSelectRb = uvFgTipSelectRb;
  }

  public abstract void setClick(@Nullable LoginPwdFragment.ForgetPwdClick click);

  @Nullable
  public LoginPwdFragment.ForgetPwdClick getClick() {
    return click;
  }

  public abstract void setVm(@Nullable LoginPwdViewModel vm);

  @Nullable
  public LoginPwdViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload with a component, which inflates with no parent and so never
    // attaches.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot goes straight to the inflater, so root must be non-null when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent null and attach false: the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_pwd, null, false, bindingComponent);
  }

  public static FragmentLoginPwdBinding bind(@NonNull View view) {
    // Default component, matching the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPwdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree was inflated from fragment_login_pwd, the layout ID passed
    // here.
    return (FragmentLoginPwdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_login_pwd);
  }
}
