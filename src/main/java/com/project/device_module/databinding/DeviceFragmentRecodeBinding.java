/*
 * Declares typed fields for the device_fragment_recode layout and static factories that create a
 * binding for it. The fields cover three RelativeLayout sections, an ImageView, a tip TextView and
 * a top view typed as View. rootLayout holds the layout root itself rather than a child. The
 * non-deprecated inflate and bind methods call DataBindingUtil.getDefaultComponent, ignore its
 * return and forward with a null component. The deprecated overloads give
 * R.layout.device_fragment_recode to ViewDataBinding, which inflates or binds the views and
 * returns the concrete subclass that populates these fields.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.R;

public abstract class DeviceFragmentRecodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final RelativeLayout centerRl;

  @NonNull
  public final RelativeLayout dvFgRqCodeBgRl;

  @NonNull
  public final ImageView dvFgRqCodeIv;

  /**
   * The layout root, exposed as a field. The subclass fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tipTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topRl;

  /**
   * All seven views come already located and cast from the subclass. _localFieldCount is how many
   * observable objects the superclass should track.
   */
  protected DeviceFragmentRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRl, RelativeLayout centerRl, RelativeLayout dvFgRqCodeBgRl,
      ImageView dvFgRqCodeIv, RelativeLayout rootLayout, TextView tipTv, View topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRl = bottomRl;
    this.centerRl = centerRl;
    this.dvFgRqCodeBgRl = dvFgRqCodeBgRl;
    this.dvFgRqCodeIv = dvFgRqCodeIv;
    this.rootLayout = rootLayout;
    this.tipTv = tipTv;
    this.topRl = topRl;
  }

  @NonNull
  public static DeviceFragmentRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing null picks the (LayoutInflater, Object) overload, so the layout is inflated detached
    // and without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static DeviceFragmentRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // LayoutInflater attaches the view only when root is non-null and attachToRoot is true.
    // Otherwise a non-null root only supplies layout parameters.
    return ViewDataBinding.<DeviceFragmentRecodeBinding>inflateInternal(inflater, R.layout.device_fragment_recode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeviceFragmentRecodeBinding>inflateInternal(inflater, R.layout.device_fragment_recode, null, false, bindingComponent);
  }

  public static DeviceFragmentRecodeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component lets the library fall back to its default component, if one is set.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceFragmentRecodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of device_fragment_recode for the library to map it to this binding
    // type before the cast.
    return (DeviceFragmentRecodeBinding)bind(bindingComponent, view, R.layout.device_fragment_recode);
  }
}
