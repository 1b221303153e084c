/*
 * Gives callers typed references to the widgets of R.layout.u3dshare_activty: several images,
 * texts and relative layouts, a linear layout and a FullProgressBar. The concrete subclass assigns
 * every field once through the protected constructor. The static bind and inflate overloads
 * forward to the deprecated component-taking overloads, which end in ViewDataBinding's bind or
 * inflateInternal for that layout id.
 */
package com.project.u3dmodule.databinding;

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

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.u3dmodule.R;

/**
 * The fields are final, so each binding keeps the same widget instances it was built with.
 */
public abstract class U3dshareActivtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView downCloseImage;

  @NonNull
  public final RelativeLayout funLayout;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final RelativeLayout takeLayout;

  @NonNull
  public final RelativeLayout viewLayout;

  @NonNull
  public final TextView wxText;

  @NonNull
  public final TextView wxpText;

  @NonNull
  public final LinearLayout u3dLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FullProgressBar fullProgressBar;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The view parameters are positional and must stay in step with the slot order in
   * U3dshareActivtyBindingImpl's super call. _localFieldCount is 0 for this layout.
   */
  protected U3dshareActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView backImage, ImageView downCloseImage,
      RelativeLayout funLayout, ImageView picImage, TextView qqText, TextView saveText,
      TextView shareText, RelativeLayout takeLayout, RelativeLayout viewLayout, TextView wxText,
      TextView wxpText, LinearLayout u3dLayout, RelativeLayout rootLayout,
      FullProgressBar fullProgressBar, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.backImage = backImage;
    this.downCloseImage = downCloseImage;
    this.funLayout = funLayout;
    this.picImage = picImage;
    this.qqText = qqText;
    this.saveText = saveText;
    this.shareText = shareText;
    this.takeLayout = takeLayout;
    this.viewLayout = viewLayout;
    this.wxText = wxText;
    this.wxpText = wxpText;
    this.u3dLayout = u3dLayout;
    this.rootLayout = rootLayout;
    this.fullProgressBar = fullProgressBar;
    this.topLayout = topLayout;
  }

  public static U3dshareActivtyBinding bind(@NonNull View view) {
    // The default component is only read; the two-argument overload receives null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static U3dshareActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to the deprecated inflate(inflater, component) with null, and from there to
    // inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static U3dshareActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.u3dshare_activty.
    return (U3dshareActivtyBinding)bind(component, view, R.layout.u3dshare_activty);
  }

  public static U3dshareActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only null reaches the four-argument overload. When attachToRoot is true, root must be
    // non-null so the hierarchy can be added to it.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static U3dshareActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated hierarchy is bound through the layout id, and the result is cast to this class.
    return (U3dshareActivtyBinding)inflateInternal(inflater, R.layout.u3dshare_activty, root, attachToRoot, component);
  }

  @Deprecated
  public static U3dshareActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves the same as the four-argument overload with no parent and attachToRoot false.
    return (U3dshareActivtyBinding)inflateInternal(inflater, R.layout.u3dshare_activty, null, false, component);
  }
}
