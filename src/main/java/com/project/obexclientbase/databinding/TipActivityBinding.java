/*
 * Binds the tip_activity layout, keeping its title and submit TextViews alongside the
 * RelativeLayout root in final fields. The inflate overloads inflate without attaching, optionally
 * add the view to the parent, and then rely on bind to find both children or fail with the missing
 * id's name.
 */
package com.project.obexclientbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.obexclientbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TipActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView dialogTitleTv;

  public final TextView tipSubmitTv;

  private TipActivityBinding(RelativeLayout rootView, TextView dialogTitleTv, TextView tipSubmitTv) {
    this.rootView = rootView;
    this.dialogTitleTv = dialogTitleTv;
    this.tipSubmitTv = tipSubmitTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TipActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TipActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind then casts.
    View root = inflater.inflate(R.layout.tip_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TipActivityBinding bind(View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_tip_title_tv;
      // The field is named dialogTitleTv but is looked up by dialog_tip_title_tv.
      TextView dialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.tip_submit_tv;
      TextView tipSubmitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipSubmitTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new TipActivityBinding((RelativeLayout) rootView, dialogTitleTv, tipSubmitTv);
    }
    // Looks up the resource name so the error names the absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
