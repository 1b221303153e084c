/*
 * Binds the views of the u3dtestactivity layout to typed fields so callers reach them without
 * lookups. Callers either inflate the layout, which passes its root to bind, or call bind on a
 * root they already inflated. bind resolves four TextViews by id and hands them, with the root, to
 * the private constructor. Every field is set once there and never changes.
 */
package com.project.u3dmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.u3dmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class U3dtestactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView createNewText;

  @NonNull
  public final TextView openFgText;

  @NonNull
  public final TextView openShareText;

  @NonNull
  public final TextView openWindowText;

  private U3dtestactivityBinding(@NonNull LinearLayout root, @NonNull TextView createNewText,
      @NonNull TextView openFgText, @NonNull TextView openShareText,
      @NonNull TextView openWindowText) {
    this.root = root;
    this.createNewText = createNewText;
    this.openFgText = openFgText;
    this.openShareText = openShareText;
    this.openWindowText = openWindowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static U3dtestactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static U3dtestactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root rather
    // than the parent. The root is then added to the parent by hand, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.u3dtestactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static U3dtestactivityBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup. When a lookup fails and breaks out of the labeled
    // block, id still holds the missing id, which the code after the block turns into a resource
    // name for the exception.
    int id;
    missingId: {
      id = R.id.createNew;
      TextView createNewText = ViewBindings.findChildViewById(rootView, id);
      if (createNewText == null) {
        break missingId;
      }

      id = R.id.openFg;
      TextView openFgText = ViewBindings.findChildViewById(rootView, id);
      if (openFgText == null) {
        break missingId;
      }

      id = R.id.openShare;
      TextView openShareText = ViewBindings.findChildViewById(rootView, id);
      if (openShareText == null) {
        break missingId;
      }

      id = R.id.openWindow;
      TextView openWindowText = ViewBindings.findChildViewById(rootView, id);
      if (openWindowText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here after all four children were found.
      return new U3dtestactivityBinding((LinearLayout) rootView, createNewText, openFgText,
          openShareText, openWindowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
