/*
 * View-binding holder for remind_custom_wheel_view, a LinearLayout that contains four LoopView
 * wheels with the ids four, one, three and two. inflate builds the tree and hands it to bind. bind
 * looks up the wheels in the order four, one, three, two. The first null result ends the labelled
 * block and leads to a NullPointerException naming that id, and when all four are found they are
 * passed to the private constructor.
 */
package com.project.remindmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.remindmodule.R;
import com.weigan.loopview.LoopView;

/**
 * An instance wraps one inflated wheel row, and its four wheel references are fixed to that tree.
 */
public final class RemindCustomWheelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LoopView fourView;

  @NonNull
  public final LoopView oneView;

  @NonNull
  public final LoopView threeView;

  @NonNull
  public final LoopView twoView;

  /**
   * The parameter order is four, one, three, two, the same order bind uses for its lookups rather
   * than numeric order.
   */
  private RemindCustomWheelViewBinding(@NonNull LinearLayout rootView,
      @NonNull LoopView fourView, @NonNull LoopView oneView, @NonNull LoopView threeView,
      @NonNull LoopView twoView) {
    this.root = rootView;
    this.fourView = fourView;
    this.oneView = oneView;
    this.threeView = threeView;
    this.twoView = twoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RemindCustomWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindCustomWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so bind always receives the inflated root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.remind_custom_wheel_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindCustomWheelViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A break from any check below skips the construction and falls through to the error path.
    missingId: {
      id = R.id.four;
      LoopView fourView = ViewBindings.findChildViewById(rootView, id);
      if (fourView == null) {
        break missingId;
      }

      id = R.id.one;
      LoopView oneView = ViewBindings.findChildViewById(rootView, id);
      if (oneView == null) {
        break missingId;
      }

      id = R.id.three;
      LoopView threeView = ViewBindings.findChildViewById(rootView, id);
      if (threeView == null) {
        break missingId;
      }

      id = R.id.two;
      LoopView twoView = ViewBindings.findChildViewById(rootView, id);
      if (twoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // rather than the missing-id error.
      return new RemindCustomWheelViewBinding((LinearLayout) rootView, fourView, oneView,
          threeView, twoView);
    }
    // For example, if only the wheel with id three is absent, four and one pass, then id is set to
    // R.id.three, the check breaks out, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
