/*
 * Holds the views from activity_speaker_list that have ids, along with the vm variable. The
 * subclass fills these fields from the mapped views and decides what setting vm does.
 */
package com.project.soundcustomlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.project.soundcustomlib.viewmodel.SpeakerListViewModel;

/** Data binding for activity_speaker_list: the tabs, their pages and the title bar; variable vm. */
public abstract class ActivitySpeakerListBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final View topRl;

  public final ViewPager2 viewPager2;

  /**
   * Protected so the subclass can store it in setVm and read it from its text listener; getVm
   * returns whatever was last set, which may be null.
   */
  protected SpeakerListViewModel vm;

  protected ActivitySpeakerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, View topRl, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topRl = topRl;
    this.viewPager2 = viewPager2;
  }

  public abstract void setVm(SpeakerListViewModel vm);

  public SpeakerListViewModel getVm() {
    return vm;
  }
}
