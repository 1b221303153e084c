/*
 * Wraps the skill_smart_segment_view layout, exposing a date TextView, two RelativeLayouts named
 * jzLayout and nzLayout, and an unbind TextView as final fields over a LinearLayout root. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the four children
 * by id in order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that had no matching view.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.skill.R;

public final class SkillSmartSegmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout jzLayout;

  @NonNull
  public final RelativeLayout nzLayout;

  @NonNull
  public final TextView unbindText;

  private SkillSmartSegmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull RelativeLayout jzLayout,
      @NonNull RelativeLayout nzLayout, @NonNull TextView unbindText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.jzLayout = jzLayout;
    this.nzLayout = nzLayout;
    this.unbindText = unbindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillSmartSegmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSmartSegmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root. When attachToParent is true the root is
    // added to parent here, and parent must not be null.
    View root = inflater.inflate(R.layout.skill_smart_segment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSmartSegmentViewBinding bind(@NonNull View rootView) {
    int id;
    // Every id is assigned before its lookup, so leaving the block by break keeps the failing id
    // for the message below.
    missingId: {
      id = R.id.skill_fg_date_tv;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.skill_fg_jz_rl;
      RelativeLayout jzLayout = ViewBindings.findChildViewById(rootView, id);
      if (jzLayout == null) {
        break missingId;
      }

      id = R.id.skill_fg_nz_rl;
      RelativeLayout nzLayout = ViewBindings.findChildViewById(rootView, id);
      if (nzLayout == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView unbindText = ViewBindings.findChildViewById(rootView, id);
      if (unbindText == null) {
        break missingId;
      }

      return new SkillSmartSegmentViewBinding((LinearLayout) rootView, dateText, jzLayout, nzLayout,
          unbindText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
