/*
 * Finds the grid and the use button by id inside an inflated fragment_custom root and keeps them
 * with the root. bind checks each view in turn and throws with the name of the first id it cannot
 * find. The class has no variables; it only saves repeated view lookups.
 */
package com.project.soundcustomlib.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.soundcustomlib.R;

/** View binding for fragment_custom: the grid of cloned voices and the button that uses one. */
public final class FragmentCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView useTv;

  private FragmentCustomBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridView,
      @NonNull TextView useTv) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.useTv = useTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the exception below names the view that was missing.
    int id = R.id.custom_gridView;
    GridView gridView = ViewBindings.findChildViewById(rootView, id);
    if (gridView != null) {
      id = R.id.use_tv;
      TextView useTv = ViewBindings.findChildViewById(rootView, id);
      if (useTv != null) {
        // The cast assumes the root view of this layout is a RelativeLayout.
        return new FragmentCustomBinding((RelativeLayout) rootView, gridView, useTv);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
