/*
 * Holds typed references to the views of the address_add_fragment layout, so callers can reach
 * them without searching by id again. Instances come only from inflate or bind. inflate builds the
 * view tree and hands its root to bind. bind resolves each required view by id, wraps the subtree
 * under topRL in an O2oTopTextLayoutBinding, and only then calls the private constructor. Every
 * field is final and set once, so an instance stays tied to the single tree it was built from; if
 * any lookup fails, bind throws rather than returning a partial binding.
 */
package com.project.o2omodule.databinding;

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

import com.project.commonlibrary.widget.ClearEditText;
import com.project.o2omodule.R;
import com.project.o2omodule.widget.TagMangerLayout;

public final class AddressAddFragmentBinding implements ViewBinding {
  @NonNull
  public final TextView addLabTv;

  @NonNull
  public final TextView addressLabTv;

  @NonNull
  public final TextView addressRealTv;

  @NonNull
  public final RelativeLayout addressRl;

  @NonNull
  public final TextView contactLabTv;

  @NonNull
  public final ClearEditText contactNameEt;

  @NonNull
  public final ClearEditText detailEt;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final ImageView manIv;

  @NonNull
  public final LinearLayout manLl;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final TextView phoneLabTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final ImageView switchIv;

  @NonNull
  public final LinearLayout switchLl;

  @NonNull
  public final TagMangerLayout tagManagerLy;

  /**
   * This field holds a nested binding, not a view. bind finds the view with id topRL and hands it
   * to O2oTopTextLayoutBinding.bind, so the header's own children are reached through this object.
   */
  @NonNull
  public final O2oTopTextLayoutBinding topLayout;

  @NonNull
  public final ImageView womenIv;

  @NonNull
  public final LinearLayout womenLl;

  /**
   * This is not looked up by id: bind casts the rootView it receives, so the layout's root must be
   * a LinearLayout.
   */
  private final LinearLayout rootLayout;

  /**
   * Private so that an instance exists only after bind has found every view non-null; the
   * parameter order must match the call at the end of bind.
   */
  private AddressAddFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull TextView addLabTv,
      @NonNull TextView addressLabTv, @NonNull TextView addressRealTv,
      @NonNull RelativeLayout addressRl, @NonNull TextView contactLabTv,
      @NonNull ClearEditText contactNameEt, @NonNull ClearEditText detailEt, @NonNull TextView mTv,
      @NonNull ImageView manIv, @NonNull LinearLayout manLl, @NonNull ImageView nextIv,
      @NonNull ClearEditText phoneEt, @NonNull TextView phoneLabTv, @NonNull TextView submitTv,
      @NonNull ImageView switchIv, @NonNull LinearLayout switchLl,
      @NonNull TagMangerLayout tagManagerLy, @NonNull O2oTopTextLayoutBinding topLayout,
      @NonNull ImageView womenIv, @NonNull LinearLayout womenLl) {
    this.rootLayout = rootLayout;
    this.addLabTv = addLabTv;
    this.addressLabTv = addressLabTv;
    this.addressRealTv = addressRealTv;
    this.addressRl = addressRl;
    this.contactLabTv = contactLabTv;
    this.contactNameEt = contactNameEt;
    this.detailEt = detailEt;
    this.mTv = mTv;
    this.manIv = manIv;
    this.manLl = manLl;
    this.nextIv = nextIv;
    this.phoneEt = phoneEt;
    this.phoneLabTv = phoneLabTv;
    this.submitTv = submitTv;
    this.switchIv = switchIv;
    this.switchLl = switchLl;
    this.tagManagerLy = tagManagerLy;
    this.topLayout = topLayout;
    this.womenIv = womenIv;
    this.womenLl = womenLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
    // without a cast.
    return rootLayout;
  }

  @NonNull
  public static AddressAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root have nothing to resolve against, and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and parent only supplies layout params. Attaching by hand
    // below keeps the returned View as the layout root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.address_add_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressAddFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. The
    // final return is reached only when all lookups succeed. Because lookups run in this order, if
    // both addLabTv and womenLl are absent, the error names addLabTv.
    missingId: {
      id = R.id.addLabTv;
      // findChildViewById searches the descendants of rootView. Assigning its generic result to
      // TextView casts it, so a view of an unrelated class under this id throws ClassCastException
      // here.
      TextView addLabTv = ViewBindings.findChildViewById(rootView, id);
      if (addLabTv == null) {
        break missingId;
      }

      id = R.id.addressLabTv;
      TextView addressLabTv = ViewBindings.findChildViewById(rootView, id);
      if (addressLabTv == null) {
        break missingId;
      }

      id = R.id.addressRealTv;
      TextView addressRealTv = ViewBindings.findChildViewById(rootView, id);
      if (addressRealTv == null) {
        break missingId;
      }

      id = R.id.addressRl;
      RelativeLayout addressRl = ViewBindings.findChildViewById(rootView, id);
      if (addressRl == null) {
        break missingId;
      }

      id = R.id.contactLabTv;
      TextView contactLabTv = ViewBindings.findChildViewById(rootView, id);
      if (contactLabTv == null) {
        break missingId;
      }

      id = R.id.contactNameEt;
      ClearEditText contactNameEt = ViewBindings.findChildViewById(rootView, id);
      if (contactNameEt == null) {
        break missingId;
      }

      id = R.id.detailEt;
      ClearEditText detailEt = ViewBindings.findChildViewById(rootView, id);
      if (detailEt == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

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

      id = R.id.nextIv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      ClearEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneLabTv;
      TextView phoneLabTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabTv == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.switchIv;
      ImageView switchIv = ViewBindings.findChildViewById(rootView, id);
      if (switchIv == null) {
        break missingId;
      }

      id = R.id.switchLl;
      LinearLayout switchLl = ViewBindings.findChildViewById(rootView, id);
      if (switchLl == null) {
        break missingId;
      }

      id = R.id.tagManagerLy;
      TagMangerLayout tagManagerLy = ViewBindings.findChildViewById(rootView, id);
      if (tagManagerLy == null) {
        break missingId;
      }

      // Only the presence of topRL is checked here; its class and its children are left to
      // O2oTopTextLayoutBinding.bind.
      id = R.id.topRL;
      View topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }
      O2oTopTextLayoutBinding topLayout = O2oTopTextLayoutBinding.bind(topRL);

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

      // This cast runs only after every lookup has passed, and a root of any class other than
      // LinearLayout throws ClassCastException here.
      return new AddressAddFragmentBinding((LinearLayout) rootView, addLabTv, addressLabTv,
          addressRealTv, addressRl, contactLabTv, contactNameEt, detailEt, mTv, manIv, manLl,
          nextIv, phoneEt, phoneLabTv, submitTv, switchIv, switchLl, tagManagerLy, topLayout,
          womenIv, womenLl);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message. This String shares its name with the label, which Java
    // allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
