/*
 * Binds the static_message_item layout, a RelativeLayout root with three TextViews and one
 * ImageView. bind resolves the four children by ID, stopping at the first absent one and throwing
 * a NullPointerException that names it. inflate feeds its freshly built tree to bind. The root
 * serves both as getRoot and as the container field.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

public final class StaticMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterHomeAnswerTv;

  @NonNull
  public final TextView adapterHomeAskTv;

  @NonNull
  public final TextView adapterHomeTimeTv;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView left;

  /**
   * Receives the root twice, as rootView and container, both taken from a cast of the same view.
   */
  private StaticMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterHomeAnswerTv, @NonNull TextView adapterHomeAskTv,
      @NonNull TextView adapterHomeTimeTv, @NonNull RelativeLayout container,
      @NonNull ImageView left) {
    this.rootView = rootView;
    this.adapterHomeAnswerTv = adapterHomeAnswerTv;
    this.adapterHomeAskTv = adapterHomeAskTv;
    this.adapterHomeTimeTv = adapterHomeTimeTv;
    this.container = container;
    this.left = left;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is this item's RelativeLayout; attaching, if requested, is
    // done next by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.static_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adapter_home_answer_tv;
      TextView adapterHomeAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAnswerTv == null) {
        break missingId;
      }

      id = R.id.adapter_home_ask_tv;
      TextView adapterHomeAskTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAskTv == null) {
        break missingId;
      }

      id = R.id.adapter_home_time_tv;
      TextView adapterHomeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeTimeTv == null) {
        break missingId;
      }

      // The root is cast between lookups, so a non-RelativeLayout root throws ClassCastException
      // before left is searched for.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      return new StaticMessageItemBinding((RelativeLayout) rootView, adapterHomeAnswerTv,
          adapterHomeAskTv, adapterHomeTimeTv, container, left);
    }
    // Only the break path arrives here, with id holding the lookup that returned null; for
    // example, it is left when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
