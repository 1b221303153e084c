/*
 * View binding for the section_recycler_view layout, whose only view is a RecyclerView. bind
 * checks for null, casts the given view to RecyclerView and stores it as both the root and
 * recyclerView. The inflate overloads inflate without attaching, attach by hand only when asked,
 * and then call bind.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.project.mine.R;

public final class SectionRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static SectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the next step attaches the view only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.section_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private SectionRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SectionRecyclerViewBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null argument fails with the message "rootView" instead of a
    // cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root view of any other type fails here with a ClassCastException.
    RecyclerView sectionRecyclerView = (RecyclerView) rootView;

    // Both fields refer to the one RecyclerView, so getRoot() and recyclerView are the same
    // object.
    return new SectionRecyclerViewBinding(sectionRecyclerView, sectionRecyclerView);
  }
}
