/*
 * Declares typed fields for the device_fragment_start layout and static factories that create a
 * binding for it. The fields are an ImageView, five TextViews (two tips, a go-to-password text and
 * two switch texts), the root RelativeLayout, and a top view typed as View. The plain inflate and
 * bind overloads call DataBindingUtil.getDefaultComponent, discard the result and forward with a
 * null component. The deprecated overloads pass R.layout.device_fragment_start to ViewDataBinding,
 * which inflates or binds the views and returns the concrete subclass filling these fields.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.R;

public abstract class DeviceFragmentStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dIv;

  @NonNull
  public final TextView dvFgGoPwTv;

  /**
   * The root view of the layout, exposed as a field. The subclass fills it from slot 0 of the
   * mapped views.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView switchLanguageTv;

  @NonNull
  public final TextView switchPairTypeTv;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  /**
   * Typed only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View topRl;

  /**
   * The eight views arrive already found by id and cast by the subclass. _localFieldCount sets how
   * many observable objects the superclass tracks.
   */
  protected DeviceFragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dIv, TextView dvFgGoPwTv, RelativeLayout rootLayout, TextView switchLanguageTv,
      TextView switchPairTypeTv, TextView tip1, TextView tip2, View topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dIv = dIv;
    this.dvFgGoPwTv = dvFgGoPwTv;
    this.rootLayout = rootLayout;
    this.switchLanguageTv = switchLanguageTv;
    this.switchPairTypeTv = switchPairTypeTv;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.topRl = topRl;
  }

  @NonNull
  public static DeviceFragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal resolves to the (LayoutInflater, Object) overload, which inflates with no
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static DeviceFragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true,
    // following LayoutInflater.
    return ViewDataBinding.<DeviceFragmentStartBinding>inflateInternal(inflater, R.layout.device_fragment_start, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeviceFragmentStartBinding>inflateInternal(inflater, R.layout.device_fragment_start, null, false, bindingComponent);
  }

  public static DeviceFragmentStartBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // With a null component, the library uses its default component if one has been set.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceFragmentStartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library choose the concrete binding class. view must be the root of
    // device_fragment_start for the cast to hold.
    return (DeviceFragmentStartBinding)bind(bindingComponent, view, R.layout.device_fragment_start);
  }
}
