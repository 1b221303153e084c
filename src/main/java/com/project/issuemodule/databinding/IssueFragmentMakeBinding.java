/*
 * Binds the views of the issue_fragment_make layout to typed final fields, so callers reach each
 * child view without their own lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind can also be called directly on a view that is already inflated. It finds
 * every required child by resource ID and hands them all to the private constructor. Every lookup
 * must succeed, so an instance always holds all twenty-two child references plus the root
 * LinearLayout, and an absent view stops construction with an exception naming its resource.
 */
package com.project.issuemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.componentlibrary.widget.ChatAnimImageView;
import com.project.componentlibrary.widget.ChatVoiceItemTextView;
import com.project.issuemodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class IssueFragmentMakeBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot; bind fills it by casting the
   * view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatVoiceItemTextView adapterHomeAnswerTv;

  @NonNull
  public final TextView adapterHomeAskTv;

  /**
   * Filled from the view with ID common_top_back_iv. Several fields here have names that differ
   * from their IDs, so the constructor's parameter-to-field assignments are the map from layout ID
   * to field.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView commonTopTitleTv;

  @NonNull
  public final EditText answerEdit;

  @NonNull
  public final RelativeLayout answerVoiceLayout;

  @NonNull
  public final ChatAnimImageView animImage;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final EditText questionEdit;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView answerUserImage;

  @NonNull
  public final ImageView questionUserImage;

  @NonNull
  public final ChatVoiceItemTextView voiceText;

  @NonNull
  public final TextView voiceLabelText;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView hintLabelText;

  @NonNull
  public final LinearLayout issueRightLl;

  /**
   * Typed only as View, so using subclass-specific methods on it needs a cast by the caller.
   */
  @NonNull
  public final View voiceLayout;

  @NonNull
  public final ImageView left;

  @NonNull
  public final FrameLayout topRl;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument;
   * parameters follow the same order as the lookups in bind.
   */
  private IssueFragmentMakeBinding(@NonNull LinearLayout rootView,
      @NonNull ChatVoiceItemTextView adapterHomeAnswerTv, @NonNull TextView adapterHomeAskTv,
      @NonNull ImageView commonTopBackIv, @NonNull TextView commonTopTitleTv,
      @NonNull EditText issueFgAEt, @NonNull RelativeLayout issueFgAVrl,
      @NonNull ChatAnimImageView issueFgAnimIv, @NonNull TextView issueFgDelIv,
      @NonNull EditText issueFgQEt, @NonNull TextView issueFgTypeTv,
      @NonNull ImageView issueFgUserDIv, @NonNull ImageView issueFgUserQIv,
      @NonNull ChatVoiceItemTextView issueFgVcTv, @NonNull TextView issueFgVoiceTv,
      @NonNull TextView issueFmgAddTv, @NonNull TextView issueFmgQuestionTv,
      @NonNull TextView issueFmgReplyTv, @NonNull TextView issueHintLabTv,
      @NonNull LinearLayout issueRightLl, @NonNull View issueVoiceLayout, @NonNull ImageView left,
      @NonNull FrameLayout topRl) {
    this.rootView = rootView;
    this.adapterHomeAnswerTv = adapterHomeAnswerTv;
    this.adapterHomeAskTv = adapterHomeAskTv;
    this.backImage = commonTopBackIv;
    this.commonTopTitleTv = commonTopTitleTv;
    this.answerEdit = issueFgAEt;
    this.answerVoiceLayout = issueFgAVrl;
    this.animImage = issueFgAnimIv;
    this.deleteText = issueFgDelIv;
    this.questionEdit = issueFgQEt;
    this.typeText = issueFgTypeTv;
    this.answerUserImage = issueFgUserDIv;
    this.questionUserImage = issueFgUserQIv;
    this.voiceText = issueFgVcTv;
    this.voiceLabelText = issueFgVoiceTv;
    this.addText = issueFmgAddTv;
    this.questionText = issueFmgQuestionTv;
    this.replyText = issueFmgReplyTv;
    this.hintLabelText = issueHintLabTv;
    this.issueRightLl = issueRightLl;
    this.voiceLayout = issueVoiceLayout;
    this.left = left;
    this.topRl = topRl;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static IssueFragmentMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueFragmentMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false so it returns the layout root itself
    // rather than the parent; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.issue_fragment_make, parent, false);
    // Attaching is done by hand after inflation so bind still receives the layout root. This
    // branch calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills every field from the views under rootView. rootView must be the root of
   * issue_fragment_make, a LinearLayout, or the cast before the constructor call fails.
   */
  @NonNull
  public static IssueFragmentMakeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    // Labeled block: a failed lookup breaks out, skipping the return and reaching the exception
    // below; the block returns only when all twenty-two lookups succeed.
    missingId: {
      id = R.id.adapter_home_answer_tv;
      // findChildViewById searches the views under rootView for the ID and yields null when none
      // has it, which is what each following check tests.
      ChatVoiceItemTextView adapterHomeAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAnswerTv == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent the error reports only the
      // first. For example, if both issue_fg_q_et and top_rl are missing, bind stops at
      // issue_fg_q_et and the message names that resource.
      id = R.id.adapter_home_ask_tv;
      TextView adapterHomeAskTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterHomeAskTv == null) {
        break missingId;
      }

      id = R.id.common_top_back_iv;
      ImageView commonTopBackIv = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBackIv == null) {
        break missingId;
      }

      id = R.id.common_top_title_tv;
      TextView commonTopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonTopTitleTv == null) {
        break missingId;
      }

      id = R.id.issue_fg_a_et;
      EditText issueFgAEt = ViewBindings.findChildViewById(rootView, id);
      if (issueFgAEt == null) {
        break missingId;
      }

      id = R.id.issue_fg_a_vrl;
      RelativeLayout issueFgAVrl = ViewBindings.findChildViewById(rootView, id);
      if (issueFgAVrl == null) {
        break missingId;
      }

      id = R.id.issue_fg_anim_iv;
      ChatAnimImageView issueFgAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgAnimIv == null) {
        break missingId;
      }

      id = R.id.issue_fg_del_iv;
      TextView issueFgDelIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgDelIv == null) {
        break missingId;
      }

      id = R.id.issue_fg_q_et;
      EditText issueFgQEt = ViewBindings.findChildViewById(rootView, id);
      if (issueFgQEt == null) {
        break missingId;
      }

      id = R.id.issue_fg_type_tv;
      TextView issueFgTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgTypeTv == null) {
        break missingId;
      }

      id = R.id.issue_fg_user_d_iv;
      ImageView issueFgUserDIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgUserDIv == null) {
        break missingId;
      }

      id = R.id.issue_fg_user_q_iv;
      ImageView issueFgUserQIv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgUserQIv == null) {
        break missingId;
      }

      id = R.id.issue_fg_vc_tv;
      ChatVoiceItemTextView issueFgVcTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgVcTv == null) {
        break missingId;
      }

      id = R.id.issue_fg_voice_tv;
      TextView issueFgVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFgVoiceTv == null) {
        break missingId;
      }

      id = R.id.issue_fmg_add_tv;
      TextView issueFmgAddTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFmgAddTv == null) {
        break missingId;
      }

      id = R.id.issue_fmg_question_tv;
      TextView issueFmgQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFmgQuestionTv == null) {
        break missingId;
      }

      id = R.id.issue_fmg_reply_tv;
      TextView issueFmgReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (issueFmgReplyTv == null) {
        break missingId;
      }

      id = R.id.issueHintLabTv;
      TextView issueHintLabTv = ViewBindings.findChildViewById(rootView, id);
      if (issueHintLabTv == null) {
        break missingId;
      }

      id = R.id.issue_right_ll;
      LinearLayout issueRightLl = ViewBindings.findChildViewById(rootView, id);
      if (issueRightLl == null) {
        break missingId;
      }

      id = R.id.issueVoiceLayout;
      View issueVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueVoiceLayout == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.top_rl;
      FrameLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new IssueFragmentMakeBinding((LinearLayout) rootView, adapterHomeAnswerTv,
          adapterHomeAskTv, commonTopBackIv, commonTopTitleTv, issueFgAEt, issueFgAVrl,
          issueFgAnimIv, issueFgDelIv, issueFgQEt, issueFgTypeTv, issueFgUserDIv, issueFgUserQIv,
          issueFgVcTv, issueFgVoiceTv, issueFmgAddTv, issueFmgQuestionTv, issueFmgReplyTv,
          issueHintLabTv, issueRightLl, issueVoiceLayout, left, topRl);
    }
    // Turns the numeric ID of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, never as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
