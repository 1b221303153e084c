/*
 * Gives typed access to a layout whose RelativeLayout root holds an empty-state text view, a
 * RecyclerView and a FullProgressBar. Every inflate overload ends in bind, which finds each child
 * by id in a fixed order. bind throws a NullPointerException naming the first id it cannot find.
 * The root view is exposed twice, through getRoot and through containerLayout, and both refer to
 * the same object.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.o2omodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class O2oSearchLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * This is the same object as rootView; it is not looked up by id, so it can never be the missing
   * view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final FullProgressBar showBar;

  private O2oSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView searchRecyclerView, @NonNull RelativeLayout containerLayout,
      @NonNull FullProgressBar showBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.searchRecyclerView = searchRecyclerView;
    this.containerLayout = containerLayout;
    this.showBar = showBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static O2oSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static O2oSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes parent's layout params. The
    // attach that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.o2o_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static O2oSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    // Breaking out skips the return and leaves id naming the view not found. For example, when
    // only emptyView is found, the message names R.id.searchRecyclerView.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // Taken from rootView itself, so the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.showBar;
      FullProgressBar showBar = ViewBindings.findChildViewById(rootView, id);
      if (showBar == null) {
        break missingId;
      }

      return new O2oSearchLayoutBinding((RelativeLayout) rootView, emptyView, searchRecyclerView,
          containerLayout, showBar);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
