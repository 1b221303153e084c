/*
 * Declares typed fields for the device_fragment_success layout and static factories that create a
 * binding for it. The fields are a nested CustomErrorPageBinding, a RelativeLayout button area
 * with its TextView, a ProgressBar, a password TextView, a tip TextView, the root RelativeLayout
 * and a top view typed as View. The plain inflate and bind methods call
 * DataBindingUtil.getDefaultComponent, drop its result and delegate with a null component. The
 * deprecated overloads hand R.layout.device_fragment_success to ViewDataBinding, which returns the
 * concrete subclass that fills these fields.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.R;

public abstract class DeviceFragmentSuccessBinding extends ViewDataBinding {
  /**
   * Holds a nested view binding rather than a view. The error page's refresh text is reached
   * through deviceErrorView.errorRefreshTv, and its root through getRoot().
   */
  @NonNull
  public final CustomErrorPageBinding deviceErrorView;

  /**
   * The container for the button text below, kept as its own field so the whole area can be
   * handled apart from the text.
   */
  @NonNull
  public final RelativeLayout deviceFgBtRl;

  @NonNull
  public final TextView deviceFgBtnTv;

  @NonNull
  public final ProgressBar deviceFgPb;

  @NonNull
  public final TextView deviceFgPwdTv;

  @NonNull
  public final TextView deviceFgTipTv;

  /**
   * The layout root itself, filled from slot 0 by the subclass.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View topRl;

  /**
   * The subclass supplies the views already located and cast, and it builds the nested error page
   * binding before this constructor runs. _localFieldCount is the number of observable objects
   * tracked.
   */
  protected DeviceFragmentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomErrorPageBinding deviceErrorView, RelativeLayout deviceFgBtRl,
      TextView deviceFgBtnTv, ProgressBar deviceFgPb, TextView deviceFgPwdTv,
      TextView deviceFgTipTv, RelativeLayout rootLayout, View topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceErrorView = deviceErrorView;
    this.deviceFgBtRl = deviceFgBtRl;
    this.deviceFgBtnTv = deviceFgBtnTv;
    this.deviceFgPb = deviceFgPb;
    this.deviceFgPwdTv = deviceFgPwdTv;
    this.deviceFgTipTv = deviceFgTipTv;
    this.rootLayout = rootLayout;
    this.topRl = topRl;
  }

  @NonNull
  public static DeviceFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null argument selects the (LayoutInflater, Object) overload, so inflation has no parent
    // and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static DeviceFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // LayoutInflater attaches the view only when root is non-null and attachToRoot is true.
    // Otherwise a non-null root only provides layout parameters.
    return ViewDataBinding.<DeviceFragmentSuccessBinding>inflateInternal(inflater, R.layout.device_fragment_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeviceFragmentSuccessBinding>inflateInternal(inflater, R.layout.device_fragment_success, null, false, bindingComponent);
  }

  public static DeviceFragmentSuccessBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passing null makes the library fall back to its default component, if one is set.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceFragmentSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which concrete binding to create. view must be the root of
    // device_fragment_success for the cast to succeed.
    return (DeviceFragmentSuccessBinding)bind(bindingComponent, view, R.layout.device_fragment_success);
  }
}
