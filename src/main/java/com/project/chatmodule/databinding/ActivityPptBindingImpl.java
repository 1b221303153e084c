/*
 * Connects the three tappable views of the presentation layout to a click handler. Each view gets
 * a ButtonClickListener carrying a numeric id, and each tap comes back through
 * _internalCallbackOnClick, which reads the current handler and calls the matching method.
 * Listeners are attached once, when executeBindings consumes the full-rebind bit 0x4 set by
 * invalidateAll. Replacing the handler later needs no new listeners, because the handler is read
 * at tap time.
 */
package com.project.chatmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import callback.ButtonClickListener;

import com.project.chatmodule.R;
import com.project.chatmodule.ui.ChatPptActivity;
import com.project.chatmodule.viewmodel.ChatPptViewModel;

public class ActivityPptBindingImpl extends ActivityPptBinding implements ButtonClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The web view has no binding tag, so its id maps it to slot 4; the root and the three
    // clickable views are found by their tags in slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 4);
  }

  @NonNull
  private final FrameLayout rootLayout;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback3;

  // State: 0x2 click changed, 0x4 full rebind
  private long dirtyFlags = -1L;

  /**
   * Five slots, since the highest index used is 4.
   */
  public ActivityPptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[1], (WebView) bindings[4]);

    // The binding tags are needed only while mapBindings locates the views, so they are reset to
    // null here.
    this.saveLayout.setTag(null);
    this.shareLayout.setTag(null);
    this.backView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The second argument is the id handed back on tap: mCallback1 carries 2 and goes on
    // saveLayout, so a tap there reaches pptSave, while mCallback3 carries 1 and goes on backView,
    // reaching pptBack.
    this.mCallback1 = new ButtonClickListener(this, 2);
    this.mCallback2 = new ButtonClickListener(this, 3);
    this.mCallback3 = new ButtonClickListener(this, 1);
    // Replaces the initial all-ones value with 0x4 alone, so the first executeBindings attaches
    // the listeners.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter that runs during the view
    // updates marks a fresh pass instead of being cleared.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only the full-rebind bit attaches listeners; a pass caused by setClick alone (0x2) changes
    // nothing here.
    if ((dirtyFlags & 0x4L) != 0) {
      com.project.chatmodule.databinding.ActivityPptBindingImpl.this.saveLayout.setOnClickListener(mCallback1);
      com.project.chatmodule.databinding.ActivityPptBindingImpl.this.shareLayout.setOnClickListener(mCallback2);
      com.project.chatmodule.databinding.ActivityPptBindingImpl.this.backView.setOnClickListener(mCallback3);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int id, View arg0) {
    // With a null handler each tap is a no-op; an id outside 1 to 3 is ignored as well.
    ChatPptActivity.PptClickHandler click = this.click;

    boolean clickJavaLangObjectNull = (click != null);
    if (clickJavaLangObjectNull) {
      switch(id) {
        case 1: {
          click.pptBack();
          break;
        }
        case 2: {
          click.pptSave();
          break;
        }
        case 3: {
          click.pptShare();
          break;
        }
      }
    }
  }

  // Setters

  @Override
  public void setVm(@Nullable ChatPptViewModel Vm) {
    // Only stores the reference; no dirty bit, notification or rebind follows, and executeBindings
    // reads no view-model value.
    this.vm = Vm;
  }

  @Override
  public void setClick(@Nullable ChatPptActivity.PptClickHandler Click) {
    // Marks bit 0x2 and notifies BR.click observers before asking for a rebind.
    this.click = Click;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for ids other than vm and click, telling the caller the variable does not
    // belong to this layout.
    if (BR.vm == variableId) {
      setVm((ChatPptViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((ChatPptActivity.PptClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // Dirty notifiers

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered (local field count 0), so no change ever arrives here.
    return false;
  }
}
