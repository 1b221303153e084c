/*
 * Holds typed references to the views of the o2o_poi_activity layout: a text input, a map view, a
 * RecyclerView, an included header binding, and several text, image and layout views. Instances
 * come only from the static inflate and bind entry points. Each hands R.layout.o2o_poi_activity to
 * ViewDataBinding, and the concrete binding built from that passes its views to the constructor.
 * The constructor stores each one in a final field, once.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.project.commonlibrary.widget.ClearEditText;
import com.project.o2omodule.R;

@SuppressWarnings("unchecked")
public abstract class O2oPoiActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final ClearEditText editInputEt;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView labHintTv;

  @NonNull
  public final RelativeLayout locationErrorRl;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetLocationTv;

  /**
   * Holds the binding of the included header rather than a plain view, so its children are reached
   * through this object.
   */
  @NonNull
  public final O2oTopTextLayoutBinding topRL;

  /**
   * Each view argument is stored unchanged. _localFieldCount is the number of observable fields
   * tracked, passed straight to ViewDataBinding.
   */
  protected O2oPoiActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView cityNameTv, ClearEditText editInputEt, LinearLayout editLl,
      TextView labHintTv, RelativeLayout locationErrorRl, ImageView locationIv, MapView mapView,
      RecyclerView recyclerView, TextView resetLocationTv, O2oTopTextLayoutBinding topRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.cityNameTv = cityNameTv;
    this.editInputEt = editInputEt;
    this.editLl = editLl;
    this.labHintTv = labHintTv;
    this.locationErrorRl = locationErrorRl;
    this.locationIv = locationIv;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.resetLocationTv = resetLocationTv;
    this.topRL = topRL;
  }

  /**
   * Inflates with no parent and no attaching, delegating with a null component.
   */
  @NonNull
  public static O2oPoiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static O2oPoiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the component through to inflateInternal with no parent, so the root gets no
    // container layout params.
    return ViewDataBinding.<O2oPoiActivityBinding>inflateInternal(inflater, R.layout.o2o_poi_activity, null, false, component);
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the inflated root is
   * also added to it.
   */
  @NonNull
  public static O2oPoiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static O2oPoiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<O2oPoiActivityBinding>inflateInternal(inflater, R.layout.o2o_poi_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from o2o_poi_activity, delegating with a null component.
   */
  @NonNull
  public static O2oPoiActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static O2oPoiActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build over the view, and the result is
    // cast to this type.
    return (O2oPoiActivityBinding)bind(component, view, R.layout.o2o_poi_activity);
  }
}
