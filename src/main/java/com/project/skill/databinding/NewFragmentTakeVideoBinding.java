/*
 * Binds the new_fragment_take_video screen: a FrameLayout root holding a camera PreviewView, back,
 * gallery and camera-switch ImageButtons, a CameraProgressBar, a FullProgressBar for uploads and
 * an included picVideoView section that gets its own ViewPicVideoBinding. inflate produces the
 * tree, and bind resolves each child in a fixed order, failing on the first one that is absent.
 * Callers read the views through the public final fields.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;

import com.project.cameralibrary.camera.CameraProgressBar;
import com.project.commonlibrary.widget.FullProgressBar;
import com.project.skill.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewFragmentTakeVideoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageButton backButton;

  public final ImageButton galleryButton;

  public final ImageButton switchCameraButton;

  public final CameraProgressBar cameraProgressBar;

  /**
   * Nested binding for the view with id picVideoView, created during bind before the remaining
   * lookups.
   */
  public final ViewPicVideoBinding viewPicVideo;

  public final PreviewView previewView;

  public final FullProgressBar uploadProgressBar;

  private NewFragmentTakeVideoBinding(FrameLayout rootView, ImageButton backButton,
      ImageButton galleryButton, ImageButton switchCameraButton,
      CameraProgressBar cameraProgressBar, ViewPicVideoBinding viewPicVideo,
      PreviewView previewView, FullProgressBar uploadProgressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.galleryButton = galleryButton;
    this.switchCameraButton = switchCameraButton;
    this.cameraProgressBar = cameraProgressBar;
    this.viewPicVideo = viewPicVideo;
    this.previewView = previewView;
    this.uploadProgressBar = uploadProgressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static NewFragmentTakeVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewFragmentTakeVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_fragment_take_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewFragmentTakeVideoBinding bind(View rootView) {
    int id;
    // Lookups run in the same order as the fields, and id holds the id being tried, so a break
    // reports the first absent view; if btnGallery is absent, for example, the message names
    // btnGallery and no later views are searched.
    missingId: {
      id = R.id.back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageButton switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.cc_progress_bar;
      CameraProgressBar cameraProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cameraProgressBar == null) {
        break missingId;
      }

      id = R.id.picVideoView;
      // Looked up as a plain View; the typed access comes from the nested binding created next.
      View viewPicVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewPicVideo == null) {
        break missingId;
      }
      // This call runs before previewView and uploadProgressBar are checked, so an absent later
      // view discards the nested binding; any exception thrown inside it leaves bind directly, not
      // through the message below.
      ViewPicVideoBinding binding_viewPicVideo = ViewPicVideoBinding.bind(viewPicVideo);

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.uploadProgressBar;
      FullProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once every lookup has succeeded.
      return new NewFragmentTakeVideoBinding((FrameLayout) rootView, backButton, galleryButton,
          switchCameraButton, cameraProgressBar, binding_viewPicVideo, previewView,
          uploadProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
