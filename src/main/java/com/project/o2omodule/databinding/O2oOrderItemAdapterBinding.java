/*
 * Gives typed access to the views of one order list item, whose root must be a ConstraintLayout.
 * The inflate overloads inflate R.layout.o2o_order_item_adapter and all end in bind. bind finds
 * each required child by id and builds the binding only when all ten are present; otherwise it
 * throws a NullPointerException naming the first id it could not find. The binding holds the views
 * and nothing else.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.project.o2omodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class O2oOrderItemAdapterBinding implements ViewBinding {

  /**
   * The inflated item root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView orderMoneyTv;

  @NonNull
  public final TextView orderTimeLabTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final RelativeLayout shopInfoRl;

  @NonNull
  public final ImageView shopLogoIv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * The constructor is private, so bind is the only way in, and bind passes only views it has
   * found.
   */
  private O2oOrderItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull TextView foodNameTv, @NonNull View lineV,
      @NonNull TextView orderMoneyTv, @NonNull TextView orderTimeLabTv,
      @NonNull TextView orderTimeTv, @NonNull TextView payStatusTv,
      @NonNull RelativeLayout shopInfoRl, @NonNull ImageView shopLogoIv,
      @NonNull TextView shopNameTv) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.foodNameTv = foodNameTv;
    this.lineV = lineV;
    this.orderMoneyTv = orderMoneyTv;
    this.orderTimeLabTv = orderTimeLabTv;
    this.orderTimeTv = orderTimeTv;
    this.payStatusTv = payStatusTv;
    this.shopInfoRl = shopInfoRl;
    this.shopLogoIv = shopLogoIv;
    this.shopNameTv = shopNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static O2oOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static O2oOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take its layout params from
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.o2o_order_item_adapter, parent, false);
    // A true flag needs a non-null parent, since addView is called on it. Attaching happens before
    // bind, so a failed bind still leaves the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static O2oOrderItemAdapterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    // Leaving this block early skips the return, so control reaches the throw with id still
    // holding the view that was not found. For example, if bottomRl is found but foodNameTv is
    // not, the message names foodNameTv's resource.
    missingId: {
      id = R.id.bottomRl;
      // findChildViewById searches rootView's children for the id, and its generic result is cast
      // to the local's type. A view of another type at that id therefore fails here with
      // ClassCastException.
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.foodNameTv;
      TextView foodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (foodNameTv == null) {
        break missingId;
      }

      id = R.id.lineV;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.orderMoneyTv;
      TextView orderMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyTv == null) {
        break missingId;
      }

      id = R.id.orderTimeLabTv;
      TextView orderTimeLabTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeLabTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.payStatusTv;
      TextView payStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (payStatusTv == null) {
        break missingId;
      }

      id = R.id.shopInfoRl;
      RelativeLayout shopInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoRl == null) {
        break missingId;
      }

      id = R.id.shopLogoIv;
      ImageView shopLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (shopLogoIv == null) {
        break missingId;
      }

      id = R.id.shopNameTv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new O2oOrderItemAdapterBinding((ConstraintLayout) rootView, bottomRl, foodNameTv,
          lineV, orderMoneyTv, orderTimeLabTv, orderTimeTv, payStatusTv, shopInfoRl, shopLogoIv,
          shopNameTv);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
