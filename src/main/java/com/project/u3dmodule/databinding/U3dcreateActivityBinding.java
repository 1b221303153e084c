/*
 * Gives callers typed references to the widgets of the R.layout.u3dcreate_activity screen: images,
 * texts, layouts, a ViewPager, its indicator and two SelectRole views.
 * U3dcreateActivityBindingImpl assigns every field once through the protected constructor. The
 * static bind and inflate overloads forward to the deprecated component-taking overloads, which
 * cast the result of ViewDataBinding's bind or inflateInternal for that layout id.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.u3dmodule.R;
import com.project.u3dmodule.widget.SelectRoleRoleView;
import com.project.u3dmodule.widget.SelectRoleSexView;
import com.project.chatmodule.widget.ViewPagerIndicator;

/**
 * The fields are final, so each binding keeps the same widget instances; the root view has no
 * public field here and is reached through getRoot.
 */
public abstract class U3dcreateActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView manImage;

  @NonNull
  public final LinearLayout manLayout;

  @NonNull
  public final TextView manText;

  @NonNull
  public final SelectRoleRoleView roleView;

  @NonNull
  public final ViewPager roleViewPager;

  @NonNull
  public final ViewPagerIndicator roleIndicator;

  @NonNull
  public final SelectRoleSexView sexView;

  @NonNull
  public final TextView sexSubmitText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ImageView womanImage;

  @NonNull
  public final LinearLayout womanLayout;

  @NonNull
  public final TextView womanText;

  /**
   * The parameter order must match the slot order in U3dcreateActivityBindingImpl's super call,
   * because that call passes the views positionally after casting each array slot.
   */
  protected U3dcreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView manImage, LinearLayout manLayout, TextView manText,
      SelectRoleRoleView roleView, ViewPager roleViewPager, ViewPagerIndicator roleIndicator,
      SelectRoleSexView sexView, TextView sexSubmitText, TextView submitText, ImageView womanImage,
      LinearLayout womanLayout, TextView womanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.manImage = manImage;
    this.manLayout = manLayout;
    this.manText = manText;
    this.roleView = roleView;
    this.roleViewPager = roleViewPager;
    this.roleIndicator = roleIndicator;
    this.sexView = sexView;
    this.sexSubmitText = sexSubmitText;
    this.submitText = submitText;
    this.womanImage = womanImage;
    this.womanLayout = womanLayout;
    this.womanText = womanText;
  }

  /**
   * Same as the component overload with the default component.
   */
  public static U3dcreateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static U3dcreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Unlike bind(View) in this class, this path forwards a null component, not the default one.
    // It reaches inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static U3dcreateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.u3dcreate_activity, the id the
    // superclass uses to find the binding.
    return (U3dcreateActivityBinding)bind(component, view, R.layout.u3dcreate_activity);
  }

  public static U3dcreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument inflate, this overload forwards the default component. With
    // attachToRoot true, root must be non-null so the hierarchy can be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static U3dcreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload in this class ends in this call or the one below, both with
    // R.layout.u3dcreate_activity.
    return (U3dcreateActivityBinding)inflateInternal(inflater, R.layout.u3dcreate_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static U3dcreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves the same as the four-argument overload with no parent and attachToRoot false.
    return (U3dcreateActivityBinding)inflateInternal(inflater, R.layout.u3dcreate_activity, null, false, component);
  }
}
