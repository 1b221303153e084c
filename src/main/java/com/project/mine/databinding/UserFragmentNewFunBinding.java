/*
 * Binds the user_fragment_new_fun layout, whose LinearLayout root must contain a ViewPager.
 * inflate creates the views and passes the root to bind, which either returns a binding holding
 * the root and the pager or throws if the pager is not found.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.project.mine.R;

/**
 * 新功能引导
 */
public final class UserFragmentNewFunBinding implements ViewBinding {
  /**
   * Same reference as container; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewPager pager;

  private UserFragmentNewFunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentNewFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentNewFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, only when attachToParent is true; with a null parent,
    // that flag must be false.
    View root = inflater.inflate(R.layout.user_fragment_new_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentNewFunBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      // The only lookup, so a missing pager is the only case that reaches the error path below.
      id = R.id.user_fg_new_fun_vp;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new UserFragmentNewFunBinding((LinearLayout) rootView, container, pager);
    }
    // Produces a message naming the user_fg_new_fun_vp ID, in the package:id/entry form of
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
