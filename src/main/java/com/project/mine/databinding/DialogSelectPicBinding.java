/*
 * Binds a picture-source dialog whose LinearLayout root holds three TextViews: cancel, photo and
 * take. inflate builds the view tree and passes it to bind. bind resolves the three views in that
 * order and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

/**
 * A view binding for the layout <code>dialog_select_pic.xml</code>.
 */
public final class DialogSelectPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final TextView takeTv;

  private DialogSelectPicBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView photoTv, @NonNull TextView takeTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.photoTv = photoTv;
    this.takeTv = takeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while the view stays detached. It is added only when
    // attachToParent is true, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Check order is cancel, photo, take. If the cancel view is absent, the block breaks at once
    // and the error names dialog_select_cancel_tv, whatever the state of the other two.
    missingId: {
      id = R.id.dialog_select_cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_select_photo_tv;
      TextView photoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoTv == null) {
        break missingId;
      }

      id = R.id.dialog_select_take_tv;
      TextView takeTv = ViewBindings.findChildViewById(rootView, id);
      if (takeTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order (cancel, photo, take). A root that is not a
      // LinearLayout fails this cast.
      return new DialogSelectPicBinding((LinearLayout) rootView, cancelTv, photoTv, takeTv);
    }
    // id still holds the lookup that failed, so its resource name identifies the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
