/*
 * Binds one address_poi_item_adapter row, exposing two TextViews, an ImageView and a LinearLayout
 * found under a RelativeLayout root. inflate creates the row and hands its root to bind. bind
 * resolves the four ids in order and constructs the binding only when every view exists. Otherwise
 * it throws with the name of the first view that was not found.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;

public final class AddressPoiItemAdapterBinding implements ViewBinding {
  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView poiLeftIv;

  @NonNull
  public final LinearLayout poiLl;

  /**
   * Taken from the view passed to bind by casting, so the row's root must be a RelativeLayout.
   */
  private final RelativeLayout rootLayout;

  private AddressPoiItemAdapterBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView detailTv, @NonNull TextView nameTv, @NonNull ImageView poiLeftIv,
      @NonNull LinearLayout poiLl) {
    this.rootLayout = rootLayout;
    this.detailTv = detailTv;
    this.nameTv = nameTv;
    this.poiLeftIv = poiLeftIv;
    this.poiLl = poiLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AddressPoiItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPoiItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so the returned View is the row, not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.address_poi_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPoiItemAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the current lookup, so after a break it names the failing view. For example, with
    // poiLeftIv and poiLl both absent, poiLeftIv is reported because it is checked first.
    missingId: {
      id = R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.poiLeftIv;
      ImageView poiLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (poiLeftIv == null) {
        break missingId;
      }

      id = R.id.poiLl;
      LinearLayout poiLl = ViewBindings.findChildViewById(rootView, id);
      if (poiLl == null) {
        break missingId;
      }

      // The four views are known non-null here, and the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new AddressPoiItemAdapterBinding((RelativeLayout) rootView, detailTv, nameTv,
          poiLeftIv, poiLl);
    }
    // getResourceName yields package:id/entry for the failing id, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
