/*
 * Holds typed references to four views of the activity_wordlist layout: a back image, two text
 * views and a RecyclerView. It declares no bindable variables, so callers fill these views
 * themselves after getting the binding. Instances come from the static inflate or bind methods,
 * which pass the layout id to ViewDataBinding and cast the result.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.project.chatmodule.R;

public abstract class ActivityWordlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView noDocumentsView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the subclass, which passes 0 for _localFieldCount since nothing is observed.
   */
  protected ActivityWordlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, TextView titleView, TextView noDocumentsView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.titleView = titleView;
    this.noDocumentsView = noDocumentsView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWordlistBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from activity_wordlist instead of inflating again.
   */
  @NonNull
  public static ActivityWordlistBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWordlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordlistBinding) ViewDataBinding.bind(component, view, R.layout.activity_wordlist);
  }

  @NonNull
  public static ActivityWordlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only supplies layout
   * parameters.
   */
  @Deprecated
  public static ActivityWordlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityWordlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wordlist, root, attachToRoot, component);
  }

  /**
   * Always returns a detached tree, because root is fixed to null and attachToRoot to false.
   */
  @Deprecated
  public static ActivityWordlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityWordlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wordlist, null, false, component);
  }
}
