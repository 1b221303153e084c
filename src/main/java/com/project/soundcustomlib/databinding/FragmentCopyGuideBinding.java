/*
 * Holds the RecyclerView from fragment_copy_guide and the click variable; unlike the guide-2
 * binding, it has no protocol view. bind attaches to an already inflated view through the default
 * component and this layout id.
 */
package com.project.soundcustomlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.soundcustomlib.R;
import com.project.soundcustomlib.fragment.SoundCopyGuideFragment;

/** Data binding for fragment_copy_guide: the guide's list; variable click. */
public abstract class FragmentCopyGuideBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass each time the button is clicked; while it is null, clicks do nothing.
   */
  protected SoundCopyGuideFragment.CopyGuideClickHandler click;

  protected FragmentCopyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(SoundCopyGuideFragment.CopyGuideClickHandler click);

  public static FragmentCopyGuideBinding bind(View view) {
    return (FragmentCopyGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_copy_guide);
  }
}
