/*
 * View-binding holder for remind_custom_cicle_view, whose RelativeLayout root contains an
 * ImageView and a TextView. inflate builds the tree and passes it to bind. bind finds custom_c_iv
 * and then custom_c_tv, stopping at the first missing view with a NullPointerException that names
 * it, and otherwise builds the binding.
 */
package com.project.remindmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.remindmodule.R;

public final class RemindCustomCicleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView customIv;

  @NonNull
  public final TextView customTv;

  /**
   * Both children and the root come from bind, which constructs an instance only after every
   * lookup succeeds.
   */
  private RemindCustomCicleViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView customIv,
      @NonNull TextView customTv) {
    this.root = rootView;
    this.customIv = customIv;
    this.customTv = customTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RemindCustomCicleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindCustomCicleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and any attach happens in the next step.
    View root = inflater.inflate(R.layout.remind_custom_cicle_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindCustomCicleViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.custom_c_iv;
      ImageView customIv = ViewBindings.findChildViewById(rootView, id);
      if (customIv == null) {
        break missingId;
      }

      id = R.id.custom_c_tv;
      TextView customTv = ViewBindings.findChildViewById(rootView, id);
      if (customTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws before any binding is returned.
      return new RemindCustomCicleViewBinding((RelativeLayout) rootView, customIv, customTv);
    }
    // If custom_c_tv is the missing view, id was last set to R.id.custom_c_tv, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
