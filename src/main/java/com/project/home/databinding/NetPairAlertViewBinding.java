/*
 * Turns the net pair alert layout into an object with one typed field per child widget. inflate
 * builds the view tree, optionally adds it to a parent, and passes it to bind. bind looks up each
 * child by id and throws if any is absent, so a returned binding never has null fields.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetPairAlertViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView closeView;

  public final RadioButton netPairRadio;

  public final ListView netPairTypeList;

  public final TextView tip;

  private NetPairAlertViewBinding(RelativeLayout rootView, ImageView closeView,
      RadioButton netPairRadio, ListView netPairTypeList, TextView tip) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.netPairRadio = netPairRadio;
    this.netPairTypeList = netPairTypeList;
    this.tip = tip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NetPairAlertViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NetPairAlertViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that inflate returns the layout's own root rather than
    // the parent, which bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.net_pair_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NetPairAlertViewBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing child, so only
    // the first missing id in this order is reported.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.net_pair_radio;
      RadioButton netPairRadio = ViewBindings.findChildViewById(rootView, id);
      if (netPairRadio == null) {
        break missingId;
      }

      id = R.id.net_pair_type_list;
      ListView netPairTypeList = ViewBindings.findChildViewById(rootView, id);
      if (netPairTypeList == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NetPairAlertViewBinding((RelativeLayout) rootView, closeView, netPairRadio,
          netPairTypeList, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
