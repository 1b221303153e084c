/*
 * Abstract data-binding holder for the remind_circulation_activity layout that exposes four views:
 * the back image, the title text, the CircleLinearLayout and the top RelativeLayout. The
 * non-deprecated inflate and bind methods forward with a null component to the deprecated ones.
 * Those use ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.remind_circulation_activity to produce the concrete binding.
 * RemindCirculationActivityBindingImpl fills the fields through the protected constructor.
 */
package com.project.remindmodule.databinding;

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

import com.project.remindmodule.R;
import com.project.remindmodule.widget.CircleLinearLayout;

@SuppressWarnings("unchecked")
public abstract class RemindCirculationActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CircleLinearLayout circleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The fields are final and set only here, so each binding keeps the four views of the tree it
   * was created for.
   */
  protected RemindCirculationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView titleTv, CircleLinearLayout circleLayout,
      RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.titleTv = titleTv;
    this.circleLayout = circleLayout;
    this.topLayout = topLayout;
  }

  @NonNull
  public static RemindCirculationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This goes through the deprecated overload with a null component, so every inflate ends in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RemindCirculationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing no root means the inflated tree is not attached and gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RemindCirculationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemindCirculationActivityBinding>inflateInternal(inflater, R.layout.remind_circulation_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemindCirculationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is fixed to false here because there is no root to attach to.
    return ViewDataBinding.<RemindCirculationActivityBinding>inflateInternal(inflater, R.layout.remind_circulation_activity, null, false, component);
  }

  public static RemindCirculationActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RemindCirculationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from R.layout.remind_circulation_activity.
    return (RemindCirculationActivityBinding) ViewDataBinding.bind(component, view, R.layout.remind_circulation_activity);
  }
}
