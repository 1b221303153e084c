/*
 * Binds address_select_fragment, exposing only its header under id topRL as an
 * O2oTopTextLayoutBinding. bind checks that topRL exists, leaves the header's own views to
 * O2oTopTextLayoutBinding.bind, and requires the root to be a LinearLayout.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;

public final class AddressSelectFragmentBinding implements ViewBinding {
  @NonNull
  public final O2oTopTextLayoutBinding topLayout;

  /**
   * Set by casting the view given to bind, so the root must be a LinearLayout.
   */
  private final LinearLayout rootLayout;

  private AddressSelectFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull O2oTopTextLayoutBinding topLayout) {
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AddressSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout params; attaching by hand keeps the returned View as the layout
    // root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.address_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, a break here can only mean topRL is absent.
    missingId: {
      id = R.id.topRL;
      View topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }
      O2oTopTextLayoutBinding topLayout = O2oTopTextLayoutBinding.bind(topRL);

      // A root of another class throws ClassCastException here rather than the missing-view error.
      return new AddressSelectFragmentBinding((LinearLayout) rootView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
