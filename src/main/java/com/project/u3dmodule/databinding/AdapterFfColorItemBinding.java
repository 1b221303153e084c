/*
 * Holds typed references to the views of the adapter_ff_color_item layout, whose root is a
 * RelativeLayout holding an ImageView and a CircleTextView. Both inflate methods funnel into bind,
 * which finds each child by id and builds the holder only if all of them are present.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.u3dmodule.R;
import com.project.u3dmodule.widget.CircleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterFfColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final CircleTextView titleTv;

  private AdapterFfColorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circleIv,
      @NonNull CircleTextView titleTv) {
    this.rootView = rootView;
    this.circleIv = circleIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFfColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFfColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root. Attaching is done
    // afterwards, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_ff_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFfColorItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in order, so if several are missing only the first, here the circle image,
      // is named in the exception.
      id = R.id.ad_ff_color_circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.ad_ff_color_title_tv;
      CircleTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AdapterFfColorItemBinding((RelativeLayout) rootView, circleIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
