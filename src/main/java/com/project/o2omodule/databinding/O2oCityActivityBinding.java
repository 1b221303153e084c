/*
 * Holds typed references to the views of the city search layout, plus static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the o2o_city_activity layout id.
 * The data binding library then builds the concrete subclass, and that subclass hands the located
 * views to the protected constructor. The fields are final and set once, so a binding belongs to
 * the single view tree it was built from.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.project.citypickerlibrary.view.LetterSideBar;
import com.project.commonlibrary.widget.MyGridView;
import com.project.o2omodule.R;

/**
 * 城市搜索页面布局
 */

public abstract class O2oCityActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView currCityNameTv;

  @NonNull
  public final MyGridView hotGridView;

  @NonNull
  public final LetterSideBar letterSideBar;

  @NonNull
  public final LinearLayout localLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textLetterTv;

  /**
   * A nested binding for the included top city layout, not a raw view; the subclass builds it from
   * the view whose id is topRL.
   */
  @NonNull
  public final O2oTopCityLayoutBinding topCityLayout;

  /**
   * Only the generated subclass calls this constructor. It passes views in the order it reads them
   * from its mapped bindings array, so the parameter order must match that call.
   */
  protected O2oCityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView currCityNameTv, MyGridView hotGridView,
      LetterSideBar letterSideBar, LinearLayout localLl, RecyclerView recyclerView,
      TextView textLetterTv, O2oTopCityLayoutBinding topCityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.currCityNameTv = currCityNameTv;
    this.hotGridView = hotGridView;
    this.letterSideBar = letterSideBar;
    this.localLl = localLl;
    this.recyclerView = recyclerView;
    this.textLetterTv = textLetterTv;
    this.topCityLayout = topCityLayout;
  }

  /**
   * Passes a null component to the four-argument overload, which does the inflation.
   */
  @NonNull
  public static O2oCityActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument overload with a null component, so the layout is inflated with no
   * parent and is not attached.
   */
  @NonNull
  public static O2oCityActivityBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static O2oCityActivityBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.o2o_city_activity, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  @Deprecated
  public static O2oCityActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.o2o_city_activity, root, attachToRoot, component);
  }

  /**
   * The layout id tells the library which binding class to build for this view.
   */
  @NonNull
  @Deprecated
  public static O2oCityActivityBinding bind(View view, Object component) {
    return (O2oCityActivityBinding) ViewDataBinding.bind(component, view, R.layout.o2o_city_activity);
  }

  @NonNull
  public static O2oCityActivityBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
