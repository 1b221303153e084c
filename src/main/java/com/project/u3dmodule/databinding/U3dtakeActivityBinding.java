/*
 * Binds R.layout.u3dtake_activity by view lookup, without data binding. inflate builds the
 * hierarchy and hands its root to bind. bind looks up each required view by id in a fixed order
 * and constructs the object only when every lookup succeeds. If any view is absent, bind throws a
 * NullPointerException naming that resource. The root RelativeLayout is returned by getRoot and is
 * also exposed as containerLayout.
 */
package com.project.u3dmodule.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.u3dmodule.R;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance.
 */
public final class U3dtakeActivityBinding implements ViewBinding {
  /**
   * This is private and exposed only through getRoot; it is the same object as containerLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FullProgressBar progressBar;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final GLSurfaceView surfaceView;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView picImage;

  /**
   * bind stores the root view itself here, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final ImageView tipImage;

  private U3dtakeActivityBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FullProgressBar progressBar, @NonNull TextView closeText,
      @NonNull GLSurfaceView surfaceView, @NonNull TextView msgText,
      @NonNull ImageView photoImage, @NonNull ImageView picImage,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView switchImage,
      @NonNull ImageView tipImage) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.closeText = closeText;
    this.surfaceView = surfaceView;
    this.msgText = msgText;
    this.photoImage = photoImage;
    this.picImage = picImage;
    this.containerLayout = containerLayout;
    this.switchImage = switchImage;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static U3dtakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static U3dtakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false here and attaches the view itself below, so bind runs on the new
    // root whether or not it was attached.
    View root = inflater.inflate(R.layout.u3dtake_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static U3dtakeActivityBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // id always holds the last id tried, so after a break it identifies the view that was not
    // found.
    missingId: {
      // Checks run in this order, so if several views are missing, the error names the first one
      // checked, starting with ff_full_take_pb.
      id = R.id.ff_full_take_pb;
      FullProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ff_take_close_tv;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.ff_take_gl_surface;
      GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.ff_take_msg_tv;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.ff_take_photo_iv;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.ff_take_pic_iv;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      // This step has no lookup: the root is cast directly. If the layout root is not a
      // RelativeLayout, the cast throws ClassCastException rather than the missing-view error.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.ff_take_switch_iv;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.ff_take_tip_iv;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned views; the same root is passed as
      // both rootLayout and containerLayout.
      return new U3dtakeActivityBinding((RelativeLayout) rootView, progressBar, closeText,
          surfaceView, msgText, photoImage, picImage, containerLayout, switchImage, tipImage);
    }
    // The numeric id is turned into its package:type/entry name. For example, if ff_take_msg_tv is
    // absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
