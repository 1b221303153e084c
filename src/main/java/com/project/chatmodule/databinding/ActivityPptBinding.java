/*
 * Holds typed references to four views of the activity_ppt layout, plus two bindable variables: a
 * view model and a click handler. Callers get an instance through the static inflate or bind
 * methods. These pass the layout id to ViewDataBinding and cast the result, while the subclass
 * implements the setters that store the variables. The view fields are set once in the constructor
 * and never reassigned.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.project.chatmodule.R;
import com.project.chatmodule.ui.ChatPptActivity;
import com.project.chatmodule.viewmodel.ChatPptViewModel;

public abstract class ActivityPptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final WebView webView;

  /**
   * Written only through the abstract setter, so the subclass decides whether a new view model
   * schedules a rebind.
   */
  @Bindable
  protected ChatPptViewModel vm;

  /**
   * Receives the pptBack, pptSave and pptShare calls for the three buttons; when it is null the
   * subclass ignores taps.
   */
  @Bindable
  protected ChatPptActivity.PptClickHandler click;

  /**
   * The views arrive already located by the subclass, and _localFieldCount reserves observable
   * slots in the base class (zero in the shown subclass).
   */
  protected ActivityPptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout saveLayout, LinearLayout shareLayout, ImageView backView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveLayout = saveLayout;
    this.shareLayout = shareLayout;
    this.backView = backView;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable ChatPptViewModel vm);

  @Nullable
  public ChatPptViewModel getVm() {
    return vm;
  }

  public abstract void setClick(@Nullable ChatPptActivity.PptClickHandler click);

  @Nullable
  public ChatPptActivity.PptClickHandler getClick() {
    return click;
  }

  /**
   * Inflates with no parent, so the root is detached; the default-component lookup's result is
   * unused and a null component is passed on.
   */
  @NonNull
  public static ActivityPptBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from activity_ppt, using the layout id to create the matching
   * binding instead of inflating again.
   */
  @NonNull
  public static ActivityPptBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPptBinding) ViewDataBinding.bind(component, view, R.layout.activity_ppt);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityPptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppt, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityPptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ppt, null, false, component);
  }
}
