/*
 * Typed view references for the order list layout: a CustomRefreshLayout, a RecyclerView, an
 * empty-state TextView and a nested top text bar binding. All creation goes through the static
 * factories. These hand the o2o_order_activity layout id to the data binding library, which builds
 * the concrete subclass and sets these final fields through the protected constructor.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.project.commonlibrary.widget.CustomRefreshLayout;
import com.project.o2omodule.R;

/**
 * 订单页面布局
 */

public abstract class O2oOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  /**
   * A nested binding for the included top bar, which the subclass builds from the view with id
   * topRl.
   */
  @NonNull
  public final O2oTopTextLayoutBinding topTextLayout;

  /**
   * Called only by the generated subclass, in the order it reads its mapped array, so the
   * parameter order must match that call.
   */
  protected O2oOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerView, CustomRefreshLayout refreshLayout,
      O2oTopTextLayoutBinding topTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTextLayout = topTextLayout;
  }

  /**
   * Passes a null component to the four-argument overload, which does the inflation.
   */
  @NonNull
  public static O2oOrderActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument overload with a null component, so the layout is inflated with no
   * parent and is not attached.
   */
  @NonNull
  public static O2oOrderActivityBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static O2oOrderActivityBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.o2o_order_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static O2oOrderActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.o2o_order_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2oOrderActivityBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to construct for this view.
    return (O2oOrderActivityBinding) ViewDataBinding.bind(component, view, R.layout.o2o_order_activity);
  }

  @NonNull
  public static O2oOrderActivityBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
