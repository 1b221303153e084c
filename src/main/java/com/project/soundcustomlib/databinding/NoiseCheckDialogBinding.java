/*
 * Binds the noise_check_dialog layout: a FrameLayout root and six required children, among them a
 * RingProgressBar. inflate always inflates without attaching, adds the root to parent when asked,
 * and hands it to bind. bind either finds all six children by id or throws a NullPointerException
 * for the first one missing. getRoot returns that same FrameLayout.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.soundcustomlib.R;
import com.project.soundcustomlib.widget.RingProgressBar;

public final class NoiseCheckDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView db;

  @NonNull
  public final TextView dbResult;

  @NonNull
  public final RingProgressBar progressBar;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView startRecord;

  @NonNull
  public final LinearLayout whiteBgCl;

  /**
   * Reached only from bind, so each field is non-null from the start and is never reassigned.
   */
  private NoiseCheckDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView db,
      @NonNull TextView dbResult, @NonNull RingProgressBar progressBar,
      @NonNull TextView speakerName, @NonNull TextView startRecord,
      @NonNull LinearLayout whiteBgCl) {
    this.rootView = rootView;
    this.db = db;
    this.dbResult = dbResult;
    this.progressBar = progressBar;
    this.speakerName = speakerName;
    this.startRecord = startRecord;
    this.whiteBgCl = whiteBgCl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoiseCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoiseCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.noise_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoiseCheckDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both progressBar and white_bg_cl are
      // absent, the error names progressBar.
      id = R.id.db;
      TextView db = ViewBindings.findChildViewById(rootView, id);
      if (db == null) {
        break missingId;
      }

      id = R.id.db_result;
      TextView dbResult = ViewBindings.findChildViewById(rootView, id);
      if (dbResult == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.startRecord;
      TextView startRecord = ViewBindings.findChildViewById(rootView, id);
      if (startRecord == null) {
        break missingId;
      }

      id = R.id.white_bg_cl;
      LinearLayout whiteBgCl = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgCl == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all six children were found.
      return new NoiseCheckDialogBinding((FrameLayout) rootView, db, dbResult, progressBar,
          speakerName, startRecord, whiteBgCl);
    }
    // id still holds the failed lookup. getResourceName returns its package-qualified name, so a
    // missing startRecord gives a message ending in id/startRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
