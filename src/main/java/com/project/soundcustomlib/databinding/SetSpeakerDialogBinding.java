/*
 * Binds the set_speaker_dialog layout, a FrameLayout root with ten required children: one
 * EditText, seven TextViews and two LinearLayouts. inflate inflates the layout unattached, adds it
 * to parent on request and calls bind. bind looks up all ten children by id and builds the binding
 * only when every one exists. Otherwise it throws a NullPointerException naming the first id, in
 * its order, that is missing. getRoot returns the root that was passed to bind.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.soundcustomlib.R;

public final class SetSpeakerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView speakerGender;

  @NonNull
  public final TextView speakerGenderMan;

  @NonNull
  public final TextView speakerGenderWoman;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView sure1;

  @NonNull
  public final TextView sure2;

  @NonNull
  public final TextView tip;

  @NonNull
  public final LinearLayout whiteBgCl;

  @NonNull
  public final LinearLayout whiteBgCl2;

  /**
   * Private; bind is the only caller, so each of the ten fields is a view found under the root.
   */
  private SetSpeakerDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
      @NonNull TextView speakerGender, @NonNull TextView speakerGenderMan,
      @NonNull TextView speakerGenderWoman, @NonNull TextView speakerName, @NonNull TextView sure1,
      @NonNull TextView sure2, @NonNull TextView tip, @NonNull LinearLayout whiteBgCl,
      @NonNull LinearLayout whiteBgCl2) {
    this.rootView = rootView;
    this.editText = editText;
    this.speakerGender = speakerGender;
    this.speakerGenderMan = speakerGenderMan;
    this.speakerGenderWoman = speakerGenderWoman;
    this.speakerName = speakerName;
    this.sure1 = sure1;
    this.sure2 = sure2;
    this.tip = tip;
    this.whiteBgCl = whiteBgCl;
    this.whiteBgCl2 = whiteBgCl2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetSpeakerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to turn the root's XML layout attributes into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSpeakerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent only shapes the layout
    // parameters, and addView then attaches the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.set_speaker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSpeakerDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ten lookups run in a fixed order from editText to white_bg_cl2. id keeps the current one,
      // so the break reports exactly where the search stopped.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.speaker_gender;
      TextView speakerGender = ViewBindings.findChildViewById(rootView, id);
      if (speakerGender == null) {
        break missingId;
      }

      id = R.id.speaker_gender_man;
      TextView speakerGenderMan = ViewBindings.findChildViewById(rootView, id);
      if (speakerGenderMan == null) {
        break missingId;
      }

      id = R.id.speaker_gender_woman;
      TextView speakerGenderWoman = ViewBindings.findChildViewById(rootView, id);
      if (speakerGenderWoman == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.sure1;
      TextView sure1 = ViewBindings.findChildViewById(rootView, id);
      if (sure1 == null) {
        break missingId;
      }

      id = R.id.sure2;
      TextView sure2 = ViewBindings.findChildViewById(rootView, id);
      if (sure2 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.white_bg_cl;
      LinearLayout whiteBgCl = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgCl == null) {
        break missingId;
      }

      // Example: a layout lacking only white_bg_cl2 passes nine lookups and then throws with a
      // message ending in id/white_bg_cl2.
      id = R.id.white_bg_cl2;
      LinearLayout whiteBgCl2 = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgCl2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs only after all ten lookups succeed.
      return new SetSpeakerDialogBinding((FrameLayout) rootView, editText, speakerGender,
          speakerGenderMan, speakerGenderWoman, speakerName, sure1, sure2, tip, whiteBgCl,
          whiteBgCl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
