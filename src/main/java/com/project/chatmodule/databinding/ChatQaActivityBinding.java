/*
 * Abstract data-binding type for chat_qa_activity, exposing its WebView. The static bind and
 * inflate methods pass the layout ID to ViewDataBinding helpers, which build the concrete
 * subclass. The non-deprecated overloads fetch the default component and then pass null.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.R;

public abstract class ChatQaActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Subclasses pass the WebView found in the mapped view tree; _localFieldCount sizes
   * ViewDataBinding's observable tracking.
   */
  protected ChatQaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public static ChatQaActivityBinding bind(@NonNull View view) {
    // The returned default component is unused; bind(view, null) proceeds with no component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ChatQaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChatQaActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for chat_qa_activity being a subclass of this
    // type.
    return (ChatQaActivityBinding)bind(component, view, R.layout.chat_qa_activity);
  }

  public static ChatQaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChatQaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together; attachToRoot true adds the view to root.
    return (ChatQaActivityBinding)inflateInternal(inflater, R.layout.chat_qa_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static ChatQaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatQaActivityBinding)inflateInternal(inflater, R.layout.chat_qa_activity, null, false, component);
  }
}
