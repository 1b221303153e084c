/*
 * Inflates the test_api layout and keeps typed references to its RelativeLayout root, a
 * ChatAnimImageView and two Buttons. The inflate overloads feed bind, which checks animIv, startBt
 * and stopBt in that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.chatmodule.R;
import com.project.componentlibrary.widget.ChatAnimImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestApiBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final ChatAnimImageView animIv;

  @NonNull
  public final Button startBt;

  @NonNull
  public final Button stopBt;

  private TestApiBinding(@NonNull RelativeLayout rootView, @NonNull ChatAnimImageView animIv,
      @NonNull Button startBt, @NonNull Button stopBt) {
    this.rootView = rootView;
    this.animIv = animIv;
    this.startBt = startBt;
    this.stopBt = stopBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own view. The view is then
    // added by hand when asked, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.test_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestApiBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the lookup that failed, and the code after the
    // block uses it for the error message.
    missingId: {
      id = R.id.animIv;
      ChatAnimImageView animIv = ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.startBt;
      Button startBt = ViewBindings.findChildViewById(rootView, id);
      if (startBt == null) {
        break missingId;
      }

      id = R.id.stopBt;
      Button stopBt = ViewBindings.findChildViewById(rootView, id);
      if (stopBt == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new TestApiBinding((RelativeLayout) rootView, animIv, startBt, stopBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
