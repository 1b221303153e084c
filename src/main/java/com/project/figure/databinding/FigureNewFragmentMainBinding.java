/*
 * Declares the data-binding holder for the figure_new_fragment_main layout: public fields for its
 * views and a bindable FigureViewModel slot that a concrete subclass fills through setVm. Every
 * inflate and bind entry point goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id and casts the result, so callers receive the
 * subclass without naming it. The non-deprecated overloads forward to the deprecated ones with a
 * null binding component.
 */
package com.project.figure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.figure.FigureViewModel;
import com.project.figure.R;
import com.project.figure.weidgt.GenderSwitch;
import com.project.figure.weidgt.NoDataView;

@SuppressWarnings("unchecked")
public abstract class FigureNewFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final NoDataView emptyView;

  @NonNull
  public final GenderSwitch genderSwitch;

  @NonNull
  public final FullProgressBar loadLayout;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView preIv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Holds the view model last passed to setVm; getVm returns it and gives null until one is set.
   */
  @Bindable
  protected FigureViewModel mVm;

  /**
   * The subclass passes each view already looked up in the inflated layout; _localFieldCount is
   * how many observable fields it may register listeners for.
   */
  protected FigureNewFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataView emptyView, GenderSwitch genderSwitch, FullProgressBar loadLayout, ImageView nextIv,
      ImageView preIv, TextView submitTv, ViewPager viewPager, TextView deleteTv,
      RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.genderSwitch = genderSwitch;
    this.loadLayout = loadLayout;
    this.nextIv = nextIv;
    this.preIv = preIv;
    this.submitTv = submitTv;
    this.viewPager = viewPager;
    this.deleteTv = deleteTv;
    this.topLayout = topLayout;
  }

  /**
   * The implementing subclass stores vm in mVm, marks it dirty and requests a rebind so the views
   * follow the new model.
   */
  public abstract void setVm(@Nullable FigureViewModel vm);

  @Nullable
  public FigureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FigureNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FigureNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching to any parent; the cast relies on the library returning the
    // binding class registered for this layout id.
    return (FigureNewFragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.figure_new_fragment_main, null, false, component);
  }

  @NonNull
  public static FigureNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FigureNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Unlike the two-argument overload, this one honours parent and attachToParent.
    return (FigureNewFragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.figure_new_fragment_main, parent, attachToParent, component);
  }

  public static FigureNewFragmentMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FigureNewFragmentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FigureNewFragmentMainBinding)ViewDataBinding.bind(component, view, R.layout.figure_new_fragment_main);
  }
}
