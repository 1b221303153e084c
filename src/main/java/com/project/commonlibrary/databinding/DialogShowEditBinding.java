/*
 * Binds the dialog_show_edit layout: a ClearEditText, a save tip, and left and right tip texts
 * with a middle line, all under a LinearLayout root. inflate builds the view tree with the
 * parent's layout parameters and attaches it only on request. It then passes the tree to bind,
 * which resolves five children in a fixed order before building the binding. A missing child ends
 * the lookup at the first gap and raises a NullPointerException that names that resource.
 */
package com.project.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.R;
import com.project.commonlibrary.widget.ClearEditText;

public final class DialogShowEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a separate child: bind casts the root instead of searching
   * for it, so container and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView saveTip;

  @NonNull
  public final TextView leftTip;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView rightTip;

  private DialogShowEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ClearEditText nameEdit, @NonNull TextView saveTip, @NonNull TextView leftTip,
      @NonNull View middleLine, @NonNull TextView rightTip) {
    this.rootView = rootView;
    this.container = container;
    this.nameEdit = nameEdit;
    this.saveTip = saveTip;
    this.leftTip = leftTip;
    this.middleLine = middleLine;
    this.rightTip = rightTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets parent be null when attachToParent is
    // false; when it is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_show_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowEditBinding bind(@NonNull View rootView) {


    int id;
    // Each step assigns id before its lookup, and the labeled block is left at the first lookup
    // that returns null. So if both dialog_save_tip_tv and dialog_tip_right_tv are absent, only
    // dialog_save_tip_tv is reported.
    missingId: {

      id = R.id.dialog_save_name_et;
      ClearEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }


      id = R.id.dialog_save_tip_tv;
      TextView saveTip = ViewBindings.findChildViewById(rootView, id);
      if (saveTip == null) {
        break missingId;
      }


      id = R.id.dialog_tip_left_tv;
      TextView leftTip = ViewBindings.findChildViewById(rootView, id);
      if (leftTip == null) {
        break missingId;
      }


      id = R.id.dialog_tip_middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }


      id = R.id.dialog_tip_right_tv;
      TextView rightTip = ViewBindings.findChildViewById(rootView, id);
      if (rightTip == null) {
        break missingId;
      }


      // This step does no lookup, so it can never break out of the block; a root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout container = (LinearLayout) rootView;

      return new DialogShowEditBinding((LinearLayout) rootView, container, nameEdit, saveTip,
          leftTip, middleLine, rightTip);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
