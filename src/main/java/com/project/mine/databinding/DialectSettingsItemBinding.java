/*
 * Binds a settings row whose FrameLayout root holds a name TextView and a right-hand TextView.
 * inflate creates the view tree and passes it to bind. bind casts the root, exposed both through
 * getRoot and as rootLayout, then looks up the two text views. It throws a NullPointerException
 * naming the first one that is missing.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

/**
 * A view binding for the layout <code>dialect_settings_item.xml</code>.
 */
public final class DialectSettingsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rightTv;

  private DialectSettingsItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull TextView nameTv, @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.nameTv = nameTv;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialectSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialectSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params. The view is
    // only added when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialect_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialectSettingsItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before a missing child could be reported.
      FrameLayout rootLayout = (FrameLayout) rootView;
      id = R.id.ff_ds_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // This lookup is reached only after ff_ds_name was found. A failure here leaves id at
      // ff_ds_right for the error message.
      id = R.id.ff_ds_right;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      return new DialectSettingsItemBinding((FrameLayout) rootView, rootLayout, nameTv, rightTv);
    }
    // getResourceName turns the saved id into its full resource name, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
