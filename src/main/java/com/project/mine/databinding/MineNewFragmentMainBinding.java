/*
 * Gives typed access to the views of the mine_new_fragment_main layout through public final fields
 * that are filled once, in the constructor, and never reassigned. The static bind and inflate
 * overloads all end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.mine_new_fragment_main, and cast the result to this type. The concrete subclass
 * MineNewFragmentMainBindingImpl pulls each view out of the mapped bindings array and hands it to
 * the protected constructor. Two of the fields are themselves view bindings, so the children of
 * those sub-layouts are reached through the nested binding objects.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.commonlibrary.widget.CircleImageView;
import com.project.mine.R;
import com.project.mine.ui.widget.MineRecyclerViewItem2;
import com.project.mine.ui.widget.MineRecyclerViewItem3;
import com.project.mine.ui.widget.MineRecyclerViewItem4;

/**
 * Abstract because dirty-flag handling and executeBindings live in the concrete subclass; callers
 * hold this type and never name the subclass.
 */
public abstract class MineNewFragmentMainBinding extends ViewDataBinding {
  /**
   * Built by the subclass through MineRecyclerviewItem1Binding.bind, which throws unless both of
   * its two required FrameLayout children are present.
   */
  @NonNull
  public final MineRecyclerviewItem1Binding item1Binding;

  @NonNull
  public final MineRecyclerViewItem2 aboutItem;

  @NonNull
  public final MineRecyclerViewItem2 bindDeviceItem;

  @NonNull
  public final MineRecyclerViewItem2 characterSettingItem;

  @NonNull
  public final MineRecyclerViewItem3 deviceUpdateItem;

  @NonNull
  public final MineRecyclerViewItem2 feedbackItem;

  @NonNull
  public final MineRecyclerViewItem2 kugouItem;

  @NonNull
  public final MineRecyclerViewItem2 o2oItem;

  @NonNull
  public final MineRecyclerViewItem2 restoreAppItem;

  @NonNull
  public final MineRecyclerViewItem2 setWifiItem;

  @NonNull
  public final MineRecyclerViewItem3 versionUpdateItem;

  @NonNull
  public final MineRecyclerViewItem2 wordListItem;

  @NonNull
  public final TextView userNiceText;

  @NonNull
  public final ImageView userSexImage;

  @NonNull
  public final TextView userUpdateText;

  /**
   * Built by the subclass through MineRecyclerviewItem5Binding.bind, whose root view and text
   * field are the same TextView.
   */
  @NonNull
  public final MineRecyclerviewItem5Binding logoutBinding;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MineRecyclerViewItem4 setScreenItem;

  @NonNull
  public final TextView titleText;

  /**
   * Same as bind(rootView, null): it ends in ViewDataBinding.bind with no binding component, so
   * rootView must be the root of an inflated mine_new_fragment_main layout.
   */
  @NonNull
  public static MineNewFragmentMainBinding bind(@NonNull View rootView) {
    DataBindingUtil.getDefaultComponent();
    return bind(rootView, null);
  }

  /**
   * Inflates with no parent and without attaching, by way of the overload that takes a component,
   * passing null.
   */
  @NonNull
  public static MineNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MineNewFragmentMainBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    // The cast only holds when the layout id resolves to a binding of this type; the deprecated
    // component argument is passed through unchanged.
    return (MineNewFragmentMainBinding)ViewDataBinding.bind(component, rootView, R.layout.mine_new_fragment_main);
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater  The LayoutInflater used to inflate the View.
   * @param container The parent layout to attach the View to.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static MineNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attach) {
    // The getDefaultComponent result is not used; the four-argument overload gets null as its
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attach, null);
  }

  @Deprecated
  @NonNull
  public static MineNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attach,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_new_fragment_main into container, attaching only when
    // attach is true, and returns the binding made for the new root.
    return (MineNewFragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_new_fragment_main, container, attach, component);
  }

  @Deprecated
  @NonNull
  public static MineNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the new root gets no layout params from a parent, so
    // the caller must add it to a container itself.
    return (MineNewFragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_new_fragment_main, null, false, component);
  }

  /**
   * Only the subclass calls this. It passes localFieldCount 0 because the layout has no observable
   * fields, and it passes the views in the order of the fields, each taken from its slot in the
   * mapped bindings array.
   */
  protected MineNewFragmentMainBinding(Object bindingComponent, View root,
      int localFieldCount, MineRecyclerviewItem1Binding item1Binding,
      MineRecyclerViewItem2 aboutItem, MineRecyclerViewItem2 bindDeviceItem,
      MineRecyclerViewItem2 characterSettingItem, MineRecyclerViewItem3 deviceUpdateItem,
      MineRecyclerViewItem2 feedbackItem, MineRecyclerViewItem2 kugouItem,
      MineRecyclerViewItem2 o2oItem, MineRecyclerViewItem2 restoreAppItem,
      MineRecyclerViewItem2 setWifiItem, MineRecyclerViewItem3 versionUpdateItem,
      MineRecyclerViewItem2 wordListItem, TextView userNiceText, ImageView userSexImage,
      TextView userUpdateText, MineRecyclerviewItem5Binding logoutBinding, CircleImageView userAvatar,
      RecyclerView recyclerView, MineRecyclerViewItem4 setScreenItem, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.item1Binding = item1Binding;
    this.aboutItem = aboutItem;
    this.bindDeviceItem = bindDeviceItem;
    this.characterSettingItem = characterSettingItem;
    this.deviceUpdateItem = deviceUpdateItem;
    this.feedbackItem = feedbackItem;
    this.kugouItem = kugouItem;
    this.o2oItem = o2oItem;
    this.restoreAppItem = restoreAppItem;
    this.setWifiItem = setWifiItem;
    this.versionUpdateItem = versionUpdateItem;
    this.wordListItem = wordListItem;
    this.userNiceText = userNiceText;
    this.userSexImage = userSexImage;
    this.userUpdateText = userUpdateText;
    this.logoutBinding = logoutBinding;
    this.userAvatar = userAvatar;
    this.recyclerView = recyclerView;
    this.setScreenItem = setScreenItem;
    this.titleText = titleText;
  }
}
