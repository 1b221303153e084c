/*
 * Binds the unbind tip layout, whose root is a single TextView exposed both through getRoot and as
 * tip.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.home.R;

import androidx.viewbinding.ViewBinding;

public final class UnbindTipViewBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tip;

  private UnbindTipViewBinding(TextView rootView, TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static UnbindTipViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UnbindTipViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the TextView itself; a true attachToParent adds it to
    // parent afterwards and needs parent non-null.
    View root = inflater.inflate(R.layout.unbind_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UnbindTipViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tip and rootView refer to the same view object, so changes made through either are seen
    // through the other.
    TextView tip = (TextView) rootView;

    return new UnbindTipViewBinding((TextView) rootView, tip);
  }
}
