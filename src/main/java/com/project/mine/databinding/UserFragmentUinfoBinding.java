/*
 * Binds the user_fragment_uinfo layout, which has a FrameLayout root, unlike the LinearLayout
 * roots of the sibling bindings. The inflate methods create the hierarchy and call bind, which
 * checks eleven child IDs one by one in a fixed order. bind constructs the binding only when all
 * of them resolve; on the first failure it throws with that child's resource name. Once a binding
 * exists, every public field points to a live view inside the root.
 */
package com.project.mine.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;

public final class UserFragmentUinfoBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the layout's root; container refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView manIv;

  @NonNull
  public final LinearLayout manLl;

  @NonNull
  public final TextView nTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final EditText niceEt;

  @NonNull
  public final RelativeLayout phoneRl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout pwdRl;

  @NonNull
  public final TextView pwdTv;

  @NonNull
  public final ImageView womenIv;

  @NonNull
  public final LinearLayout womenLl;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * container.
   */
  private UserFragmentUinfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView manIv, @NonNull LinearLayout manLl,
      @NonNull TextView nTv, @NonNull TextView saveTv, @NonNull EditText niceEt,
      @NonNull RelativeLayout phoneRl, @NonNull TextView phoneTv, @NonNull RelativeLayout pwdRl,
      @NonNull TextView pwdTv, @NonNull ImageView womenIv, @NonNull LinearLayout womenLl) {
    this.rootView = rootView;
    this.container = container;
    this.manIv = manIv;
    this.manLl = manLl;
    this.nTv = nTv;
    this.saveTv = saveTv;
    this.niceEt = niceEt;
    this.phoneRl = phoneRl;
    this.phoneTv = phoneTv;
    this.pwdRl = pwdRl;
    this.pwdTv = pwdTv;
    this.womenIv = womenIv;
    this.womenLl = womenLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached during inflation; addView below
    // attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_uinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUinfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor and keeps in id the ID whose lookup
    // failed.
    missingId: {
      // The cast requires a FrameLayout root; any other root type throws ClassCastException before
      // the child checks begin.
      FrameLayout container = (FrameLayout) rootView;

      // The lookups run in this order from manIv to womenLl, so only the first missing child in
      // that order is reported even if later ones are also absent.
      id = R.id.manIv;
      ImageView manIv = ViewBindings.findChildViewById(rootView, id);
      if (manIv == null) {
        break missingId;
      }

      id = R.id.manLl;
      LinearLayout manLl = ViewBindings.findChildViewById(rootView, id);
      if (manLl == null) {
        break missingId;
      }

      id = R.id.n_tv;
      TextView nTv = ViewBindings.findChildViewById(rootView, id);
      if (nTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.user_fg_info_nice_et;
      // Typed as EditText; a view of another class with this ID fails with a cast error, not with
      // the missing-view message.
      EditText niceEt = ViewBindings.findChildViewById(rootView, id);
      if (niceEt == null) {
        break missingId;
      }

      id = R.id.user_fg_info_phone_rl;
      RelativeLayout phoneRl = ViewBindings.findChildViewById(rootView, id);
      if (phoneRl == null) {
        break missingId;
      }

      id = R.id.user_fg_info_phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.user_fg_info_pwd_rl;
      RelativeLayout pwdRl = ViewBindings.findChildViewById(rootView, id);
      if (pwdRl == null) {
        break missingId;
      }

      id = R.id.user_fg_info_pwd_tv;
      TextView pwdTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdTv == null) {
        break missingId;
      }

      id = R.id.womenIv;
      ImageView womenIv = ViewBindings.findChildViewById(rootView, id);
      if (womenIv == null) {
        break missingId;
      }

      id = R.id.womenLl;
      LinearLayout womenLl = ViewBindings.findChildViewById(rootView, id);
      if (womenLl == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null views.
      return new UserFragmentUinfoBinding((FrameLayout) rootView, container, manIv, manLl, nTv,
          saveTv, niceEt, phoneRl, phoneTv, pwdRl, pwdTv, womenIv, womenLl);
    }
    // For example, if pwdRl is absent, the seven lookups before it succeed, id is
    // user_fg_info_pwd_rl, and the exception message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
