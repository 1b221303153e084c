/*
 * Holds references to the views of one address_item_adapter row: five views under a RelativeLayout
 * root, one of them the module's TagTextView. inflate creates the row and passes its root to bind.
 * bind looks up each view by id and throws at the first one absent, and only then does the private
 * constructor store them. Keeping these references lets code reach a row's views without searching
 * by id again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;
import com.project.o2omodule.widget.TagTextView;

public final class AddressItemAdapterBinding implements ViewBinding {
  @NonNull
  public final TextView addressDetailTv;

  @NonNull
  public final TagTextView addressTagTv;

  @NonNull
  public final TextView nameTagTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView phoneTagTv;

  @NonNull
  public final TextView sexTagTv;

  /**
   * bind casts whatever view it receives to RelativeLayout, so binding a tree with another root
   * class fails there.
   */
  private final RelativeLayout rootLayout;

  private AddressItemAdapterBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView addressDetailTv, @NonNull TagTextView addressTagTv,
      @NonNull TextView nameTagTv, @NonNull ImageView nextIv, @NonNull TextView phoneTagTv,
      @NonNull TextView sexTagTv) {
    this.rootLayout = rootLayout;
    this.addressDetailTv = addressDetailTv;
    this.addressTagTv = addressTagTv;
    this.nameTagTv = nameTagTv;
    this.nextIv = nextIv;
    this.phoneTagTv = phoneTagTv;
    this.sexTagTv = sexTagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AddressItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. Attaching separately below means the inflater returns
    // the row itself, not the parent. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.address_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Because id is set before each lookup, a break leaves it naming the first absent view in this
    // order. For example, if nameTagTv and sexTagTv are both missing, the message names nameTagTv.
    missingId: {
      id = R.id.addressDetailTv;
      TextView addressDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailTv == null) {
        break missingId;
      }

      id = R.id.addressTagTv;
      // The lookup's result is cast to TagTextView, so a view under addressTagTv that is not a
      // TagTextView throws ClassCastException.
      TagTextView addressTagTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTagTv == null) {
        break missingId;
      }

      id = R.id.nameTagTv;
      TextView nameTagTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTagTv == null) {
        break missingId;
      }

      id = R.id.nextIv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.phoneTagTv;
      TextView phoneTagTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTagTv == null) {
        break missingId;
      }

      id = R.id.sexTagTv;
      TextView sexTagTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTagTv == null) {
        break missingId;
      }

      return new AddressItemAdapterBinding((RelativeLayout) rootView, addressDetailTv, addressTagTv,
          nameTagTv, nextIv, phoneTagTv, sexTagTv);
    }
    // Converts the failing id to its resource name, of the form package:id/entry, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
