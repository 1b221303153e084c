/*
 * View-binding holder for the remind_adapter_item_voice row. It holds the same eight child views
 * as the text row and adds a ninth, the ChatAnimImageView found under remAnimIv. inflate creates
 * the tree from R.layout.remind_adapter_item_voice and hands it to bind. bind looks up the
 * children in a fixed order inside a labelled block, so the first null result stops the lookups
 * and leads to a NullPointerException naming that id. The MyRemindLayout root is kept both as the
 * value returned by getRoot and as the public remindLayout field.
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

import com.project.componentlibrary.widget.ChatAnimImageView;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;
import com.project.remindmodule.R;
import com.project.remindmodule.widget.MyRemindLayout;

/**
 * One instance wraps one inflated voice row, and its fields stay fixed to those views.
 */
public final class RemindAdapterItemVoiceBinding implements ViewBinding {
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

  @NonNull
  public final ChatAnimImageView animIv;

  private RemindAdapterItemVoiceBinding(@NonNull MyRemindLayout rootView,
      @NonNull LinearLayout actionLl, @NonNull RelativeLayout delRl,
      @NonNull MyRemindLayout remindLayout, @NonNull ImageView labelIv, @NonNull ImageView menuIv,
      @NonNull RelativeLayout updateRl, @NonNull TextView cycleTv,
      @NonNull ChatVoiceItemTextView evenTv, @NonNull TextView timeTv,
      @NonNull ChatAnimImageView animIv) {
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
    this.animIv = animIv;
  }

  @Override
  @NonNull
  public MyRemindLayout getRoot() {
    return root;
  }

  @NonNull
  public static RemindAdapterItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is inflated standalone, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindAdapterItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so bind always
    // receives the row's own root.
    View root = inflater.inflate(R.layout.remind_adapter_item_voice, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindAdapterItemVoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A failed check breaks out of this block and skips the constructor call, so id still holds
    // the lookup that failed.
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

      // The root itself serves as remindLayout. This cast has no id check, so a different root
      // type throws ClassCastException rather than the message below.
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

      // remAnimIv is checked last, so a row missing only this view still fails here after the
      // eight shared views are found.
      id = R.id.remAnimIv;
      ChatAnimImageView animIv = ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      // Nine non-null children have been found at this point, which matches the @NonNull fields.
      return new RemindAdapterItemVoiceBinding((MyRemindLayout) rootView, actionLl, delRl,
          remindLayout, labelIv, menuIv, updateRl, cycleTv, evenTv, timeTv, animIv);
    }
    // Example: if only remAnimIv is missing, id equals R.id.remAnimIv, and the message names that
    // resource as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
