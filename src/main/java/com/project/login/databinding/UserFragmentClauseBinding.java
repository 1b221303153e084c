/*
 * Gives typed access to the user_fragment_clause layout, whose LinearLayout root is exposed both
 * as the root and as clauseLayout. inflate reads the layout without attaching it, adds it to the
 * parent only when asked, and hands it to bind. bind needs only the top_rl child and throws
 * NullPointerException naming it if it is absent.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.project.login.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentClauseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout clauseLayout;

  public final View topView;

  private UserFragmentClauseBinding(LinearLayout rootView,
      LinearLayout clauseLayout, View topView) {
    this.rootView = rootView;
    this.clauseLayout = clauseLayout;
    this.topView = topView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserFragmentClauseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserFragmentClauseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind casts; when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.user_fragment_clause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserFragmentClauseBinding bind(View rootView) {
    // The root layout doubles as the clause layout.
    LinearLayout clauseLayout = (LinearLayout) rootView;

    // top_rl is the only child checked; the root cast above throws ClassCastException before this
    // if the root is not a LinearLayout.
    int id = R.id.top_rl;
    View topView = ViewBindings.findChildViewById(rootView, id);
    if (topView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and clauseLayout refer to the same object, so getRoot and clauseLayout return the
    // same view.
    return new UserFragmentClauseBinding((LinearLayout) rootView, clauseLayout, topView);
  }
}
