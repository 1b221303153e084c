/*
 * Binds the issue dialog fragment layout to typed fields. Its LinearLayout root holds a question
 * text, an answer container and voice text view, an animated image and two image views. inflate
 * builds the tree and calls bind, which looks up six children by id in a fixed order and throws a
 * NullPointerException naming the first that is absent. Callers reach the widgets through the
 * public final fields.
 */
package com.project.issuemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.componentlibrary.widget.ChatAnimImageView;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;
import com.project.issuemodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IssueDialogFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout adapterHomeAnswerLl;

  public final ChatVoiceItemTextView adapterHomeAnswerTv;

  public final TextView adapterHomeAskTv;

  public final ChatAnimImageView issueFgAnimIv;

  public final ImageView issueFgUserDIv;

  public final ImageView left;

  private IssueDialogFragmentBinding(LinearLayout rootView, RelativeLayout adapterHomeAnswerLl,
      ChatVoiceItemTextView adapterHomeAnswerTv, TextView adapterHomeAskTv,
      ChatAnimImageView issueFgAnimIv, ImageView issueFgUserDIv, ImageView left) {
    this.rootView = rootView;
    this.adapterHomeAnswerLl = adapterHomeAnswerLl;
    this.adapterHomeAnswerTv = adapterHomeAnswerTv;
    this.adapterHomeAskTv = adapterHomeAskTv;
    this.issueFgAnimIv = issueFgAnimIv;
    this.issueFgUserDIv = issueFgUserDIv;
    this.left = left;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IssueDialogFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IssueDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view is added to it below
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.issue_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IssueDialogFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order is answer container, answer text, ask text, anim image, user image, left. The first
    // null ends the block with id naming it; for example, a missing left with all others present
    // reports R.id.left.
    missingId: {
      id = R.id.adapter_home_answer_ll;
      RelativeLayout adapterHomeAnswerLl = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAnswerLl == null) {
        break missingId;
      }

      id = R.id.adapter_home_answer_tv;
      // The assignment casts to ChatVoiceItemTextView, so a view of any other class under this id
      // throws ClassCastException.
      ChatVoiceItemTextView adapterHomeAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAnswerTv == null) {
        break missingId;
      }

      id = R.id.adapter_home_ask_tv;
      TextView adapterHomeAskTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAskTv == null) {
        break missingId;
      }

      id = R.id.issue_fg_anim_iv;
      // Likewise, the view under issue_fg_anim_iv must be a ChatAnimImageView.
      ChatAnimImageView issueFgAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgAnimIv == null) {
        break missingId;
      }

      id = R.id.issue_fg_user_d_iv;
      ImageView issueFgUserDIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgUserDIv == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      return new IssueDialogFragmentBinding((LinearLayout) rootView, adapterHomeAnswerLl,
          adapterHomeAnswerTv, adapterHomeAskTv, issueFgAnimIv, issueFgUserDIv, left);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
