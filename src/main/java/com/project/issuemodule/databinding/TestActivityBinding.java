/*
 * Binds the test_activity layout, a RelativeLayout root holding two ImageViews, to typed fields.
 * inflate creates the layout and passes its root to bind. bind looks up both images by ID and
 * builds the binding only if both are present; otherwise it throws, naming the missing ID.
 */
package com.project.issuemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.issuemodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class TestActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final ImageView animImage2;

  private TestActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView animImage,
      @NonNull ImageView animImage2) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.animImage2 = animImage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; it is added to parent afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing issueAnimIv breaks out before issueAnimIv2 is tried, and id then still names
    // issueAnimIv for the error message.
    missingId: {
      id = R.id.issueAnimIv;
      ImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.issueAnimIv2;
      ImageView animImage2 = ViewBindings.findChildViewById(rootView, id);
      if (animImage2 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws even when both images were
      // found.
      return new TestActivityBinding((RelativeLayout) rootView, animImage, animImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
