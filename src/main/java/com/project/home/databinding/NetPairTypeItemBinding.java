/*
 * Binds the net pair type list item layout, a LinearLayout root with name and detail text views.
 * bind looks up both children by id and throws if either is absent, and inflate creates the tree
 * and routes it through bind.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetPairTypeItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView pairDetail;

  public final TextView pairName;

  private NetPairTypeItemBinding(LinearLayout rootView, TextView pairDetail, TextView pairName) {
    this.rootView = rootView;
    this.pairDetail = pairDetail;
    this.pairName = pairName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NetPairTypeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NetPairTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the item root, not the parent, reaches bind; any attaching is
    // done by addView afterwards.
    View root = inflater.inflate(R.layout.net_pair_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NetPairTypeItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // pair_detail is checked before pair_name, so when both are absent the message names
    // pair_detail.
    missingId: {
      id = R.id.pair_detail;
      TextView pairDetail = ViewBindings.findChildViewById(rootView, id);
      if (pairDetail == null) {
        break missingId;
      }

      id = R.id.pair_name;
      TextView pairName = ViewBindings.findChildViewById(rootView, id);
      if (pairName == null) {
        break missingId;
      }

      return new NetPairTypeItemBinding((LinearLayout) rootView, pairDetail, pairName);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
