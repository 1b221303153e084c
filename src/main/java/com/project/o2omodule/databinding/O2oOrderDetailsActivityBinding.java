/*
 * Holds typed references to the views of the order-details layout, so screen code can reach them
 * without looking them up. Instances come only from the static inflate and bind entry points. Each
 * of them hands R.layout.o2o_order_details_activity to ViewDataBinding, and the concrete binding
 * built from that passes its views into the constructor here. Every field is final and is set
 * once, so a binding stays tied to the one view tree it was made for.
 */
package com.project.o2omodule.databinding;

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

import com.project.o2omodule.R;
import com.project.o2omodule.widget.FoodListLayout;

@SuppressWarnings("unchecked")
public abstract class O2oOrderDetailsActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressLabTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView countDownTimeTv;

  @NonNull
  public final TextView deliveryDateTv;

  @NonNull
  public final TextView deliveryTimeTv;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final TextView discountsTv;

  @NonNull
  public final FoodListLayout foodLayout;

  @NonNull
  public final ImageView isExpendIv;

  @NonNull
  public final LinearLayout isExpendLl;

  @NonNull
  public final TextView isExpendTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView packedTv;

  @NonNull
  public final ImageView payStatusLabIv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView telDisTv;

  @NonNull
  public final TextView telShopTv;

  /**
   * Holds the binding of the included header layout rather than a plain view, so the header's own
   * children are reached through this object.
   */
  @NonNull
  public final O2oTopTextLayoutBinding topRl;

  @NonNull
  public final TextView totalPayTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * The view arguments are stored unchanged. _localFieldCount is the number of observable fields
   * the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected O2oOrderDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabTv, TextView addressTv, TextView countDownTimeTv,
      TextView deliveryDateTv, TextView deliveryTimeTv, TextView deliveryTv, TextView discountsTv,
      FoodListLayout foodLayout, ImageView isExpendIv, LinearLayout isExpendLl, TextView isExpendTv,
      TextView orderNumTv, TextView orderTimeTv, TextView packedTv, ImageView payStatusLabIv,
      TextView payStatusTv, TextView telDisTv, TextView telShopTv, O2oTopTextLayoutBinding topRl,
      TextView totalPayTv, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabTv = addressLabTv;
    this.addressTv = addressTv;
    this.countDownTimeTv = countDownTimeTv;
    this.deliveryDateTv = deliveryDateTv;
    this.deliveryTimeTv = deliveryTimeTv;
    this.deliveryTv = deliveryTv;
    this.discountsTv = discountsTv;
    this.foodLayout = foodLayout;
    this.isExpendIv = isExpendIv;
    this.isExpendLl = isExpendLl;
    this.isExpendTv = isExpendTv;
    this.orderNumTv = orderNumTv;
    this.orderTimeTv = orderTimeTv;
    this.packedTv = packedTv;
    this.payStatusLabIv = payStatusLabIv;
    this.payStatusTv = payStatusTv;
    this.telDisTv = telDisTv;
    this.telShopTv = telShopTv;
    this.topRl = topRl;
    this.totalPayTv = totalPayTv;
    this.userNameTv = userNameTv;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached. Delegates to the two-argument form with a null component.
   */
  @NonNull
  public static O2oOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes the component through to inflateInternal with no parent and attaching off, and returns
   * the binding built for the order-details layout.
   */
  @Deprecated
  @NonNull
  public static O2oOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<O2oOrderDetailsActivityBinding>inflateInternal(inflater, R.layout.o2o_order_details_activity, null, false, component);
  }

  /**
   * When root is non-null it supplies the layout params of the inflated root, and attachToRoot
   * decides whether the inflated root is also added to it. Both go through the four-argument form
   * with a null component.
   */
  @NonNull
  public static O2oOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static O2oOrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build over
    // the result.
    return ViewDataBinding.<O2oOrderDetailsActivityBinding>inflateInternal(inflater, R.layout.o2o_order_details_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the order-details layout, delegating with a null component.
   */
  @NonNull
  public static O2oOrderDetailsActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static O2oOrderDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to build over the view, and the
    // result is cast to this type.
    return (O2oOrderDetailsActivityBinding)bind(component, view, R.layout.o2o_order_details_activity);
  }
}
