/*
 * Declares the data-binding class for the activity_main layout, exposing the bottom navigation
 * bar, root FrameLayout and MyViewPager as non-null final fields. Instances come only through the
 * static inflate and bind overloads, which hand R.layout.activity_main to ViewDataBinding's
 * inflateInternal or bind together with a binding component. The overloads without a component
 * fall back to DataBindingUtil's default one. ActivityMainBindingImpl extends this class and
 * supplies the three views from the array it maps out of the root.
 */
package com.project.obexclientbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.project.obexclientbase.R;
import com.project.obexclientbase.main.widget.MyViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MyViewPager mainViewPager;

  /**
   * The binding component, root and local field count go unchanged to ViewDataBinding; only the
   * three views are stored here.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNavigationBar, FrameLayout rootLayout, MyViewPager mainViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.rootLayout = rootLayout;
    this.mainViewPager = mainViewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null to receive the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as the one-argument inflate but with the caller's
    // component.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for activity_main for this
    // view.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
