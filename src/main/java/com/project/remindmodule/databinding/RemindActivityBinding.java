/*
 * Abstract data-binding holder for the remind_activity layout that exposes six views as final
 * public fields and offers static factories that either inflate the layout or wrap a view that is
 * already inflated. The public inflate and bind overloads pass a null component to their
 * deprecated counterparts. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.remind_activity and get back the concrete binding. RemindActivityBindingImpl supplies
 * the field values through the protected constructor.
 */
package com.project.remindmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.commonlibrary.widget.CustomRefreshLayout;
import com.project.remindmodule.R;

@SuppressWarnings("unchecked")
public abstract class RemindActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView remindRv;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * The view references are assigned once here and never change, so a binding stays tied to the
   * one inflated tree it was built from.
   */
  protected RemindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIv, ImageView backIv, TextView emptyText, RecyclerView remindRv,
      CustomRefreshLayout refreshLayout, FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.backIv = backIv;
    this.emptyText = emptyText;
    this.remindRv = remindRv;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
  }

  @NonNull
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null component sends this through the deprecated overload, so both paths end in
    // inflateInternal with R.layout.remind_activity.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no root the inflated tree is created unattached, and its top view gets no layout params
    // from a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemindActivityBinding>inflateInternal(inflater, R.layout.remind_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemindActivityBinding>inflateInternal(inflater, R.layout.remind_activity, null, false, component);
  }

  public static RemindActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RemindActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // R.layout.remind_activity.
    return (RemindActivityBinding) ViewDataBinding.bind(component, view, R.layout.remind_activity);
  }
}
