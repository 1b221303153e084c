/*
 * Gives typed access to a header layout whose RelativeLayout root holds a ClearEditText, a
 * LinearLayout and an image view. All inflate overloads end in bind. bind resolves the three
 * children by id in a fixed order and fails with a NullPointerException naming the first one
 * missing. The root itself doubles as containerLayout.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.o2omodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class O2oTopCityLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText editInputEt;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final ImageView topLeftIv;

  /**
   * The same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  private O2oTopCityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText editInputEt, @NonNull LinearLayout editLl,
      @NonNull ImageView topLeftIv, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.editInputEt = editInputEt;
    this.editLl = editLl;
    this.topLeftIv = topLeftIv;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static O2oTopCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static O2oTopCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that parent supplies the layout params. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.o2o_top_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static O2oTopCityLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    // The first failed lookup breaks out with id still holding that view's id. For example, if
    // editInputEt is found but editLl is not, the message names editLl.
    missingId: {
      id = R.id.editInputEt;
      ClearEditText editInputEt = ViewBindings.findChildViewById(rootView, id);
      if (editInputEt == null) {
        break missingId;
      }

      id = R.id.editLl;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.topLeftIv;
      ImageView topLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (topLeftIv == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new O2oTopCityLayoutBinding((RelativeLayout) rootView, editInputEt, editLl, topLeftIv,
          containerLayout);
    }
    // getResourceName gives the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
