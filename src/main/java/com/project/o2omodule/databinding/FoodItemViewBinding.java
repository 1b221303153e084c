/*
 * Binds one food_item_view row, exposing three TextViews found under a LinearLayout root. inflate
 * builds the row and passes its root to bind. bind looks the views up in order and constructs the
 * binding only when all three exist. Otherwise it throws with the resource name of the first
 * missing one.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;

public final class FoodItemViewBinding implements ViewBinding {
  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productNameTv;

  /**
   * Comes from casting the view handed to bind, so the row's root must be a LinearLayout.
   */
  private final LinearLayout rootLayout;

  private FoodItemViewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView numTv,
      @NonNull TextView priceTv, @NonNull TextView productNameTv) {
    this.rootLayout = rootLayout;
    this.numTv = numTv;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the returned View as the row root; calling with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.food_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The first failing lookup decides the reported id. For example, if priceTv and productNameTv
    // are both absent, priceTv is named because it is checked first.
    missingId: {
      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new FoodItemViewBinding((LinearLayout) rootView, numTv, priceTv, productNameTv);
    }
    // Converts the failing id to package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
