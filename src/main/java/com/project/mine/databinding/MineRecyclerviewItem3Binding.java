/*
 * View binding for the mine_recyclerview_item3 layout: a FrameLayout root with two TextViews and
 * two ImageViews that must all be present. The inflate overloads inflate detached, attach by hand
 * when asked, and delegate to bind. bind resolves the four children in a fixed order, version
 * text, red dot, arrow and tip text, and builds the binding only if all four are found. Otherwise
 * it throws a NullPointerException that names the first id it could not find.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class MineRecyclerviewItem3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ImageView redDotImage;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public static MineRecyclerviewItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the new
    // view; a null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mine_recyclerview_item3, parent, false);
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

  private MineRecyclerviewItem3Binding(@NonNull FrameLayout rootView,
      @NonNull TextView versionText, @NonNull ImageView redDotImage,
      @NonNull ImageView rightArrowImage, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.versionText = versionText;
    this.redDotImage = redDotImage;
    this.rightArrowImage = rightArrowImage;
    this.tipText = tipText;
  }

  @NonNull
  public static MineRecyclerviewItem3Binding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first one missing is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if both red_dot_iv and tip_tv are missing, the message names red_dot_iv, because it
    // is checked first.
    missingId: {
      id = R.id.ff_mm_version_tv;
      // ViewBindings.findChildViewById searches the children of rootView only, never rootView
      // itself.
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.red_dot_iv;
      ImageView redDotImage = ViewBindings.findChildViewById(rootView, id);
      if (redDotImage == null) {
        break missingId;
      }

      id = R.id.right1;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast is done only after all four children are found, so a root that is not a
      // FrameLayout fails here with a ClassCastException rather than with a missing-id error.
      return new MineRecyclerviewItem3Binding((FrameLayout) rootView, versionText, redDotImage,
          rightArrowImage, tipText);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
