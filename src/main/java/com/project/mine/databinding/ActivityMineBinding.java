/*
 * Wraps the inflated activity_mine layout, whose root is a FrameLayout with no required child
 * views. The inflate overloads build the view tree and pass it to bind, which checks for null and
 * casts the root. The same root object is then exposed twice: through getRoot and as the public
 * rootLayout field.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.mine.R;

/**
 * A view binding for the layout <code>activity_mine.xml</code>.
 */
public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private ActivityMineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so its layout params apply; the view is added by hand below.
    // A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a FrameLayout fails this cast with ClassCastException.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new ActivityMineBinding((FrameLayout) rootView, rootLayout);
  }
}
