/*
 * Holds the protocol ClauseView and the RecyclerView from fragment_copy_guide2, along with the
 * click handler variable, which the subclass stores and calls on a button press. bind attaches to
 * an already inflated view through the default component and this layout id.
 */
package com.project.soundcustomlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.componentlibrary.widget.ClauseView;
import com.project.soundcustomlib.R;
import com.project.soundcustomlib.fragment.SoundCopyGuideFragment2;

/** Data binding for fragment_copy_guide2: the guide's list; variable click. */
public abstract class FragmentCopyGuide2Binding extends ViewDataBinding {
  public final ClauseView protocol;

  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass can read it on each click; while it is null, clicks do nothing.
   */
  protected SoundCopyGuideFragment2.CopyGuide2ClickHandler click;

  protected FragmentCopyGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount, ClauseView protocol,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protocol = protocol;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(SoundCopyGuideFragment2.CopyGuide2ClickHandler click);

  public static FragmentCopyGuide2Binding bind(View view) {
    // The cast holds only when the view was inflated from fragment_copy_guide2.
    return (FragmentCopyGuide2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_copy_guide2);
  }
}
