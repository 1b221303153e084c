/*
 * Binds the record_voice_view layout, a FrameLayout root with five required children: three
 * ImageViews and two TextViews. inflate creates the root and passes it to bind. bind resolves each
 * child by id in a fixed order. It either returns a binding holding all five or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.project.soundcustomlib.databinding;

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

import com.project.soundcustomlib.R;

public final class RecordVoiceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView recordIv;

  @NonNull
  public final ImageView recordLeft;

  @NonNull
  public final TextView recordLimitTip;

  @NonNull
  public final ImageView recordRight;

  @NonNull
  public final TextView recordTv;

  private RecordVoiceViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView recordIv,
      @NonNull ImageView recordLeft, @NonNull TextView recordLimitTip,
      @NonNull ImageView recordRight, @NonNull TextView recordTv) {
    this.rootView = rootView;
    this.recordIv = recordIv;
    this.recordLeft = recordLeft;
    this.recordLimitTip = recordLimitTip;
    this.recordRight = recordRight;
    this.recordTv = recordTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.record_voice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordVoiceViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if record_left and record_tv are both absent, record_iv is found, the second
      // lookup breaks out, and the message names record_left.
      id = R.id.record_iv;
      ImageView recordIv = ViewBindings.findChildViewById(rootView, id);
      if (recordIv == null) {
        break missingId;
      }

      id = R.id.record_left;
      ImageView recordLeft = ViewBindings.findChildViewById(rootView, id);
      if (recordLeft == null) {
        break missingId;
      }

      id = R.id.record_limit_tip;
      TextView recordLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (recordLimitTip == null) {
        break missingId;
      }

      id = R.id.record_right;
      ImageView recordRight = ViewBindings.findChildViewById(rootView, id);
      if (recordRight == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      // Casting the root to FrameLayout happens only after every child is found.
      return new RecordVoiceViewBinding((FrameLayout) rootView, recordIv, recordLeft,
          recordLimitTip, recordRight, recordTv);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
