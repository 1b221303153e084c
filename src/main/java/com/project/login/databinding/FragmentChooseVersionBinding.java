/*
 * Declares the data-binding contract for fragment_choose_version: typed view fields plus two
 * variables, a ForgetPwdClick handler and a LoginPwdViewModel, whose setters subclasses implement.
 * Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's ID, supplying DataBindingUtil's default component when
 * the caller gives none. The data-binding library then returns the concrete binding registered for
 * that layout.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.login.R;
import com.project.login.fragment.LoginPwdFragment;
import com.project.login.viewModel.LoginPwdViewModel;

public abstract class FragmentChooseVersionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setClick; getClick only reads it, so it stays null until a handler
   * is set.
   */
  protected LoginPwdFragment.ForgetPwdClick click;

  public final ImageView back;

  /**
   * Written only by the subclass's setVm; null until set.
   */
  protected LoginPwdViewModel vm;

  public final FrameLayout rootLayout;

  public final TextView next;

  public final RecyclerView recyclerView;

  public final LinearLayout tipLl;

  public final TextView title;

  /**
   * The views arrive already resolved by the subclass; this constructor only stores them.
   */
  protected FragmentChooseVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout rootLayout, TextView next, RecyclerView recyclerView,
      LinearLayout tipLl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rootLayout = rootLayout;
    this.next = next;
    this.recyclerView = recyclerView;
    this.tipLl = tipLl;
    this.title = title;
  }

  public abstract void setClick(@Nullable LoginPwdFragment.ForgetPwdClick click);

  @Nullable
  public LoginPwdFragment.ForgetPwdClick getClick() {
    return click;
  }

  public abstract void setVm(@Nullable LoginPwdViewModel vm);

  @Nullable
  public LoginPwdViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload with a component, which inflates without a parent, so the result
    // is never attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot is passed to the inflater unchanged, so root must be non-null when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_version, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false: the returned binding's root view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_version, null, false, bindingComponent);
  }

  public static FragmentChooseVersionBinding bind(@NonNull View view) {
    // Uses the default component, matching what the inflate overloads use.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseVersionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree was inflated from fragment_choose_version, the layout ID
    // passed here.
    return (FragmentChooseVersionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_choose_version);
  }
}
