/*
 * View binding for the mine_recyclerview_item4 layout: a FrameLayout root with one required
 * ImageView. The inflate overloads inflate without attaching, add the view to the parent only when
 * asked, and then call bind. bind looks up the image, wraps it together with the cast root, and
 * throws if the image is missing.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class MineRecyclerviewItem4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView screenImage;

  @NonNull
  public static MineRecyclerviewItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater for layout params only; attaching happens in the next
    // step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_recyclerview_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private MineRecyclerviewItem4Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView screenImage) {
    this.rootView = rootView;
    this.screenImage = screenImage;
  }

  @NonNull
  public static MineRecyclerviewItem4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only at descendants, so ff_mm_screen_iv must sit below the root.
      id = R.id.ff_mm_screen_iv;
      ImageView screenImage = ViewBindings.findChildViewById(rootView, id);
      if (screenImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds; any other root type fails
      // here with a ClassCastException.
      return new MineRecyclerviewItem4Binding((FrameLayout) rootView, screenImage);
    }
    // Reached only when ff_mm_screen_iv is missing; the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
