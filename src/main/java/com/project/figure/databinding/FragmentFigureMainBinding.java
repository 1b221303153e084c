/*
 * Holds the views of the fragment_figure_main layout, a RelativeLayout containing a ViewPager, a
 * FullProgressBar, two ImageViews, six TextViews and two more RelativeLayouts. The inflate
 * overloads create the tree and hand it to bind. bind looks up those twelve child views by id in a
 * fixed order and builds the holder only when all are found. Unlike FigureNewFragmentMainBinding,
 * it keeps no model or dirty state and only exposes the views.
 */
package com.project.figure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.figure.R;

@SuppressWarnings("unchecked")
public final class FragmentFigureMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
  
    @NonNull
    public final FullProgressBar loadLayout;
  
    @NonNull
    public final ImageView nextIv;
  
    @NonNull
    public final ImageView preIv;
  
    /**
     * Looked up by ff_fg_main_submit_tv, which is a different id from the ff_submit_tv used for
     * submitTv below, so the two fields refer to different views.
     */
    @NonNull
    public final TextView mainSubmitTv;
  
    @NonNull
    public final ViewPager viewPager;
  
    @NonNull
    public final TextView addTv;
  
    @NonNull
    public final TextView deleteTv;
  
    @NonNull
    public final TextView customTv;
  
    @NonNull
    public final TextView shareTv;
  
    @NonNull
    public final RelativeLayout netErrLayout;
  
    @NonNull
    public final TextView submitTv;
  
    @NonNull
    public final RelativeLayout topLayout;
  
  @NonNull
  public static FragmentFigureMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentFigureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the root's layout params. The root is attached in a separate step,
    // only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_figure_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentFigureMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FullProgressBar loadLayout, @NonNull ImageView nextIv, @NonNull ImageView preIv,
      @NonNull TextView mainSubmitTv, @NonNull ViewPager viewPager, @NonNull TextView addTv,
      @NonNull TextView deleteTv, @NonNull TextView customTv, @NonNull TextView shareTv,
      @NonNull RelativeLayout netErrLayout, @NonNull TextView submitTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.loadLayout = loadLayout;
    this.nextIv = nextIv;
    this.preIv = preIv;
    this.mainSubmitTv = mainSubmitTv;
    this.viewPager = viewPager;
    this.addTv = addTv;
    this.deleteTv = deleteTv;
    this.customTv = customTv;
    this.shareTv = shareTv;
    this.netErrLayout = netErrLayout;
    this.submitTv = submitTv;
    this.topLayout = topLayout;
  }
  
    @NonNull
    public static FragmentFigureMainBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out of this block, so exactly one id reaches
        // the error message: the first one missing in the order below. Finding all twelve views
        // leads straight to the return.
        missingId: {
            // ViewBindings.findChildViewById searches below each child of the root, so these views
            // may be nested at any depth, not just direct children.
            FullProgressBar loadLayout = ViewBindings.findChildViewById(rootView, R.id.ff_fg_main_load_ll);
      if (loadLayout == null) {
        id = R.id.ff_fg_main_load_ll;
        break missingId;
      }
            android.widget.ImageView nextIv = ViewBindings.findChildViewById(rootView, R.id.ff_fg_main_next_iv);
      if (nextIv == null) {
        id = R.id.ff_fg_main_next_iv;
        break missingId;
      }
            android.widget.ImageView preIv = ViewBindings.findChildViewById(rootView, R.id.ff_fg_main_pre_iv);
      if (preIv == null) {
        id = R.id.ff_fg_main_pre_iv;
        break missingId;
      }
            android.widget.TextView mainSubmitTv = ViewBindings.findChildViewById(rootView, R.id.ff_fg_main_submit_tv);
      if (mainSubmitTv == null) {
        id = R.id.ff_fg_main_submit_tv;
        break missingId;
      }
            androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.ff_fg_main_viewpager);
      if (viewPager == null) {
        id = R.id.ff_fg_main_viewpager;
        break missingId;
      }
            android.widget.TextView addTv = ViewBindings.findChildViewById(rootView, R.id.ff_main_add_tv);
      if (addTv == null) {
        id = R.id.ff_main_add_tv;
        break missingId;
      }
            android.widget.TextView deleteTv = ViewBindings.findChildViewById(rootView, R.id.ff_main_delete_tv);
      if (deleteTv == null) {
        id = R.id.ff_main_delete_tv;
        break missingId;
      }
            android.widget.TextView customTv = ViewBindings.findChildViewById(rootView, R.id.ff_main_figure_custom_tv);
      if (customTv == null) {
        id = R.id.ff_main_figure_custom_tv;
        break missingId;
      }
            android.widget.TextView shareTv = ViewBindings.findChildViewById(rootView, R.id.ff_main_figure_share_tv);
      if (shareTv == null) {
        id = R.id.ff_main_figure_share_tv;
        break missingId;
      }
            // The result is assigned to a RelativeLayout, so a view with this id of another type
            // fails there with a ClassCastException.
            android.widget.RelativeLayout netErrLayout = ViewBindings.findChildViewById(rootView, R.id.ff_net_err_rl);
      if (netErrLayout == null) {
        id = R.id.ff_net_err_rl;
        break missingId;
      }
            android.widget.TextView submitTv = ViewBindings.findChildViewById(rootView, R.id.ff_submit_tv);
      if (submitTv == null) {
        id = R.id.ff_submit_tv;
        break missingId;
      }
            android.widget.RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.top_rl);
      if (topLayout == null) {
        id = R.id.top_rl;
        break missingId;
      }
      // The root is cast only after every child is found, so a wrong root type surfaces as a
      // ClassCastException, not as the missing-id error.
      return new FragmentFigureMainBinding((RelativeLayout) rootView, loadLayout, nextIv, preIv,
          mainSubmitTv, viewPager, addTv, deleteTv, customTv, shareTv, netErrLayout, submitTv,
          topLayout);
    }
    // This line is reached only through break missingId; the message carries the full resource
    // name of the first missing view.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
