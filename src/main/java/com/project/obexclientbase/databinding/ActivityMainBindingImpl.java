/*
 * Concrete binding for activity_main, which has no variables or expressions. Its constructor maps
 * the root's views into an array and passes them to ActivityMainBinding. The dirty flags only
 * record whether a rebind is pending: invalidateAll sets a bit and requests a rebind,
 * executeBindings clears it, so hasPendingBindings is true from construction until the first
 * binding pass.
 */
package com.project.obexclientbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.obexclientbase.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The values are slots in the array built by mapBindings: the view pager goes in slot 1, the
    // navigation bar in slot 2, and slot 0 is cast below to the root FrameLayout.
    sViewsWithIds.put(R.id.main_at_viewpager, 1);
    sViewsWithIds.put(R.id.bottom_navigation_bar, 2);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size, one slot for the root plus one for each of the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ashokvarma.bottomnavigation.BottomNavigationBar) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (com.project.obexclientbase.main.widget.MyViewPager) bindings[1]
        );
    this.rootLayout.setTag(null);
    // The root's tag is cleared first, then setRootTag attaches this binding to root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is ignored yet still reported as handled with true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
