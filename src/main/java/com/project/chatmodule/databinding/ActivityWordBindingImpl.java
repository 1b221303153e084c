/*
 * Keeps the text-editing screen in step with its view model and routes eight button taps to a
 * click proxy. Changes are recorded as bits in dirtyFlags: the setters mark 0x10 or 0x20, and the
 * four registered observables mark 0x1 to 0x8 through onFieldChange. executeBindings takes and
 * clears the flags. It then re-reads only the values whose own bit, the vm bit or the full-rebind
 * bit 0x40 is set, and writes them to the views. Listeners are attached once, on the full rebind.
 */
package com.project.chatmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import binding.BR;
import callback.ButtonClickListener;

import com.project.chatmodule.ui.ChatWordActivity;
import com.project.chatmodule.viewmodel.ChatWordViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapter.VisibilityBindingAdapter;

public class ActivityWordBindingImpl extends ActivityWordBinding implements ButtonClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is located by id alone; all twelve slots are filled from binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Clickable view with no public field; its tap carries id 5 and reaches recover.
   */
  @NonNull
  private final ImageView recoverView;

  @Nullable
  private final View.OnClickListener mCallback8;

  @Nullable
  private final View.OnClickListener mCallback6;

  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback7;

  @Nullable
  private final View.OnClickListener mCallback5;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback1;

  // State: 0x1 showFinishView, 0x2 content, 0x4 showEditView, 0x8 canEdit,
  // 0x10 vm, 0x20 click, 0x40 full rebind
  private long dirtyFlags = -1L;

  /**
   * Twelve slots, 0 to 11: root, showEditLayout, backView, editView, finishLayout, finishEditView,
   * rollbackView, recoverView, contentEdit, copyLayout, saveLayout, shareLayout.
   */
  public ActivityWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves observable slots 0 to 3, which updateRegistration and onFieldChange use.
    super(bindingComponent, root, 4, (ImageView) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (EditText) bindings[8], (TextView) bindings[3], (FrameLayout) bindings[1], (TextView) bindings[5], (ImageView) bindings[6], (FrameLayout) bindings[4]);

    this.backView.setTag(null);
    this.copyLayout.setTag(null);
    this.saveLayout.setTag(null);
    this.shareLayout.setTag(null);
    this.contentEdit.setTag(null);
    this.editView.setTag(null);
    this.showEditLayout.setTag(null);
    this.finishEditView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recoverView = (ImageView) bindings[7];
    this.recoverView.setTag(null);
    this.rollbackView.setTag(null);
    this.finishLayout.setTag(null);
    setRootTag(root);
    // Each id matches a case in _internalCallbackOnClick; for example, mCallback6 carries 6, is
    // set on copyLayout and leads to copy.
    this.mCallback8 = new ButtonClickListener(this, 8);
    this.mCallback6 = new ButtonClickListener(this, 6);
    this.mCallback4 = new ButtonClickListener(this, 4);
    this.mCallback2 = new ButtonClickListener(this, 2);
    this.mCallback7 = new ButtonClickListener(this, 7);
    this.mCallback5 = new ButtonClickListener(this, 5);
    this.mCallback3 = new ButtonClickListener(this, 3);
    this.mCallback1 = new ButtonClickListener(this, 1);
    // Overwrites the initial all-ones flags with 0x40 alone; through the masks below this bit
    // re-reads every value and attaches the listeners.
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
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change signalled while the views are
    // updated sets a bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Defaults used when vm or an observable is null: false for the three flags and null for the
    // text.
    boolean safeUnboxVmShowFinishViewGet = false;
    boolean safeUnboxVmCanEditGet = false;
    java.lang.String vmContentGetValue = null;
    boolean safeUnboxVmShowEditViewGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> vmShowFinishView = null;
    androidx.databinding.ObservableField<java.lang.Boolean> vmCanEdit = null;
    com.project.chatmodule.viewmodel.ChatWordViewModel vm = this.vm;
    androidx.lifecycle.LiveData<java.lang.String> vmContent = null;
    androidx.databinding.ObservableField<java.lang.Boolean> vmShowEditView = null;

    // 0x5f covers every bit except click (0x20), so a pass caused only by setClick skips all value
    // reads.
    if ((dirtyFlags & 0x5fL) != 0) {

      // 0x51 means full rebind, vm change or showFinishView change. Example: showFinishView
      // notifies and onFieldChange sets 0x1; here 0x1 & 0x51 is nonzero while 0x1 & 0x52, 0x54 and
      // 0x58 are zero, so only finishLayout is updated.
      if ((dirtyFlags & 0x51L) != 0) {

        if (vm != null) {
          vmShowFinishView = vm.getShowFinishView();
        }
        // Moves slot 0's listener to the current observable; when vm is null, null is passed and
        // the old observable loses its listener.
        updateRegistration(0, vmShowFinishView);

        // safeUnbox turns a missing field or a null value into false.
        safeUnboxVmShowFinishViewGet = ViewDataBinding.safeUnbox(vmShowFinishView != null ? vmShowFinishView.get() : null);
      }
      if ((dirtyFlags & 0x52L) != 0) {

        if (vm != null) {
          vmContent = vm.getContent();
        }
        // LiveData changes reach onContentChanged only while the binding has a lifecycle owner;
        // the current value is read here either way.
        updateLiveDataRegistration(1, vmContent);

        if (vmContent != null) {
          vmContentGetValue = vmContent.getValue();
        }
      }
      if ((dirtyFlags & 0x54L) != 0) {

        if (vm != null) {
          vmShowEditView = vm.getShowEditView();
        }
        updateRegistration(2, vmShowEditView);

        safeUnboxVmShowEditViewGet = ViewDataBinding.safeUnbox(vmShowEditView != null ? vmShowEditView.get() : null);
      }
      if ((dirtyFlags & 0x58L) != 0) {

        if (vm != null) {
          vmCanEdit = vm.getCanEdit();
        }
        updateRegistration(3, vmCanEdit);

        safeUnboxVmCanEditGet = ViewDataBinding.safeUnbox(vmCanEdit != null ? vmCanEdit.get() : null);
      }
    }
    // Listeners are set only on the full rebind; taps read this.click when they happen, so a later
    // setClick needs no reattachment.
    if ((dirtyFlags & 0x40L) != 0) {
      this.backView.setOnClickListener(mCallback1);
      this.copyLayout.setOnClickListener(mCallback6);
      this.saveLayout.setOnClickListener(mCallback7);
      this.shareLayout.setOnClickListener(mCallback8);
      this.editView.setOnClickListener(mCallback2);
      this.finishEditView.setOnClickListener(mCallback3);
      this.recoverView.setOnClickListener(mCallback5);
      this.rollbackView.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x58L) != 0) {
      // With canEdit false or null, the field takes neither key nor touch focus.
      this.contentEdit.setFocusable(safeUnboxVmCanEditGet);
      this.contentEdit.setFocusableInTouchMode(safeUnboxVmCanEditGet);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      // Runs on full rebind, vm change or content change (0x52), writing null text when vm or its
      // content is null.
      TextViewBindingAdapter.setText(this.contentEdit, vmContentGetValue);
    }
    if ((dirtyFlags & 0x54L) != 0) {
      VisibilityBindingAdapter.visible(this.showEditLayout, safeUnboxVmShowEditViewGet);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      VisibilityBindingAdapter.visible(this.finishLayout, safeUnboxVmShowFinishViewGet);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int id, View arg0) {
    // Ids 1 to 8 map to back, edit, finishEdit, rollback, recover, copy, save and share; with a
    // null proxy a tap does nothing.
    ChatWordActivity.ClickProxy click = this.click;

    boolean clickJavaLangObjectNull = (click != null);
    if (clickJavaLangObjectNull) {
      switch(id) {
        case 1: {
          click.back();
          break;
        }
        case 2: {
          click.edit();
          break;
        }
        case 3: {
          click.finishEdit();
          break;
        }
        case 4: {
          click.rollback();
          break;
        }
        case 5: {
          click.recover();
          break;
        }
        case 6: {
          click.copy();
          break;
        }
        case 7: {
          click.save();
          break;
        }
        case 8: {
          click.share();
          break;
        }
      }
    }
  }

  // Setters

  @Override
  public void setVm(@Nullable ChatWordViewModel Vm) {
    // Bit 0x10 is in all four value masks, so the next pass re-reads and re-registers every
    // observable of the new model, which drops the listeners on the old one.
    this.vm = Vm;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable ChatWordActivity.ClickProxy Click) {
    // No block in executeBindings tests bit 0x20, because the proxy is read on each tap; the bit
    // only keeps hasPendingBindings true until the pass runs.
    this.click = Click;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id leaves both variables untouched and yields false.
    if (BR.vm == variableId) {
      setVm((ChatWordViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((ChatWordActivity.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // Dirty notifiers

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 showFinishView, 1 content, 2
    // showEditView, 3 canEdit; a true result asks the framework for a rebind.
    switch (localFieldId) {
      case 0 :
        return onShowFinishViewChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onShowEditViewChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onCanEditChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onShowFinishViewChanged(androidx.databinding.ObservableField<java.lang.Boolean> VmShowFinishView, int fieldId) {
    // Only a whole-value notification (BR._all) sets the bit. Returning true makes the
    // framework request a rebind; other property ids are ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as the handler above, marking bit 0x2 so that only the text is refreshed.
   */
  private boolean onContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks 0x4, which refreshes only showEditLayout's visibility.
   */
  private boolean onShowEditViewChanged(androidx.databinding.ObservableField<java.lang.Boolean> VmShowEditView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks 0x8, which refreshes only the focusability of the text field.
   */
  private boolean onCanEditChanged(androidx.databinding.ObservableField<java.lang.Boolean> VmCanEdit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
}
