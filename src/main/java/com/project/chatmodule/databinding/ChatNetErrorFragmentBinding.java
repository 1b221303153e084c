/*
 * Abstract data-binding type for chat_net_error_fragment, exposing two ImageViews and two
 * TextViews. Its static bind and inflate methods pass the layout ID to ViewDataBinding's bind and
 * inflateInternal, which produce the concrete subclass and are cast back to this type. The
 * non-deprecated overloads call DataBindingUtil.getDefaultComponent, discard the result, and
 * forward null as the component.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.R;

public abstract class ChatNetErrorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView netErrorBackIv;

  @NonNull
  public final ImageView netErrorIv;

  @NonNull
  public final TextView netErrorRefreshTv;

  @NonNull
  public final TextView netErrorTv;

  /**
   * Subclasses pass the views they found in the mapped tree; _localFieldCount sizes
   * ViewDataBinding's observable tracking, and the subclass here passes 0.
   */
  protected ChatNetErrorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView netErrorBackIv, ImageView netErrorIv, TextView netErrorRefreshTv,
      TextView netErrorTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netErrorBackIv = netErrorBackIv;
    this.netErrorIv = netErrorIv;
    this.netErrorRefreshTv = netErrorRefreshTv;
    this.netErrorTv = netErrorTv;
  }

  public static ChatNetErrorFragmentBinding bind(@NonNull View view) {
    // The default component is fetched and then dropped; null is passed as the component below.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ChatNetErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChatNetErrorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for this layout ID; the cast
    // relies on that class extending this one.
    return (ChatNetErrorFragmentBinding)bind(component, view, R.layout.chat_net_error_fragment);
  }

  public static ChatNetErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChatNetErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; with attachToRoot true the new view is added
    // to root.
    return (ChatNetErrorFragmentBinding)inflateInternal(inflater, R.layout.chat_net_error_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static ChatNetErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (ChatNetErrorFragmentBinding)inflateInternal(inflater, R.layout.chat_net_error_fragment, null, false, component);
  }
}
