/*
 * Holds the views of the activity_figure layout, whose root is a FrameLayout. Both inflate
 * overloads inflate the layout and pass its root to bind, which casts it and uses that one view as
 * both the root and figureLayout.
 */
package com.project.figure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.figure.R;

@SuppressWarnings("unchecked")
public final class ActivityFigureBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;
  
    @NonNull
    public final android.widget.FrameLayout figureLayout;
  
  @NonNull
  public static ActivityFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and only added afterwards, so parent must be non-null
    // whenever attachToParent is true; the one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.activity_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  private ActivityFigureBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull android.widget.FrameLayout figureLayout) {
    this.rootView = rootView;
    this.figureLayout = figureLayout;
  }
  
    @NonNull
    public static ActivityFigureBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup happens here: figureLayout and rootView refer to the same FrameLayout,
        // so a root of any other type fails at this cast.
        android.widget.FrameLayout rootView2 = (android.widget.FrameLayout)rootView;
        
    return new ActivityFigureBinding((FrameLayout) rootView, rootView2);
  }
}
