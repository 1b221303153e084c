/*
 * Binds a picture tile whose RelativeLayout root holds two ImageViews: a background image and a
 * delete image. inflate creates the layout and passes its root to bind. bind looks up both images
 * in order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding never holds a null view.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

/**
 * A view binding for the layout <code>custom_add_pic.xml</code>.
 */
public final class CustomAddPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView delIv;

  private CustomAddPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView delIv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.delIv = delIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the view the parent's layout params. The
    // flag then decides whether it is added; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddPicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // The background image is checked before the delete image. When both are absent, only
    // custom_add_bg_iv is reported, because the first break ends the block.
    missingId: {
      id = R.id.custom_add_bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.custom_add_del_iv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new CustomAddPicBinding((RelativeLayout) rootView, bgIv, delIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
