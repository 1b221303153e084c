/*
 * View-binding holder for the remind_adapter_item_text row, whose root is a MyRemindLayout.
 * inflate builds the view tree and hands it to bind. bind looks up eight child views by id in a
 * fixed order, collects the references and passes them to the private constructor. If a lookup
 * returns null, bind leaves the labelled block at once and throws a NullPointerException that
 * names the missing id. The root is stored twice, as the private root returned by getRoot and as
 * the public remindLayout.
 */
package com.project.remindmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.componentlibrary.widget.ChatVoiceItemTextView;
import com.project.remindmodule.R;
import com.project.remindmodule.widget.MyRemindLayout;

/**
 * Each instance holds direct references to one inflated row, so callers reach child views without
 * repeated id lookups.
 */
public final class RemindAdapterItemTextBinding implements ViewBinding {
  @NonNull
  private final MyRemindLayout root;

  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final RelativeLayout delRl;

  @NonNull
  public final MyRemindLayout remindLayout;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final RelativeLayout updateRl;

  @NonNull
  public final TextView cycleTv;

  @NonNull
  public final ChatVoiceItemTextView evenTv;

  @NonNull
  public final TextView timeTv;

  private RemindAdapterItemTextBinding(@NonNull MyRemindLayout rootView,
      @NonNull LinearLayout actionLl, @NonNull RelativeLayout delRl,
      @NonNull MyRemindLayout remindLayout, @NonNull ImageView labelIv, @NonNull ImageView menuIv,
      @NonNull RelativeLayout updateRl, @NonNull TextView cycleTv,
      @NonNull ChatVoiceItemTextView evenTv, @NonNull TextView timeTv) {
    this.root = rootView;
    this.actionLl = actionLl;
    this.delRl = delRl;
    this.remindLayout = remindLayout;
    this.labelIv = labelIv;
    this.menuIv = menuIv;
    this.updateRl = updateRl;
    this.cycleTv = cycleTv;
    this.evenTv = evenTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public MyRemindLayout getRoot() {
    return root;
  }

  @NonNull
  public static RemindAdapterItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindAdapterItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the attach
    // step stays under this method's control.
    View root = inflater.inflate(R.layout.remind_adapter_item_text, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindAdapterItemTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Any break jumps past the return to the error path below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.ad_remind_action_ll;
      LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
      if (actionLl == null) {
        break missingId;
      }

      id = R.id.ad_remind_del_rl;
      RelativeLayout delRl = ViewBindings.findChildViewById(rootView, id);
      if (delRl == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with a
      // ClassCastException instead of the missing-id message.
      MyRemindLayout remindLayout = (MyRemindLayout) rootView;

      id = R.id.ad_remind_label_iv;
      ImageView labelIv = ViewBindings.findChildViewById(rootView, id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.ad_remind_menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.ad_remind_update_rl;
      RelativeLayout updateRl = ViewBindings.findChildViewById(rootView, id);
      if (updateRl == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_cycle_tv;
      TextView cycleTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleTv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_even_tv;
      ChatVoiceItemTextView evenTv = ViewBindings.findChildViewById(rootView, id);
      if (evenTv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // By this point all eight lookups have returned non-null, which keeps every @NonNull field
      // filled.
      return new RemindAdapterItemTextBinding((MyRemindLayout) rootView, actionLl, delRl,
          remindLayout, labelIv, menuIv, updateRl, cycleTv, evenTv, timeTv);
    }
    // For example, if ad_remind_label_iv is absent, id still equals R.id.ad_remind_label_iv, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
