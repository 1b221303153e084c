/*
 * Binds the adapter_skill_item layout: a FrameLayout root with two TextViews and two ImageViews
 * found by id. bind locates each child in a fixed order inside a labelled block and, on the first
 * lookup that returns null, leaves the block and throws with that id's resource name; otherwise it
 * builds the binding from the four views.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.skill.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterSkillItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView adapterSkillDecsTv;

  public final ImageView adapterSkillItemIv;

  public final ImageView adapterSkillLabelIv;

  public final TextView adapterSkillNameTv;

  private AdapterSkillItemBinding(FrameLayout rootView, TextView adapterSkillDecsTv,
      ImageView adapterSkillItemIv, ImageView adapterSkillLabelIv, TextView adapterSkillNameTv) {
    this.rootView = rootView;
    this.adapterSkillDecsTv = adapterSkillDecsTv;
    this.adapterSkillItemIv = adapterSkillItemIv;
    this.adapterSkillLabelIv = adapterSkillLabelIv;
    this.adapterSkillNameTv = adapterSkillNameTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AdapterSkillItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSkillItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterSkillItemBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed; if
    // adapter_skill_item_iv is absent, for example, the message names that id and the last two are
    // never searched.
    missingId: {
      id = R.id.adapter_skill_decs_tv;
      TextView adapterSkillDecsTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterSkillDecsTv == null) {
        break missingId;
      }

      id = R.id.adapter_skill_item_iv;
      ImageView adapterSkillItemIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterSkillItemIv == null) {
        break missingId;
      }

      id = R.id.adapter_skill_label_iv;
      ImageView adapterSkillLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterSkillLabelIv == null) {
        break missingId;
      }

      id = R.id.adapter_skill_name_tv;
      TextView adapterSkillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterSkillNameTv == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root is cast here, so a
      // non-FrameLayout root fails only after the lookups succeed.
      return new AdapterSkillItemBinding((FrameLayout) rootView, adapterSkillDecsTv,
          adapterSkillItemIv, adapterSkillLabelIv, adapterSkillNameTv);
    }
    // Turns the numeric id back into its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
