/*
 * Holds the views of the figure_no_data layout, a FrameLayout holding an image and a text view.
 * inflate builds the view tree, and bind looks up both children by id before casting the root,
 * throwing if either child is absent.
 */
package com.project.figure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.figure.R;

@SuppressWarnings("unchecked")
public final class FigureNoDataBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;
  
    @NonNull
    public final android.widget.ImageView emptyIv;
  
    @NonNull
    public final TextView emptyText;
  
  @NonNull
  public static FigureNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FigureNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params here. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.figure_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  private FigureNoDataBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull android.widget.ImageView emptyIv, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyText = emptyText;
  }
  
    @NonNull
    public static FigureNoDataBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup record its id and jump to one shared error
        // path; reaching the return means both views were found.
        missingId: {
            android.widget.ImageView emptyIv = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (emptyIv == null) {
        id = R.id.empty;
        break missingId;
      }
            TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
      if (emptyText == null) {
        id = R.id.empty_text;
        break missingId;
      }
            return new FigureNoDataBinding((FrameLayout) rootView, emptyIv, emptyText);
        }
        // getResourceName turns the missing id into its full resource name for the exception
        // message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
