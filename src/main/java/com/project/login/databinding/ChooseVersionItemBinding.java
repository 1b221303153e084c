/*
 * Holds typed references to one choose_version_item row: two TextViews and an ImageView inside a
 * FrameLayout root. inflate builds the row detached, attaches it only on request, and hands it to
 * bind, which looks each child up by ID in order and, if one is absent, throws with that view's
 * resource name instead of returning a partial binding.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.login.R;

public final class ChooseVersionItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView detailTv;

  /**
   * Same object as the root view; it is not found by ID.
   */
  public final FrameLayout itemLayout;

  public final TextView nameTv;

  public final ImageView selectedIv;

  public static ChooseVersionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChooseVersionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_version_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ChooseVersionItemBinding(FrameLayout rootView, TextView detailTv,
      FrameLayout itemLayout, TextView nameTv, ImageView selectedIv) {
    this.rootView = rootView;
    this.detailTv = detailTv;
    this.itemLayout = itemLayout;
    this.nameTv = nameTv;
    this.selectedIv = selectedIv;
  }

  public static ChooseVersionItemBinding bind(View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it.
    missingId: {
      id = R.id.detail;
      TextView detailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it can never take the missing-ID path.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.name;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      return new ChooseVersionItemBinding((FrameLayout) rootView, detailTv, itemLayout, nameTv,
          selectedIv);
    }
    // For example, if the name view is absent, id still equals R.id.name and its resource name is
    // put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
