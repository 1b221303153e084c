/*
 * Holds typed references to ten views of the activity_word layout, where a text can be shown and
 * edited, plus a bindable view model and a click proxy. Instances come from the static inflate and
 * bind methods, which pass the layout id to ViewDataBinding and cast the result to this type. The
 * subclass fills the view fields once through the constructor. It also implements the two setters,
 * which store the variables and schedule a rebind.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.project.chatmodule.R;
import com.project.chatmodule.ui.ChatWordActivity;
import com.project.chatmodule.viewmodel.ChatWordViewModel;

public abstract class ActivityWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Text field whose text and focusability the subclass takes from the view model.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView editView;

  /**
   * Container whose visibility the subclass takes from the view model's showEditView flag.
   */
  @NonNull
  public final FrameLayout showEditLayout;

  @NonNull
  public final TextView finishEditView;

  @NonNull
  public final ImageView rollbackView;

  /**
   * Container whose visibility the subclass takes from the view model's showFinishView flag.
   */
  @NonNull
  public final FrameLayout finishLayout;

  /**
   * Supplies the observable values that the subclass reads; setting a new one makes the subclass
   * re-read all four of them.
   */
  @Bindable
  protected ChatWordViewModel vm;

  /**
   * Receives the eight button taps; it is read at tap time, so it may be set before or after the
   * first bind.
   */
  @Bindable
  protected ChatWordActivity.ClickProxy click;

  /**
   * The parameter order must match the casts in the subclass constructor, which passes 4 for
   * _localFieldCount, one slot per observed view-model value.
   */
  protected ActivityWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, LinearLayout copyLayout, LinearLayout saveLayout,
      LinearLayout shareLayout, EditText contentEdit, TextView editView,
      FrameLayout showEditLayout, TextView finishEditView, ImageView rollbackView,
      FrameLayout finishLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.copyLayout = copyLayout;
    this.saveLayout = saveLayout;
    this.shareLayout = shareLayout;
    this.contentEdit = contentEdit;
    this.editView = editView;
    this.showEditLayout = showEditLayout;
    this.finishEditView = finishEditView;
    this.rollbackView = rollbackView;
    this.finishLayout = finishLayout;
  }

  public abstract void setVm(@Nullable ChatWordViewModel vm);

  @Nullable
  public ChatWordViewModel getVm() {
    return vm;
  }

  public abstract void setClick(@Nullable ChatWordActivity.ClickProxy click);

  @Nullable
  public ChatWordActivity.ClickProxy getClick() {
    return click;
  }

  /**
   * Inflates detached from any parent and passes a null component after a default-component lookup
   * whose result is unused.
   */
  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityWordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordBinding) ViewDataBinding.bind(component, view, R.layout.activity_word);
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_word, root, attachToRoot, component);
  }

  /**
   * Like the two-argument inflate but takes an explicit binding component; root stays null and
   * attachToRoot false.
   */
  @Deprecated
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_word, null, false, component);
  }
}
