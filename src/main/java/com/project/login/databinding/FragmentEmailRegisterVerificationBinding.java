/*
 * Gives typed access to seven views of fragment_email_register_verification under a LinearLayout
 * root: four TextViews, an ImageView, a ClearEditText and a VerificationCodeInput. inflate
 * produces the view unattached, adds it to the parent only when asked, then calls bind. bind
 * resolves each child by ID in a fixed order and throws on the first one absent, naming it, so a
 * returned binding has all seven views.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.baselibrary.widget.VerificationCodeInput;
import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

public final class FragmentEmailRegisterVerificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView confirmTv;

  public final ClearEditText passwordEt;

  public final ImageView showImage;

  /**
   * Typed to the baselibrary widget, so the view under this ID must be that class or the lookup
   * cast in bind fails.
   */
  public final VerificationCodeInput codeInput;

  public final TextView phoneTv;

  public final TextView countTv;

  public final TextView resendTv;

  public static FragmentEmailRegisterVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEmailRegisterVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_email_register_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentEmailRegisterVerificationBinding(LinearLayout rootView, TextView confirmTv,
      ClearEditText passwordEt, ImageView showImage, VerificationCodeInput codeInput,
      TextView phoneTv, TextView countTv, TextView resendTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.passwordEt = passwordEt;
    this.showImage = showImage;
    this.codeInput = codeInput;
    this.phoneTv = phoneTv;
    this.countTv = countTv;
    this.resendTv = resendTv;
  }

  public static FragmentEmailRegisterVerificationBinding bind(View rootView) {
    // Tracks the ID most recently looked up, which is what the error path reports.
    int id;
    // A null lookup breaks out of this block; falling off its end never happens because the block
    // ends in a return.
    missingId: {
      id = R.id.uv_email_confirm_tv;
      TextView confirmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.uv_email_fg_pwd_pwd_et;
      // A view of another type under this ID throws ClassCastException here rather than taking the
      // missing-ID path.
      ClearEditText passwordEt = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.uv_email_fg_pwd_show_iv;
      ImageView showImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.uv_email_rg_code_input_vt;
      // Same rule: only a missing view is reported by name, a wrong type fails on the cast.
      VerificationCodeInput codeInput = (VerificationCodeInput) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.uv_email_rg_code_phone_tv;
      TextView phoneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.uv_email_rg_count_tv;
      TextView countTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.uv_email_rg_resend_tv;
      TextView resendTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must also be a LinearLayout for this
      // cast.
      return new FragmentEmailRegisterVerificationBinding((LinearLayout) rootView, confirmTv,
          passwordEt, showImage, codeInput, phoneTv, countTv, resendTv);
    }
    // For example, if only the resend text is absent, id still holds R.id.uv_email_rg_resend_tv
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
