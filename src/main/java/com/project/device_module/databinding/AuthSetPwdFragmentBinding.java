/*
 * Declares typed fields for the submit text, the VerificationCodeInput and a top view typed only
 * as View in auth_set_pwd_fragment, plus static factories for that layout. The plain inflate and
 * bind overloads call DataBindingUtil.getDefaultComponent and drop its result, then delegate with
 * a null component. The deprecated overloads pass R.layout.auth_set_pwd_fragment to
 * ViewDataBinding. ViewDataBinding inflates or binds the views and returns the concrete subclass,
 * which fills these fields.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.baselibrary.widget.VerificationCodeInput;
import com.project.device_module.R;

public abstract class AuthSetPwdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView authCodeSubmitTv;

  @NonNull
  public final VerificationCodeInput authCodeVinput;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topRl;

  /**
   * The subclass supplies the views already found by id and cast. _localFieldCount tells the
   * superclass how many observable objects are tracked.
   */
  protected AuthSetPwdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authCodeSubmitTv, VerificationCodeInput authCodeVinput, View topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeSubmitTv = authCodeSubmitTv;
    this.authCodeVinput = authCodeVinput;
    this.topRl = topRl;
  }

  @NonNull
  public static AuthSetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null literal selects the (LayoutInflater, Object) overload, which inflates with no parent
    // and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static AuthSetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AuthSetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The view is attached only when root is non-null and attachToRoot is true, following
    // LayoutInflater's rules.
    return ViewDataBinding.<AuthSetPwdFragmentBinding>inflateInternal(inflater, R.layout.auth_set_pwd_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AuthSetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AuthSetPwdFragmentBinding>inflateInternal(inflater, R.layout.auth_set_pwd_fragment, null, false, bindingComponent);
  }

  public static AuthSetPwdFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AuthSetPwdFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of auth_set_pwd_fragment. The library chooses the concrete
    // binding class from the layout id.
    return (AuthSetPwdFragmentBinding)bind(bindingComponent, view, R.layout.auth_set_pwd_fragment);
  }
}
