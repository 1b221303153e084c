/*
 * Declares the typed holder for the chat_top_layout data-binding layout and exposes its two image
 * views. Instances come from ViewDataBinding.inflateInternal or from bind, both of which take the
 * chat_top_layout ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends at the deprecated component-taking
 * methods.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.R;

public abstract class ChatTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topColorLeftIv;

  @NonNull
  public final ImageView topColorRightIv;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ChatTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topColorLeftIv, ImageView topColorRightIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topColorLeftIv = topColorLeftIv;
    this.topColorRightIv = topColorRightIv;
  }

  @NonNull
  public static ChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching to root is left to the
    // data-binding library instead of being done by hand with addView.
    return ViewDataBinding.<ChatTopLayoutBinding>inflateInternal(inflater, R.layout.chat_top_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatTopLayoutBinding>inflateInternal(inflater, R.layout.chat_top_layout, null, false, component);
  }

  @NonNull
  public static ChatTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_top_layout; the layout ID passed here
    // selects which binding is produced for it.
    return (ChatTopLayoutBinding)bind(component, view, R.layout.chat_top_layout);
  }
}
