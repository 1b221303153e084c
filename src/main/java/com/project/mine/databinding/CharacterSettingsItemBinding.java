/*
 * Binds a settings row with a FrameLayout root, three TextViews (name, tip, type) and an ImageView
 * held as rightIcon. The inflate overloads create the view tree and pass it to bind. bind resolves
 * the children in a fixed order and throws a NullPointerException at the first missing one, so a
 * binding object always holds all four views.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

/**
 * A view binding for the layout <code>character_settings_item.xml</code>.
 */
public final class CharacterSettingsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * Filled from the view with id right1, not from an id that matches the field name.
   */
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Parameter order differs from field order: tipTv and typeTv come before rightIcon. Because
   * callers pass arguments by position, a reordering here must be matched in bind.
   */
  private CharacterSettingsItemBinding(@NonNull FrameLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView tipTv, @NonNull TextView typeTv, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.rightIcon = rightIcon;
    this.tipTv = tipTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharacterSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacterSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without adding the view; the view is only added below when
    // attachToParent is true, and then a null parent throws.
    View root = inflater.inflate(R.layout.character_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacterSettingsItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups run name, tip, type, right1. If name and tip exist but type does not, the break
    // leaves id at ff_cs_type, and the error names that view even if right1 is also absent.
    missingId: {
      id = R.id.ff_cs_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ff_cs_tip;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.ff_cs_type;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.right1;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException here.
      return new CharacterSettingsItemBinding((FrameLayout) rootView, nameTv, tipTv, typeTv,
          rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
