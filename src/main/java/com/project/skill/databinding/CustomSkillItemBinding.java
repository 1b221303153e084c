/*
 * Binds the custom_skill_item layout, whose root is a lone TextView with no id-based children, so
 * the binding exposes only that root.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.skill.R;

import androidx.viewbinding.ViewBinding;

public final class CustomSkillItemBinding implements ViewBinding {
  private final TextView rootView;

  private CustomSkillItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static CustomSkillItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomSkillItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null is rejected with a NullPointerException; a root that is not a TextView fails the cast on
   * the return line.
   */
  public static CustomSkillItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomSkillItemBinding((TextView) rootView);
  }
}
