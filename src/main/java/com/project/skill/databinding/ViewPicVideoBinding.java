/*
 * Wraps the view_pic_video layout: an ImageButton, an ImageView, a TextView and a SurfaceView
 * found by id under a FrameLayout root. inflate inflates the layout and hands the root to bind.
 * bind looks up the four children in order and builds the binding only when all exist; otherwise
 * it throws naming the first missing id. frameLayout and getRoot() return the same object, so that
 * field needs no lookup and can never be the reported missing view.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.skill.R;

public final class ViewPicVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final SurfaceView videoView;

  private ViewPicVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout frameLayout,
      @NonNull ImageView pictureImage, @NonNull TextView uploadText,
      @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.frameLayout = frameLayout;
    this.pictureImage = pictureImage;
    this.uploadText = uploadText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned. With attachToParent true it is added to
    // parent next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_pic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPicVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root view itself doubles as the frame layout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // Lookups resume here; the cast above fails with ClassCastException if the root is not a
      // FrameLayout, before picture, upload or video are checked.
      id = R.id.picture;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.video;
      SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewPicVideoBinding((FrameLayout) rootView, backButton, frameLayout, pictureImage,
          uploadText, videoView);
    }
    // A break from any of the four lookups lands here with id set to that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
