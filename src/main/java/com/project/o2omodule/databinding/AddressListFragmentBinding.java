/*
 * Binds the address_list_fragment layout. It exposes a TextView, a RecyclerView, a
 * CustomRefreshLayout, and the header under id topRL as a nested O2oTopLayoutBinding. inflate
 * builds the tree and calls bind. bind checks each id in turn, wraps the header, and constructs
 * the instance only when all are present; the first absent view ends in an exception naming it.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.CustomRefreshLayout;
import com.project.o2omodule.R;

public final class AddressListFragmentBinding implements ViewBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  /**
   * This field is a binding rather than a view. It is of type O2oTopLayoutBinding, while the add
   * and select bindings use O2oTopTextLayoutBinding for a view with the same topRL id.
   */
  @NonNull
  public final O2oTopLayoutBinding topLayout;

  /**
   * Set from the cast rootView in bind, so the layout's root must be a LinearLayout.
   */
  private final LinearLayout rootLayout;

  private AddressListFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull TextView emptyView,
      @NonNull RecyclerView recycleView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull O2oTopLayoutBinding topLayout) {
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching by hand keeps the returned View as the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.address_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The checks run in this order, and the first failure decides the reported id. For example, if
    // recycleView and topRL are both absent, the message names recycleView.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topRL;
      // topRL is fetched as a plain View; its class and its children are checked by
      // O2oTopLayoutBinding.bind, not here.
      View topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }
      O2oTopLayoutBinding topLayout = O2oTopLayoutBinding.bind(topRL);

      // The cast requires a LinearLayout root; another root class throws ClassCastException after
      // all lookups have passed.
      return new AddressListFragmentBinding((LinearLayout) rootView, emptyView, recycleView,
          refreshLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
