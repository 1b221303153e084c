/*
 * Binds the u3dtip_activity layout, exposing its RelativeLayout root and a child view with id
 * topRl. inflate inflates the layout without attaching it, adds it to the parent by hand when
 * asked, and passes the root to bind. bind checks that topRl exists before building the binding.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.u3dmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class U3dtipActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View topRl;

  private U3dtipActivityBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout,
      @NonNull View topRl) {
    this.root = root;
    this.layout = layout;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static U3dtipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static U3dtipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u3dtip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static U3dtipActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is the root itself, cast rather than looked up, so layout and getRoot return the
      // same RelativeLayout. A root of another type throws ClassCastException before the topRl
      // lookup.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.topRl;
      // topRl is typed only as View, so no cast can fail on it. If it is absent, the break leaves
      // id set to R.id.topRl for the error message.
      View topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      return new U3dtipActivityBinding((RelativeLayout) rootView, layout, topRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
