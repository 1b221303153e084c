/*
 * Binds the speeker_item layout: a FrameLayout root holding maskView, a CircleImageView named
 * speekerAvatar and the speekerName TextView. inflate inflates the layout, adds it to parent when
 * asked and calls bind. bind finds the three children by id or throws a NullPointerException for
 * the first one missing.
 */
package com.project.soundcustomlib.databinding;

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

import com.project.commonlibrary.widget.CircleImageView;
import com.project.soundcustomlib.R;

public final class SpeekerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final CircleImageView speekerAvatar;

  @NonNull
  public final TextView speekerName;

  /**
   * Only bind constructs this, so all three view fields are non-null.
   */
  private SpeekerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView maskView,
      @NonNull CircleImageView speekerAvatar, @NonNull TextView speekerName) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.speekerAvatar = speekerAvatar;
    this.speekerName = speekerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeekerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeekerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters. addView attaches the root
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.speeker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeekerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if speeker_avatar is absent, mask_view is found first, the second lookup breaks
      // out, and speeker_name is never searched.
      id = R.id.mask_view;
      ImageView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.speeker_avatar;
      CircleImageView speekerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (speekerAvatar == null) {
        break missingId;
      }

      id = R.id.speeker_name;
      TextView speekerName = ViewBindings.findChildViewById(rootView, id);
      if (speekerName == null) {
        break missingId;
      }

      return new SpeekerItemBinding((FrameLayout) rootView, maskView, speekerAvatar, speekerName);
    }
    // getResourceName gives the full resource name of the id that failed, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
