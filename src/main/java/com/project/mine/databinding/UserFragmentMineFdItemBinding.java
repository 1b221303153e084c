/*
 * Binds the five child views of the user_fragment_mine_fd_item layout, plus its LinearLayout root,
 * to final fields. Both inflate methods funnel into bind, which looks up each child by ID in a
 * fixed order. bind throws on the first child it cannot find, so a returned binding never holds a
 * null field.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class UserFragmentMineFdItemBinding implements ViewBinding {
  /**
   * Holds the same object as container, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final RelativeLayout replyRl;

  @NonNull
  public final TextView replyTv;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private UserFragmentMineFdItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView leftIv, @NonNull ImageView questionIv,
      @NonNull TextView questionTv, @NonNull RelativeLayout replyRl, @NonNull TextView replyTv) {
    this.rootView = rootView;
    this.container = container;
    this.leftIv = leftIv;
    this.questionIv = questionIv;
    this.questionTv = questionTv;
    this.replyRl = replyRl;
    this.replyTv = replyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineFdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineFdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when asked. A null parent
    // is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.user_fragment_mine_fd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineFdItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break out of this labeled block leaves id set to the lookup that failed, which the code
    // after the block reports.
    missingId: {
      // The root must itself be a LinearLayout; otherwise this cast throws before any child is
      // searched.
      LinearLayout container = (LinearLayout) rootView;

      // The children are looked up in the order left, question image, question text, reply layout,
      // reply text, so if several are missing only the first one in this order is reported.
      id = R.id.left;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.mm_fd_question_iv;
      ImageView questionIv = ViewBindings.findChildViewById(rootView, id);
      if (questionIv == null) {
        break missingId;
      }

      id = R.id.mm_fd_question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.mm_fd_reply_rl;
      RelativeLayout replyRl = ViewBindings.findChildViewById(rootView, id);
      if (replyRl == null) {
        break missingId;
      }

      id = R.id.mm_fd_reply_tv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      return new UserFragmentMineFdItemBinding((LinearLayout) rootView, container, leftIv,
          questionIv, questionTv, replyRl, replyTv);
    }
    // For example, if only replyTv is missing, the first four lookups pass, id is mm_fd_reply_tv,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
