/*
 * Wraps the skill_fragment_search layout, holding its search EditText, search ImageView and
 * TagLinearLayout as final fields. inflate inflates the layout and passes the root to bind. bind
 * looks up the three children in order and either builds the binding or throws naming the first
 * missing id. The root is cast to LinearLayout.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.skill.R;
import com.project.skill.widget.TagLinearLayout;

public final class SkillFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TagLinearLayout tagLayout;

  private SkillFragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull TagLinearLayout tagLayout) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root. When attachToParent is true the
    // root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.skill_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillFragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skill_fg_search_et;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.skill_fg_search_iv;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.skill_fg_search_tag_tll;
      TagLinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      return new SkillFragmentSearchBinding((LinearLayout) rootView, searchEditText, searchIcon,
          tagLayout);
    }
    // Only reached through a break, so id holds the id of the lookup that returned null; for
    // example, it is skill_fg_search_iv when the EditText was found but the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
