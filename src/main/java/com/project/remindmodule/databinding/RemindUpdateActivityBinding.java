/*
 * Abstract data-binding holder for the remind_update_activity layout, with one final view
 * reference per id'd view and static factories that inflate the layout or bind an existing view.
 * The overloads without a component forward to the deprecated component-taking overloads. Those
 * pass R.layout.remind_update_activity to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The concrete subclass supplies every view through the protected constructor, so each field is
 * set once there and never reassigned.
 */
package com.project.remindmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.componentlibrary.widget.ChatAnimImageView;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;
import com.project.remindmodule.R;
import com.project.remindmodule.widget.TagLinearLayout;
import com.project.remindmodule.widget.WheelView;

/**
 * Holds no behaviour of its own beyond storing views; binding logic such as dirty flags lives in
 * the subclass.
 */
public abstract class RemindUpdateActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonTopBackIv;

  @NonNull
  public final ImageView lRiv;

  @NonNull
  public final ChatAnimImageView remAnimIv;

  @NonNull
  public final TextView remDelTv;

  @NonNull
  public final TextView remHintLabTv;

  @NonNull
  public final LinearLayout remMenuLl;

  @NonNull
  public final TextView remTypeTv;

  @NonNull
  public final TextView remVcLabTv;

  @NonNull
  public final ChatVoiceItemTextView remVcTv;

  /**
   * Typed as plain View, so callers needing a specific layout type must cast it themselves.
   */
  @NonNull
  public final View remVoiceLayout;

  @NonNull
  public final RelativeLayout remVrl;

  @NonNull
  public final ImageView rivImageView;

  @NonNull
  public final TextView skillFgTitleTv;

  @NonNull
  public final RelativeLayout skillFgUpdateCRl;

  /**
   * Typed as TextView, not WheelView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView skillFgUpdateCirculationWv;

  @NonNull
  public final EditText skillFgUpdateEnEt;

  @NonNull
  public final TextView skillFgUpdateSaveTv;

  @NonNull
  public final TagLinearLayout skillFgUpdateTagTll;

  @NonNull
  public final RelativeLayout skillFgUpdateTimeRl;

  @NonNull
  public final TextView skillFgUpdateTimeTv;

  @NonNull
  public final WheelView skillFgUpdateWheelWv;

  @NonNull
  public final RelativeLayout tmpRl;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Parameter order must match the argument order the subclass passes; a swapped pair would store
   * the wrong view or fail its cast there. _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected RemindUpdateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonTopBackIv, ImageView lRiv, ChatAnimImageView remAnimIv, TextView remDelTv,
      TextView remHintLabTv, LinearLayout remMenuLl, TextView remTypeTv, TextView remVcLabTv,
      ChatVoiceItemTextView remVcTv, View remVoiceLayout, RelativeLayout remVrl, ImageView rivImageView,
      TextView skillFgTitleTv, RelativeLayout skillFgUpdateCRl, TextView skillFgUpdateCirculationWv,
      EditText skillFgUpdateEnEt, TextView skillFgUpdateSaveTv, TagLinearLayout skillFgUpdateTagTll,
      RelativeLayout skillFgUpdateTimeRl, TextView skillFgUpdateTimeTv, WheelView skillFgUpdateWheelWv,
      RelativeLayout tmpRl, RelativeLayout topRl) {
    // Must run first so the base binding owns the root before any view field is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopBackIv = commonTopBackIv;
    this.lRiv = lRiv;
    this.remAnimIv = remAnimIv;
    this.remDelTv = remDelTv;
    this.remHintLabTv = remHintLabTv;
    this.remMenuLl = remMenuLl;
    this.remTypeTv = remTypeTv;
    this.remVcLabTv = remVcLabTv;
    this.remVcTv = remVcTv;
    this.remVoiceLayout = remVoiceLayout;
    this.remVrl = remVrl;
    this.rivImageView = rivImageView;
    this.skillFgTitleTv = skillFgTitleTv;
    this.skillFgUpdateCRl = skillFgUpdateCRl;
    this.skillFgUpdateCirculationWv = skillFgUpdateCirculationWv;
    this.skillFgUpdateEnEt = skillFgUpdateEnEt;
    this.skillFgUpdateSaveTv = skillFgUpdateSaveTv;
    this.skillFgUpdateTagTll = skillFgUpdateTagTll;
    this.skillFgUpdateTimeRl = skillFgUpdateTimeRl;
    this.skillFgUpdateTimeTv = skillFgUpdateTimeTv;
    this.skillFgUpdateWheelWv = skillFgUpdateWheelWv;
    this.tmpRl = tmpRl;
    this.topRl = topRl;
  }

  /**
   * Inflates without a parent, so the returned root is detached and its layout params come from
   * the layout itself.
   */
  @NonNull
  public static RemindUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is discarded; the call below still passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * root and attachToRoot follow LayoutInflater semantics: with attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static RemindUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RemindUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<RemindUpdateActivityBinding>inflateInternal(inflater, R.layout.remind_update_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemindUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<RemindUpdateActivityBinding>inflateInternal(inflater, R.layout.remind_update_activity, null, false, component);
  }

  /**
   * view is expected to be the root of a layout inflated from remind_update_activity.
   */
  public static RemindUpdateActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RemindUpdateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (RemindUpdateActivityBinding)ViewDataBinding.bind(component, view, R.layout.remind_update_activity);
  }
}
