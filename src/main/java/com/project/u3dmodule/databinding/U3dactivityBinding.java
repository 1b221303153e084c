/*
 * Gives callers typed references to the widgets of the R.layout.u3dactivity screen, so they can
 * reach them without findViewById. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with that layout id. The overloads without a component
 * argument forward to the deprecated component-taking ones. The field values come from the
 * concrete subclass through the protected constructor, which is the only place they are assigned.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.commonlibrary.widget.MyGridView;
import com.project.u3dmodule.R;
import com.project.u3dmodule.widget.MyColorSeekView;
import com.project.u3dmodule.widget.MyCustomContentView;
import com.project.u3dmodule.widget.MyCustomSeekView;
import com.project.u3dmodule.widget.MySubMenuView;

/**
 * Every field is final and is assigned exactly once in the constructor, so a binding refers to the
 * same widget instances for its whole life.
 */
public abstract class U3dactivityBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar colorSeekBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final RecyclerView bottomColorMenuList;

  @NonNull
  public final MyColorSeekView bottomColorSeekView;

  @NonNull
  public final RelativeLayout bottomContentLayout;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final LinearLayout bottomSubLayout;

  @NonNull
  public final TextView clickDeleteText;

  @NonNull
  public final ImageView clickOpenCloseImage;

  @NonNull
  public final MyGridView contentGrid;

  @NonNull
  public final MyCustomContentView customView;

  @NonNull
  public final TextView makeNewFigureText;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final RelativeLayout p2aLayout;

  @NonNull
  public final LinearLayout rightMenuLayout;

  @NonNull
  public final MyCustomSeekView seekView;

  @NonNull
  public final TextView subMenuDeleteText;

  @NonNull
  public final MySubMenuView subMenuView;

  @NonNull
  public final LinearLayout u3dLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FullProgressBar fullProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The view parameters are in the same order as the field declarations. U3dactivityBindingImpl
   * fills them by slot index from its mapped view array, so adding, removing or reordering a
   * parameter needs the matching change in that super call. _localFieldCount is the number of
   * observable fields the binding tracks; the subclass passes 0.
   */
  protected U3dactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar colorSeekBar, ImageView backImage, TextView saveText,
      RecyclerView bottomColorMenuList, MyColorSeekView bottomColorSeekView,
      RelativeLayout bottomContentLayout, View bottomLineView, LinearLayout bottomSubLayout,
      TextView clickDeleteText, ImageView clickOpenCloseImage, MyGridView contentGrid,
      MyCustomContentView customView, TextView makeNewFigureText, RecyclerView menuList,
      RelativeLayout p2aLayout, LinearLayout rightMenuLayout, MyCustomSeekView seekView,
      TextView subMenuDeleteText, MySubMenuView subMenuView, LinearLayout u3dLayout,
      RelativeLayout rootLayout, FullProgressBar fullProgressBar, ProgressBar progressBar,
      RelativeLayout topLayout) {
    // The superclass stores the root view and the component before any widget field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSeekBar = colorSeekBar;
    this.backImage = backImage;
    this.saveText = saveText;
    this.bottomColorMenuList = bottomColorMenuList;
    this.bottomColorSeekView = bottomColorSeekView;
    this.bottomContentLayout = bottomContentLayout;
    this.bottomLineView = bottomLineView;
    this.bottomSubLayout = bottomSubLayout;
    this.clickDeleteText = clickDeleteText;
    this.clickOpenCloseImage = clickOpenCloseImage;
    this.contentGrid = contentGrid;
    this.customView = customView;
    this.makeNewFigureText = makeNewFigureText;
    this.menuList = menuList;
    this.p2aLayout = p2aLayout;
    this.rightMenuLayout = rightMenuLayout;
    this.seekView = seekView;
    this.subMenuDeleteText = subMenuDeleteText;
    this.subMenuView = subMenuView;
    this.u3dLayout = u3dLayout;
    this.rootLayout = rootLayout;
    this.fullProgressBar = fullProgressBar;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
  }

  public static U3dactivityBinding bind(@NonNull View view) {
    // The default component is read but not forwarded; the call continues into the two-argument
    // overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static U3dactivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to the deprecated inflate(inflater, component) with null, which calls
    // inflateInternal with no parent, attachToRoot false and a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  public static U3dactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.u3dactivity; the superclass looks up
    // the binding for that layout id.
    return (U3dactivityBinding)bind(component, view, R.layout.u3dactivity);
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root, so root must then be
   * non-null. With false, root only supplies layout params for the new top view.
   */
  public static U3dactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is again only read; null is what reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static U3dactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call and the one below are where every inflate path in this class reaches
    // R.layout.u3dactivity.
    return (U3dactivityBinding)inflateInternal(inflater, R.layout.u3dactivity, root, attachToRoot, component);
  }

  @Deprecated
  public static U3dactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves the same as the four-argument overload with no parent and attachToRoot false.
    return (U3dactivityBinding)inflateInternal(inflater, R.layout.u3dactivity, null, false, component);
  }
}
