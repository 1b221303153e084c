/*
 * Binds an error-page layout whose RelativeLayout root contains a single refresh TextView. inflate
 * builds the layout and passes its root to bind. bind needs that one child to be present and
 * throws a NullPointerException naming its id otherwise.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

/**
 * A view binding for the layout <code>custom_error_page.xml</code>.
 */
public final class CustomErrorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView refreshTv;

  private CustomErrorPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView refreshTv) {
    this.rootView = rootView;
    this.refreshTv = refreshTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding happens below, and only when asked. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomErrorPageBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if replaces the labelled block that is used where
    // several lookups share one error path.
    int id = R.id.error_refresh_tv;
    TextView refreshTv = ViewBindings.findChildViewById(rootView, id);
    if (refreshTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new CustomErrorPageBinding((RelativeLayout) rootView, refreshTv);
  }
}
