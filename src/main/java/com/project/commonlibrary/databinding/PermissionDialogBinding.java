/*
 * Binds the permission_dialog layout: a title, content text, left and right button texts, and a
 * bottom operation LinearLayout, under a LinearLayout root. inflate creates the views and passes
 * them to bind, which checks five children in order. It throws a NullPointerException naming the
 * first one that is missing, otherwise it builds the binding. The lookup order (bottom operation,
 * content, title, left, right) differs from the constructor's parameter order, where title comes
 * last.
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

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomOperation;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView title;

  private PermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomOperation, @NonNull TextView content,
      @NonNull TextView leftButton, @NonNull TextView rightButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomOperation = bottomOperation;
    this.content = content;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; parent here only shapes the layout
    // parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {

    int id;
    // Each check sets id first, so after a break id names the missing view. If content and
    // rtv_right are both missing, only permission_dialog_content is reported.
    missingId: {

      id = R.id.ll_bottom_operation;
      LinearLayout bottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperation == null) {
        break missingId;
      }


      id = R.id.permission_dialog_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }


      id = R.id.permission_dialog_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }


      id = R.id.rtv_left;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }


      id = R.id.rtv_right;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }


      // Arguments are passed by position, and title is last here though it is looked up third.
      // Reordering lookups or parameters needs this call checked so that no TextView lands in the
      // wrong field.
      return new PermissionDialogBinding((LinearLayout) rootView, bottomOperation, content,
          leftButton, rightButton, title);
    }
    // getResourceName converts the failing integer ID into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
