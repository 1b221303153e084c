/*
 * Binding for chat_qa_top_layout, whose RelativeLayout root is exposed twice, as getRoot and as
 * topLayout, alongside one required ImageView. inflate builds the layout and hands its root to
 * bind. ChatQaActivityBindingImpl also calls bind to wrap the included copy of this layout.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatQaTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView topColorLeftIv;

  @NonNull
  public static ChatQaTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatQaTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.chat_qa_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ChatQaTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout topLayout, @NonNull ImageView topColorLeftIv) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.topColorLeftIv = topColorLeftIv;
  }

  @NonNull
  public static ChatQaTopLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    // id is unset until the single lookup, but the only break follows that assignment, so the
    // message always names top_color_left_iv.
    missingId: {
      // topLayout is the root itself rather than a looked-up child, so it needs no null check and
      // always equals rootView. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.top_color_left_iv;
      ImageView topColorLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (topColorLeftIv == null) {
        break missingId;
      }

      return new ChatQaTopLayoutBinding((RelativeLayout) rootView, topLayout, topColorLeftIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the full resource name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
