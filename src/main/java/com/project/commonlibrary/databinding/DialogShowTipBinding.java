/*
 * Binds the dialog_show_tip layout: a title, content text, a ScrollView, and left and right tip
 * texts with a middle line, under a LinearLayout root. The inflate overloads build the view tree
 * and pass it to bind. bind checks six children one at a time and throws a NullPointerException
 * naming the first one it cannot find. container is not looked up; it is the root cast to
 * LinearLayout, so it and getRoot() return the same view.
 */
package com.project.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.R;

public final class DialogShowTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftTip;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView rightTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView scrollView;

  private DialogShowTipBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView leftTip, @NonNull View middleLine, @NonNull TextView rightTip,
      @NonNull TextView title, @NonNull LinearLayout container, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.content = content;
    this.leftTip = leftTip;
    this.middleLine = middleLine;
    this.rightTip = rightTip;
    this.title = title;
    this.container = container;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTipBinding bind(@NonNull View rootView) {


    int id;
    // id always holds the ID of the current lookup, so a break leaves it pointing at the view that
    // was missing.
    missingId: {

      id = R.id.dialog_tip_content_tv;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }


      id = R.id.dialog_tip_left_tv;
      TextView leftTip = ViewBindings.findChildViewById(rootView, id);
      if (leftTip == null) {
        break missingId;
      }


      id = R.id.dialog_tip_middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }


      id = R.id.dialog_tip_right_tv;
      TextView rightTip = ViewBindings.findChildViewById(rootView, id);
      if (rightTip == null) {
        break missingId;
      }


      id = R.id.dialog_tip_title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }


      // With no lookup here, this line cannot trigger the break, and its position between the
      // checks does not change which ID gets reported.
      LinearLayout container = (LinearLayout) rootView;

      // scrollView is checked last, so if both title and scrollView are missing, the message names
      // dialog_tip_title_tv.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }


      return new DialogShowTipBinding((LinearLayout) rootView, content, leftTip, middleLine,
          rightTip, title, container, scrollView);
    }
    // The integer ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
