/*
 * View binding for the user_fragment_feedback layout, which has a FrameLayout root holding a top
 * bar, a content edit field, three picture slots with their manager, and submit and count texts.
 * The inflate overloads inflate without attaching, attach by hand when asked, and finish in bind.
 * bind looks up eleven required descendants in a fixed order and builds the binding only when all
 * of them are found. rootLayout is the root view itself, the same object that getRoot() returns.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.mine.R;
import com.project.mine.ui.widget.AddPicRelativeLayout;
import com.project.mine.ui.widget.AddPicViewGroupLayout;

public final class UserFragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView addPicImage;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final AddPicViewGroupLayout picManagerLayout;

  @NonNull
  public final AddPicRelativeLayout picOneLayout;

  @NonNull
  public final AddPicRelativeLayout picThreeLayout;

  @NonNull
  public final AddPicRelativeLayout picTwoLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView watchNumText;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public static UserFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private UserFragmentFeedbackBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView rightText, @NonNull TextView titleText, @NonNull ImageView addPicImage,
      @NonNull EditText contentEdit, @NonNull AddPicViewGroupLayout picManagerLayout,
      @NonNull AddPicRelativeLayout picOneLayout, @NonNull AddPicRelativeLayout picThreeLayout,
      @NonNull AddPicRelativeLayout picTwoLayout, @NonNull TextView submitText,
      @NonNull TextView watchNumText, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.rightText = rightText;
    this.titleText = titleText;
    this.addPicImage = addPicImage;
    this.contentEdit = contentEdit;
    this.picManagerLayout = picManagerLayout;
    this.picOneLayout = picOneLayout;
    this.picThreeLayout = picThreeLayout;
    this.picTwoLayout = picTwoLayout;
    this.submitText = submitText;
    this.watchNumText = watchNumText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static UserFragmentFeedbackBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first one missing is reported.
    int id;
    // Each lookup that fails breaks out with id still set to its own id. For example, if both
    // ff_fd_add_pic_iv and ff_fd_submit_tv are missing, the message names ff_fd_add_pic_iv,
    // because it is the fourth check and the submit text is the tenth.
    missingId: {
      id = R.id.common_top_back_iv;
      // findChildViewById searches only the descendants of rootView, so none of the eleven ids may
      // sit on the root itself.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.common_top_right_tv;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.common_top_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ff_fd_add_pic_iv;
      ImageView addPicImage = ViewBindings.findChildViewById(rootView, id);
      if (addPicImage == null) {
        break missingId;
      }

      id = R.id.ff_fd_content_et;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.ff_fd_pic_manager_vp;
      AddPicViewGroupLayout picManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (picManagerLayout == null) {
        break missingId;
      }

      // The picture slots are checked in the order one, three, two, so when several are missing,
      // the error names the first of them in that order.
      id = R.id.ff_fd_pic_one_apl;
      AddPicRelativeLayout picOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (picOneLayout == null) {
        break missingId;
      }

      id = R.id.ff_fd_pic_three_apl;
      AddPicRelativeLayout picThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (picThreeLayout == null) {
        break missingId;
      }

      id = R.id.ff_fd_pic_two_apl;
      AddPicRelativeLayout picTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (picTwoLayout == null) {
        break missingId;
      }

      id = R.id.ff_fd_submit_tv;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.ff_fd_watch_num_tv;
      TextView watchNumText = ViewBindings.findChildViewById(rootView, id);
      if (watchNumText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a FrameLayout fails here
      // with a ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // rootView and rootLayout are the same FrameLayout, passed twice, so getRoot() and
      // rootLayout return one object.
      return new UserFragmentFeedbackBinding((FrameLayout) rootView, backImage, rightText,
          titleText, addPicImage, contentEdit, picManagerLayout, picOneLayout, picThreeLayout,
          picTwoLayout, submitText, watchNumText, rootLayout);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
