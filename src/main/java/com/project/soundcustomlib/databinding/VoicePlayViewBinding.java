/*
 * Binds the voice_play_view layout's three children (a duration label, a play image and a progress
 * bar) to typed fields under a LinearLayout root. Both inflate overloads lead into bind. bind
 * looks up each child by ID and builds the holder only when all three are found; otherwise it
 * throws, naming the first missing ID's resource.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.soundcustomlib.R;

public final class VoicePlayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public static VoicePlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.voice_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  private VoicePlayViewBinding(@NonNull LinearLayout root, @NonNull TextView duration,
      @NonNull ImageView playButton, @NonNull ProgressBar seekBar) {
    this.root = root;
    this.duration = duration;
    this.playButton = playButton;
    this.seekBar = seekBar;
  }

  @NonNull
  public static VoicePlayViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so breaking out of the labelled block leaves id
    // holding the first missing one, which the message below reports.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.seekbar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new VoicePlayViewBinding((LinearLayout) rootView, duration, playButton, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
