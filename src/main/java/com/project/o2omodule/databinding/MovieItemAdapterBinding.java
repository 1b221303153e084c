/*
 * Binds one movie_item_adapter row, exposing five TextViews and a RelativeLayout found by id under
 * a RelativeLayout root. inflate builds the row and hands its root to bind. bind checks each id in
 * a fixed order and constructs the binding only after all six are found. The first absent view is
 * reported by resource name in the exception, and no partly built binding is returned.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;

public final class MovieItemAdapterBinding implements ViewBinding {
  @NonNull
  public final TextView movieAddressLabTv;

  @NonNull
  public final TextView movieTicketCodeTv;

  @NonNull
  public final TextView movieTicketNumTv;

  @NonNull
  public final TextView movieTicketTimeTv;

  @NonNull
  public final TextView movieTicketTitleTv;

  /**
   * This is a RelativeLayout like the root, but a distinct view: findChildViewById searches the
   * root's descendants, not the root itself.
   */
  @NonNull
  public final RelativeLayout overPlayRl;

  /**
   * Set by casting the view given to bind, so the row's root must be a RelativeLayout.
   */
  private final RelativeLayout rootLayout;

  private MovieItemAdapterBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView movieAddressLabTv, @NonNull TextView movieTicketCodeTv,
      @NonNull TextView movieTicketNumTv, @NonNull TextView movieTicketTimeTv,
      @NonNull TextView movieTicketTitleTv, @NonNull RelativeLayout overPlayRl) {
    this.rootLayout = rootLayout;
    this.movieAddressLabTv = movieAddressLabTv;
    this.movieTicketCodeTv = movieTicketCodeTv;
    this.movieTicketNumTv = movieTicketNumTv;
    this.movieTicketTimeTv = movieTicketTimeTv;
    this.movieTicketTitleTv = movieTicketTitleTv;
    this.overPlayRl = overPlayRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MovieItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout params. Attaching by hand keeps the returned View as the row root,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.movie_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Because id changes before each lookup, a break leaves it on the failing one. For example, if
    // movieTicketTimeTv and overPlayRl are both missing, movieTicketTimeTv is reported.
    missingId: {
      id = R.id.movieAddressLabTv;
      TextView movieAddressLabTv = ViewBindings.findChildViewById(rootView, id);
      if (movieAddressLabTv == null) {
        break missingId;
      }

      id = R.id.movieTicketCodeTv;
      TextView movieTicketCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (movieTicketCodeTv == null) {
        break missingId;
      }

      id = R.id.movieTicketNumTv;
      TextView movieTicketNumTv = ViewBindings.findChildViewById(rootView, id);
      if (movieTicketNumTv == null) {
        break missingId;
      }

      id = R.id.movieTicketTimeTv;
      TextView movieTicketTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (movieTicketTimeTv == null) {
        break missingId;
      }

      id = R.id.movieTicketTitleTv;
      TextView movieTicketTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (movieTicketTitleTv == null) {
        break missingId;
      }

      id = R.id.overPlayRl;
      // Any view under overPlayRl whose class is not RelativeLayout throws ClassCastException at
      // this assignment.
      RelativeLayout overPlayRl = ViewBindings.findChildViewById(rootView, id);
      if (overPlayRl == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new MovieItemAdapterBinding((RelativeLayout) rootView, movieAddressLabTv,
          movieTicketCodeTv, movieTicketNumTv, movieTicketTimeTv, movieTicketTitleTv, overPlayRl);
    }
    // getResourceName gives the failing id's name as package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
