/*
 * Holds typed references to a RecyclerView and a SeekBar of the custom_color_menu_view layout,
 * whose root is a LinearLayout. Inflation funnels into bind, which looks both children up by id
 * and builds the holder only if both exist.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.project.u3dmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomColorMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final SeekBar seekBar;

  private CustomColorMenuViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuRv, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.menuRv = menuRv;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomColorMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomColorMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is a separate step.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_color_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomColorMenuViewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing only its id appears in the
      // exception.
      id = R.id.custom_color_menu_rv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      id = R.id.custom_color_menu_sb;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new CustomColorMenuViewBinding((LinearLayout) rootView, menuRv, seekBar);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
