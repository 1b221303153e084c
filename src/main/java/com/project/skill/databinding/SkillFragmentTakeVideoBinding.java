/*
 * Wraps the skill_fragment_take_video layout, exposing its JCameraControlView and FullProgressBar
 * as final fields on a FrameLayout root. bind looks up the progress bar first and the camera
 * control view second, so when both are missing the progress bar's id is the one reported.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.cameralibrary.camera.JCameraControlView;
import com.project.commonlibrary.widget.FullProgressBar;
import com.project.skill.R;

public final class SkillFragmentTakeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JCameraControlView cameraControlView;

  @NonNull
  public final FullProgressBar fullProgressBar;

  /**
   * The parameter order, progress bar before camera view, differs from the field declaration
   * order; bind passes them in parameter order, and each is stored to its matching field.
   */
  private SkillFragmentTakeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FullProgressBar fullProgressBar,
      @NonNull JCameraControlView cameraControlView) {
    this.rootView = rootView;
    this.cameraControlView = cameraControlView;
    this.fullProgressBar = fullProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillFragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillFragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. Attaching, when requested, is
    // done afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.skill_fragment_take_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillFragmentTakeVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skill_fg_take_fpb;
      FullProgressBar fullProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressBar == null) {
        break missingId;
      }

      id = R.id.skill_fg_take_jcv;
      JCameraControlView cameraControlView = ViewBindings.findChildViewById(rootView, id);
      if (cameraControlView == null) {
        break missingId;
      }

      return new SkillFragmentTakeVideoBinding((FrameLayout) rootView, fullProgressBar,
          cameraControlView);
    }
    // Converts the failing id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
