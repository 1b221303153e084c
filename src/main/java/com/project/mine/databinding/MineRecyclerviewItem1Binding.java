/*
 * View binding for the mine_recyclerview_item1 layout, whose FrameLayout root holds two
 * FrameLayout children. Both inflate overloads inflate without attaching, attach by hand if asked,
 * and then call bind. bind resolves both children by id and throws if either one is missing.
 * MineNewFragmentMainBindingImpl uses bind to wrap the view found in slot 2 of its bindings array.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class MineRecyclerviewItem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout issueLayout;

  @NonNull
  public final FrameLayout messageLayout;

  @NonNull
  public static MineRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToParent false lets the inflater build layout params from
    // the parent without adding the view yet; the view is added below only when requested.
    View root = inflater.inflate(R.layout.mine_recyclerview_item1, parent, false);
    if (attachToParent) {
      // parent is nullable, but it must be non-null whenever attachToParent is true, or addView
      // fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private MineRecyclerviewItem1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout issueLayout, @NonNull FrameLayout messageLayout) {
    this.rootView = rootView;
    this.issueLayout = issueLayout;
    this.messageLayout = messageLayout;
  }

  @NonNull
  public static MineRecyclerviewItem1Binding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first one missing is reported.
    int id;
    // The labelled block lets any failed lookup jump to the error path, and id still holds the id
    // that failed.
    missingId: {
      id = R.id.ff_mm_issue_rl;
      // ViewBindings.findChildViewById searches only below rootView, not rootView itself.
      FrameLayout issueLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueLayout == null) {
        break missingId;
      }

      id = R.id.ff_mm_message_rl;
      FrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the root of the layout is a FrameLayout; any other root
      // type fails here with a ClassCastException.
      return new MineRecyclerviewItem1Binding((FrameLayout) rootView, issueLayout, messageLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
