/*
 * Declares typed fields for the close icon, the submit text and the VerificationCodeInput of
 * auth_code_fragment, along with the static entry points that create a binding for that layout.
 * The non-deprecated inflate and bind overloads call DataBindingUtil.getDefaultComponent and
 * discard its result. They then forward to the deprecated overloads with a null component. Those
 * overloads hand the layout id to ViewDataBinding, which inflates or binds the views and returns
 * the concrete subclass; that subclass fills the fields through the protected constructor.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.baselibrary.widget.VerificationCodeInput;
import com.project.device_module.R;

public abstract class AuthCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authCodeCloseIv;

  @NonNull
  public final TextView authCodeSubmitTv;

  @NonNull
  public final VerificationCodeInput authCodeVinput;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The three child
   * views arrive already located and cast by the subclass.
   */
  protected AuthCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authCodeCloseIv, TextView authCodeSubmitTv,
      VerificationCodeInput authCodeVinput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeCloseIv = authCodeCloseIv;
    this.authCodeSubmitTv = authCodeSubmitTv;
    this.authCodeVinput = authCodeVinput;
  }

  @NonNull
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null argument makes this call resolve to the two-argument Object overload. The layout is
    // therefore inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // LayoutInflater adds the new view to root only when root is non-null and attachToRoot is
    // true. Otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<AuthCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_code_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AuthCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AuthCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_code_fragment, null, false, bindingComponent);
  }

  public static AuthCodeFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component here means the library's default component, if one is set, is used while
    // binding.
    return bind(view, null);
  }

  @Deprecated
  public static AuthCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an auth_code_fragment layout. The library picks the concrete
    // binding class from the layout id, and the cast narrows the result to this type.
    return (AuthCodeFragmentBinding)bind(bindingComponent, view, R.layout.auth_code_fragment);
  }
}
