/*
 * View binding for the mine_recyclerview_item2 layout, a FrameLayout root with one required
 * TextView child. The inflate overloads inflate detached, attach by hand when asked, and finish in
 * bind. bind casts the root and then looks up the single child. A missing child ends in a
 * NullPointerException that names its resource id.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class MineRecyclerviewItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView itemText;

  @NonNull
  public static MineRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but without attaching gives the root the parent's layout
    // params; the view is attached below only when asked.
    View root = inflater.inflate(R.layout.mine_recyclerview_item2, parent, false);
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

  private MineRecyclerviewItem2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemLayout, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
  }

  @NonNull
  public static MineRecyclerviewItem2Binding bind(@NonNull View rootView) {
    // itemLayout is the root itself, so itemLayout and getRoot() return the same FrameLayout. The
    // cast runs before any lookup, so a root that is not a FrameLayout fails here with a
    // ClassCastException.
    FrameLayout itemLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.item2_tv;
      // The lookup searches only below the root, so a root that itself had the id item2_tv would
      // not match.
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new MineRecyclerviewItem2Binding((FrameLayout) rootView, itemLayout, itemText);
    }
    // Reached only when item2_tv is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
