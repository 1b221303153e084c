/*
 * Gives typed access to the activity_skill layout, whose root view is a FrameLayout exposed both
 * as the root and as container. inflate builds the view tree and hands it to bind, which wraps it.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.project.skill.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySkillBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private ActivitySkillBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySkillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySkillBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching is done
    // separately below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySkillBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new ActivitySkillBinding((FrameLayout) rootView, container);
  }
}
