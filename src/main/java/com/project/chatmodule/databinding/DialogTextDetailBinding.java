/*
 * Holds the views of the dialog_text_detail layout: a FrameLayout root, a ScrollView, an ImageView
 * and five TextViews. bind looks up seven children by ID in a fixed order and constructs the
 * binding only when all are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first one missing. The root is returned by getRoot and also exposed as the
 * public container, and it is cast only after all lookups succeed.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.chatmodule.R;

public final class DialogTextDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView chatDetail;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView dialogTextCopy;

  @NonNull
  public final TextView dialogTextSave;

  @NonNull
  public final TextView dialogTextShare;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Every argument is non-null by construction, because bind checks each lookup before calling
   * this.
   */
  private DialogTextDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView chatDetail, @NonNull ImageView close, @NonNull TextView detailTitle,
      @NonNull TextView dialogTextCopy, @NonNull TextView dialogTextSave,
      @NonNull TextView dialogTextShare, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.container = container;
    this.chatDetail = chatDetail;
    this.close = close;
    this.detailTitle = detailTitle;
    this.dialogTextCopy = dialogTextCopy;
    this.dialogTextSave = dialogTextSave;
    this.dialogTextShare = dialogTextShare;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated FrameLayout; when attachToParent is true
    // the view is added to parent next, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so a layout missing both close and scrollView produces an error
    // naming close.
    missingId: {
      id = R.id.chat_detail;
      TextView chatDetail = ViewBindings.findChildViewById(rootView, id);
      if (chatDetail == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.dialog_text_copy;
      TextView dialogTextCopy = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextCopy == null) {
        break missingId;
      }

      id = R.id.dialog_text_save;
      TextView dialogTextSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextSave == null) {
        break missingId;
      }

      id = R.id.dialog_text_share;
      TextView dialogTextShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextShare == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This cast comes after every lookup, so a missing view is reported before a root of the
      // wrong type can cause a ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      return new DialogTextDetailBinding((FrameLayout) rootView, container, chatDetail, close,
          detailTitle, dialogTextCopy, dialogTextSave, dialogTextShare, scrollView);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
