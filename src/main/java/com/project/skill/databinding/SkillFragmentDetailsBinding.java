/*
 * Wraps the skill_fragment_details layout so callers reach its five child views through typed
 * final fields instead of repeated lookups. Either inflate overload inflates the layout and passes
 * the root to bind. bind finds each child by id in a fixed order and builds an instance only when
 * all are found; otherwise it throws naming the first missing id. bind casts the root to
 * LinearLayout, so any other root type fails with a ClassCastException.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.skill.R;
import com.project.skill.widget.SkillItemView;

public final class SkillFragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkillItemView addSitView;

  @NonNull
  public final TextView fullText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView kgLabel;

  @NonNull
  public final TextView nameText;

  private SkillFragmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SkillItemView addSitView, @NonNull TextView fullText,
      @NonNull ImageView iconImage, @NonNull TextView kgLabel, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.addSitView = addSitView;
    this.fullText = fullText;
    this.iconImage = iconImage;
    this.kgLabel = kgLabel;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while inflate
    // still returns the layout root rather than the parent. Attaching happens just below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.skill_fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillFragmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking up the view, so a break leaves id naming the first
    // view not found; if two views are missing, the earlier lookup is the one reported.
    missingId: {
      id = R.id.skill_fg_dt_add_sit;
      SkillItemView addSitView = ViewBindings.findChildViewById(rootView, id);
      if (addSitView == null) {
        break missingId;
      }

      id = R.id.skill_fg_dt_full_tv;
      TextView fullText = ViewBindings.findChildViewById(rootView, id);
      if (fullText == null) {
        break missingId;
      }

      id = R.id.skill_fg_dt_icon_iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.skill_fg_dt_kg_label;
      TextView kgLabel = ViewBindings.findChildViewById(rootView, id);
      if (kgLabel == null) {
        break missingId;
      }

      id = R.id.skill_fg_dt_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new SkillFragmentDetailsBinding((LinearLayout) rootView, addSitView, fullText,
          iconImage, kgLabel, nameText);
    }
    // Resolves the int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
