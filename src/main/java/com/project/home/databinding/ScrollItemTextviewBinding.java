/*
 * Binds the scroll item layout, whose root is itself a TextView with no child lookups; getRoot
 * returns that TextView.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.home.R;

import androidx.viewbinding.ViewBinding;

public final class ScrollItemTextviewBinding implements ViewBinding {
  private final TextView rootView;

  private ScrollItemTextviewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ScrollItemTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScrollItemTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the TextView itself, so the cast in bind succeeds even
    // when a parent is given.
    View root = inflater.inflate(R.layout.scroll_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollItemTextviewBinding bind(View rootView) {
    // With no child lookup to fail first, null input is checked explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScrollItemTextviewBinding((TextView) rootView);
  }
}
