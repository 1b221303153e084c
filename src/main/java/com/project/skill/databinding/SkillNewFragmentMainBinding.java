/*
 * Wraps the skill_new_fragment_main layout, giving typed final fields for nine child views. They
 * are an MZBannerView, a SkillNestedScrollView, a TabLayout with a ViewPager, a top area of a
 * FrameLayout, two ImageViews and a title TextView, and a LinearLayout with id table_pager_view.
 * inflate inflates the layout and passes the root to bind, which checks the children in a fixed
 * order and builds the instance only if all nine exist. A missing child stops the checks at that
 * point and raises a NullPointerException naming its id. The root is cast to FrameLayout.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.project.skill.R;
import com.project.skill.widget.SkillNestedScrollView;
import com.zhouwei.mzbanner.MZBannerView;

public final class SkillNewFragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MZBannerView bannerView;

  @NonNull
  public final SkillNestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout tablePagerView;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final ImageView topLeftColorImage;

  @NonNull
  public final ImageView topRightColorImage;

  @NonNull
  public final TextView topTitleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in the order bind finds the views, which differs from the field declaration
   * order; each is stored unchanged.
   */
  private SkillNewFragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull MZBannerView bannerView, @NonNull SkillNestedScrollView nestedScrollView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull FrameLayout topLayout, @NonNull LinearLayout tablePagerView,
      @NonNull ImageView topLeftColorImage, @NonNull ImageView topRightColorImage,
      @NonNull TextView topTitleText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.topLayout = topLayout;
    this.tablePagerView = tablePagerView;
    this.topLeftColorImage = topLeftColorImage;
    this.topRightColorImage = topRightColorImage;
    this.topTitleText = topTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root. If attachToParent is true, the root
    // is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.skill_new_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillNewFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, each recording its id first; if, say, both the TabLayout
    // and the ViewPager are absent, the break happens at skill_fg_tab_layout and that name is
    // reported.
    missingId: {
      id = R.id.main_at_banner;
      MZBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      SkillNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.skill_fg_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.skill_fg_viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // topLayout is looked up as a child of the root, so it is a separate FrameLayout from the
      // root even though both share the type.
      id = R.id.skill_main_top_ll;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.table_pager_view;
      LinearLayout tablePagerView = ViewBindings.findChildViewById(rootView, id);
      if (tablePagerView == null) {
        break missingId;
      }

      id = R.id.top_color_left_iv;
      ImageView topLeftColorImage = ViewBindings.findChildViewById(rootView, id);
      if (topLeftColorImage == null) {
        break missingId;
      }

      id = R.id.top_color_right_iv;
      ImageView topRightColorImage = ViewBindings.findChildViewById(rootView, id);
      if (topRightColorImage == null) {
        break missingId;
      }

      id = R.id.top_color_title_tv;
      TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      return new SkillNewFragmentMainBinding((FrameLayout) rootView, bannerView, nestedScrollView,
          tabLayout, viewPager, topLayout, tablePagerView, topLeftColorImage, topRightColorImage,
          topTitleText);
    }
    // getResourceName yields the package, type and entry name of the id, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
