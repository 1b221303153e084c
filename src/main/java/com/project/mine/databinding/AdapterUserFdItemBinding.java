/*
 * Binds a list-item layout whose LinearLayout root holds three TextViews for status, time and
 * title. inflate builds the view tree and hands it to bind. bind looks up each child by resource
 * id in a fixed order and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
 * A view binding for the layout <code>adapter_user_fd_item.xml</code>.
 */
public final class AdapterUserFdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private AdapterUserFdItemBinding(@NonNull LinearLayout rootView, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserFdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserFdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply, and adding
    // it by hand keeps bind working on the item's own root. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.adapter_user_fd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserFdItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw below, so the
    // constructor runs only when every view exists.
    missingId: {
      id = R.id.ad_user_fd_status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.ad_user_fd_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new AdapterUserFdItemBinding((LinearLayout) rootView, statusTv, timeTv, titleTv);
    }
    // Example: if status and time are found but the title is missing, id still equals
    // ad_user_fd_title_tv, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
