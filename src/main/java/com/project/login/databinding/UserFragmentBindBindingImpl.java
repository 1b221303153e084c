/*
 * Binds a user layout that has no variables or expressions, filling three view slots and passing
 * them all to the base class. The constructor clears the root's binding tag and calls
 * invalidateAll. executeBindings then only resets the dirty flags, so hasPendingBindings turns
 * false after the first pass.
 */
package com.project.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.project.login.R;

public class UserFragmentBindBindingImpl extends UserFragmentBindBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // top_rl fills slot 1, which the base class stores as placeholderView;
        // userViewSetPwdOneView fills slot 2 as setPwdOneView. Slot 0, the root, becomes
        // topLayout.
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.userViewSetPwdOneView, 2);
    }
    private long mDirtyFlags = -1L;

    public UserFragmentBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private UserFragmentBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (com.project.login.widget.UserViewSetPwdOneView) bindings[2]
                );
        // topLayout is the root found through its binding tag, so that tag is cleared once mapping
        // is done.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it just marks that the first binding pass has not run.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got a local field count of 0, so no observed field exists and false
        // is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass only clears the flags under the same lock the
        // other methods use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
