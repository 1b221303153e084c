/*
 * Holds non-null references to the root RelativeLayout and six child views of the fragment_speeker
 * layout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id and builds the binding only when all six are found; otherwise it throws, naming the
 * first missing id. getRoot returns the root that was passed to bind.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.soundcustomlib.R;
import com.project.soundcustomlib.widget.SpeakerItem;

public final class FragmentSpeekerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpeakerItem currentSpeaker;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final LinearLayout currentView;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final GridView speakerGridView;

  @NonNull
  public final TextView useTv;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentSpeekerBinding(@NonNull RelativeLayout rootView,
      @NonNull SpeakerItem currentSpeaker, @NonNull TextView currentTitle,
      @NonNull LinearLayout currentView, @NonNull TextView recommendTitle,
      @NonNull GridView speakerGridView, @NonNull TextView useTv) {
    this.rootView = rootView;
    this.currentSpeaker = currentSpeaker;
    this.currentTitle = currentTitle;
    this.currentView = currentView;
    this.recommendTitle = recommendTitle;
    this.speakerGridView = speakerGridView;
    this.useTv = useTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeekerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent for the root's layout
    // parameters. The view is attached afterwards by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_speeker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeekerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and id always holds the one being tried. If several views
      // are missing, the message names the earliest of them in this order.
      id = R.id.current_speaker;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      SpeakerItem currentSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeaker == null) {
        break missingId;
      }

      id = R.id.current_title;
      TextView currentTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentTitle == null) {
        break missingId;
      }

      id = R.id.current_view;
      LinearLayout currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.speaker_gridView;
      GridView speakerGridView = ViewBindings.findChildViewById(rootView, id);
      if (speakerGridView == null) {
        break missingId;
      }

      id = R.id.use_tv;
      TextView useTv = ViewBindings.findChildViewById(rootView, id);
      if (useTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; it runs only after all six
      // lookups succeed.
      return new FragmentSpeekerBinding((RelativeLayout) rootView, currentSpeaker, currentTitle,
          currentView, recommendTitle, speakerGridView, useTv);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing use_tv
    // yields a message ending in id/use_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
