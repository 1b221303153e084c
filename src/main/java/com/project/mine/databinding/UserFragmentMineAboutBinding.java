/*
 * Binds the views of the user_fragment_mine_about layout to final fields, so callers reach them
 * without doing their own lookups. Both inflate methods end in bind, and a view that is already
 * inflated can be passed to bind directly. bind looks up thirteen child views by resource ID in a
 * fixed order and calls the constructor only when every one is found, so each public field is
 * non-null on any instance. The root view is held twice: privately for getRoot and publicly as
 * container.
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

/**
 * 关于我们
 */
public final class UserFragmentMineAboutBinding implements ViewBinding {
  /**
   * Always the same object as container; getRoot returns it to satisfy the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View topRl;

  @NonNull
  public final TextView bTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final RelativeLayout newsRl;

  @NonNull
  public final RelativeLayout signoutRl;

  @NonNull
  public final RelativeLayout telRl;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final RelativeLayout weChatRl;

  @NonNull
  public final TextView weChatTv;

  @NonNull
  public final RelativeLayout weiBoRl;

  @NonNull
  public final TextView weiBoTv;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; it only stores the
   * references and checks nothing itself.
   */
  private UserFragmentMineAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View topRl, @NonNull TextView bTv,
      @NonNull ImageView logoIv, @NonNull TextView msgTv, @NonNull RelativeLayout newsRl,
      @NonNull RelativeLayout signoutRl, @NonNull RelativeLayout telRl, @NonNull TextView telTv,
      @NonNull TextView versionTv, @NonNull RelativeLayout weChatRl, @NonNull TextView weChatTv,
      @NonNull RelativeLayout weiBoRl, @NonNull TextView weiBoTv) {
    this.rootView = rootView;
    this.container = container;
    this.topRl = topRl;
    this.bTv = bTv;
    this.logoIv = logoIv;
    this.msgTv = msgTv;
    this.newsRl = newsRl;
    this.signoutRl = signoutRl;
    this.telRl = telRl;
    this.telTv = telTv;
    this.versionTv = versionTv;
    this.weChatRl = weChatRl;
    this.weChatTv = weChatTv;
    this.weiBoRl = weiBoRl;
    this.weiBoTv = weiBoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static UserFragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is done
    // separately below. Calling with attachToParent true and a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.user_fragment_mine_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineAboutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, while id still
    // holds the ID that was being searched for.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.top_rl;
      View topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_b_tv;
      TextView bTv = ViewBindings.findChildViewById(rootView, id);
      if (bTv == null) {
        break missingId;
      }

      id = R.id.user_fg_about_logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.user_fg_about_msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.user_fg_about_news_rl;
      RelativeLayout newsRl = ViewBindings.findChildViewById(rootView, id);
      if (newsRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_signout_rl;
      RelativeLayout signoutRl = ViewBindings.findChildViewById(rootView, id);
      if (signoutRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_tel_rl;
      RelativeLayout telRl = ViewBindings.findChildViewById(rootView, id);
      if (telRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_tel_tv;
      TextView telTv = ViewBindings.findChildViewById(rootView, id);
      if (telTv == null) {
        break missingId;
      }

      id = R.id.user_fg_about_version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.user_fg_about_weChat_rl;
      RelativeLayout weChatRl = ViewBindings.findChildViewById(rootView, id);
      if (weChatRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_weChat_tv;
      TextView weChatTv = ViewBindings.findChildViewById(rootView, id);
      if (weChatTv == null) {
        break missingId;
      }

      id = R.id.user_fg_about_weiBo_rl;
      RelativeLayout weiBoRl = ViewBindings.findChildViewById(rootView, id);
      if (weiBoRl == null) {
        break missingId;
      }

      id = R.id.user_fg_about_weiBo_tv;
      TextView weiBoTv = ViewBindings.findChildViewById(rootView, id);
      if (weiBoTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new UserFragmentMineAboutBinding((LinearLayout) rootView, container, topRl, bTv,
          logoIv, msgTv, newsRl, signoutRl, telRl, telTv, versionTv, weChatRl, weChatTv, weiBoRl,
          weiBoTv);
    }
    // Turns the failing ID into its full resource name of the form package:id/entry. For example,
    // if telRl is absent, the six lookups before it succeed and the message ends in
    // id/user_fg_about_tel_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
