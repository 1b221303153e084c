/*
 * Concrete binding for device_fragment_recode that finds its views once and then has nothing
 * further to bind. mapBindings fills a seven-slot array with the root and six id'd views. The
 * private constructor casts each slot into the parent's fields, with the root landing in
 * rootLayout. It then clears the root tag, registers the binding on the root and calls
 * invalidateAll. The rebind this schedules only resets the dirty flag.
 */
package com.project.device_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.R;

public class DeviceFragmentRecodeBindingImpl extends DeviceFragmentRecodeBinding  {

    /**
     * No layouts are declared as includes, so mapBindings handles every id below as an ordinary
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 belong to views with ids, and slot 0 is the root. The largest slot is 6, so
        // 6 + 1 = 7 slots are passed to mapBindings.
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.center_rl, 2);
        sViewsWithIds.put(R.id.dv_fg_rq_code_bg_rl, 3);
        sViewsWithIds.put(R.id.dv_fg_rq_code_iv, 4);
        sViewsWithIds.put(R.id.tip_tv, 5);
        sViewsWithIds.put(R.id.bottom_rl, 6);
    }

    public DeviceFragmentRecodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, bottom_rl
        // sits in slot 6 yet is the first argument, and the root from slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The root is reached through the inherited rootLayout field rather than a separate
        // private one. This clears the tag it carried while being mapped.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the library can find it again for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with one bit in place of the initial -1. requestRebind
                // then schedules executeBindings, and hasPendingBindings is true until that
                // happens.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executing bindings only returns the flag to clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there are no observable changes to react to.
        return false;
    }

    // dirty flags
    private long mDirtyFlags = -1L;
}
