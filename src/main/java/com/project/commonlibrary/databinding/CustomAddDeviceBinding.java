/*
 * Inflates the custom_add_device layout and holds typed references to its LinearLayout root and
 * the add_iv ImageView. Both inflate overloads end in bind, and callers holding an already
 * inflated view can call bind directly. bind looks up the required child and throws if it is
 * absent, and the constructor is private, so every instance it returns has non-null fields.
 */
package com.project.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.R;

public final class CustomAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  private CustomAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImage) {
    this.rootView = rootView;
    this.addImage = addImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters.
    // Attaching happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddDeviceBinding bind(@NonNull View rootView) {


    int id;
    missingId: {

      // id is set before the lookup so that after a break it still holds the ID that was not
      // found, for the message below.
      id = R.id.add_iv;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CustomAddDeviceBinding((LinearLayout) rootView, addImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
