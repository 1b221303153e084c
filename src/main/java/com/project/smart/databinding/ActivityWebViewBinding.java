/*
 * Wraps the activity_web_view layout, giving typed fields for its header RelativeLayout, content
 * LinearLayout and two image views. The inflate overloads create the tree and pass it to bind.
 * bind finds each child by id in the order listed and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.project.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.project.smart.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which must be a RelativeLayout or the cast there throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageView commonTopBackIv;

  public final LinearLayout contentLayout;

  public final ImageView ivAddDevice;

  public final RelativeLayout rlHeader;

  private ActivityWebViewBinding(RelativeLayout rootView,
      ImageView commonTopBackIv, LinearLayout contentLayout,
      ImageView ivAddDevice, RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.commonTopBackIv = commonTopBackIv;
    this.contentLayout = contentLayout;
    this.ivAddDevice = ivAddDevice;
    this.rlHeader = rlHeader;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true the root is added by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found; for example, if content_layout is absent, id is R.id.content_layout and the
    // message names it.
    missingId: {
      id = R.id.common_top_back_iv;
      ImageView commonTopBackIv = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_device;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((RelativeLayout) rootView, commonTopBackIv, contentLayout,
          ivAddDevice, rlHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
