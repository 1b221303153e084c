/*
 * Holds final references to the views of the movie ticket details layout (seventeen TextViews, one
 * ImageView and a nested top text bar binding), so callers can fill them without looking views up.
 * Instances are created only through the static factories, which give the
 * o2o_movie_details_activity layout id to the data binding library. The library builds the
 * concrete subclass, which locates the views and passes them to the protected constructor. The
 * fields are set once there and never reassigned.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.project.o2omodule.R;

/**
 * 电影票详情布局
 */

public abstract class O2oMovieDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLbTv;

  @NonNull
  public final TextView addressOrderTv;

  @NonNull
  public final TextView hallNameTv;

  @NonNull
  public final TextView movieAddressShopTv;

  @NonNull
  public final TextView movieAddressTv;

  /**
   * The only view in this binding that is not a TextView.
   */
  @NonNull
  public final ImageView movieImgIv;

  @NonNull
  public final TextView movieNameTv;

  @NonNull
  public final TextView movieNumLabTv;

  @NonNull
  public final TextView movieNumTv;

  @NonNull
  public final TextView moviePlayTimeTv;

  @NonNull
  public final TextView movieTicketCodeTv;

  @NonNull
  public final TextView movieTimeTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTotalPriceTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView seatTv;

  @NonNull
  public final TextView telShopTv;

  /**
   * A nested binding for the included top bar, built by the subclass from the view with id topRl
   * rather than kept as a raw view.
   */
  @NonNull
  public final O2oTopTextLayoutBinding topTextLayout;

  /**
   * Only the generated subclass calls this. Its arguments arrive in alphabetical order of field
   * name, not in layout order. Each must line up with the slot the subclass reads for it, or text
   * views end up in the wrong fields without any cast failing.
   */
  protected O2oMovieDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLbTv, TextView addressOrderTv, TextView hallNameTv,
      TextView movieAddressShopTv, TextView movieAddressTv, ImageView movieImgIv,
      TextView movieNameTv, TextView movieNumLabTv, TextView movieNumTv, TextView moviePlayTimeTv,
      TextView movieTicketCodeTv, TextView movieTimeTv, TextView orderNumTv, TextView orderTimeTv,
      TextView orderTotalPriceTv, TextView phoneTv, TextView seatTv, TextView telShopTv,
      O2oTopTextLayoutBinding topTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLbTv = addressLbTv;
    this.addressOrderTv = addressOrderTv;
    this.hallNameTv = hallNameTv;
    this.movieAddressShopTv = movieAddressShopTv;
    this.movieAddressTv = movieAddressTv;
    this.movieImgIv = movieImgIv;
    this.movieNameTv = movieNameTv;
    this.movieNumLabTv = movieNumLabTv;
    this.movieNumTv = movieNumTv;
    this.moviePlayTimeTv = moviePlayTimeTv;
    this.movieTicketCodeTv = movieTicketCodeTv;
    this.movieTimeTv = movieTimeTv;
    this.orderNumTv = orderNumTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTotalPriceTv = orderTotalPriceTv;
    this.phoneTv = phoneTv;
    this.seatTv = seatTv;
    this.telShopTv = telShopTv;
    this.topTextLayout = topTextLayout;
  }

  /**
   * Passes a null component to the deprecated four-argument overload, which does the inflation.
   */
  @NonNull
  public static O2oMovieDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Goes through the two-argument overload with a null component, so the layout is inflated with
   * no parent and is not attached.
   */
  @NonNull
  public static O2oMovieDetailsActivityBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static O2oMovieDetailsActivityBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.o2o_movie_details_activity, null, false,
        component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  @Deprecated
  public static O2oMovieDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.o2o_movie_details_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static O2oMovieDetailsActivityBinding bind(View view, Object component) {
    // The layout id lets the library pick which binding class to build for this view.
    return (O2oMovieDetailsActivityBinding) ViewDataBinding.bind(component, view, R.layout.o2o_movie_details_activity);
  }

  @NonNull
  public static O2oMovieDetailsActivityBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
