/*
 * Concrete binding for remind_activity, which has no variables or expressions. The static table
 * assigns six view ids to slots 1 to 6, and mapBindings fills a seven-entry array from the
 * inflated tree, with slot 0 holding the root. The private constructor casts those slots into the
 * base-class fields and then marks the binding dirty. The dirty flag starts at -1, invalidateAll
 * sets it to 1, and executeBindings clears it to 0, so hasPendingBindings is true until the first
 * rebind has run.
 */
package com.project.remindmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.commonlibrary.widget.CustomRefreshLayout;
import com.project.remindmodule.R;

public class RemindActivityBindingImpl extends RemindActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps view ids to their slots in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRl, 1);
        sViewsWithIds.put(R.id.common_top_back_iv, 2);
        sViewsWithIds.put(R.id.common_top_add_iv, 3);
        sViewsWithIds.put(R.id.skill_fg_remind_srl, 4);
        sViewsWithIds.put(R.id.skill_fg_remind_rv, 5);
        sViewsWithIds.put(R.id.skill_fg_remind_empty_rl, 6);
    }
    private final FrameLayout rootLayout;
    /**
     * The non-zero start value makes hasPendingBindings report pending work before any rebind,
     * even before invalidateAll is called.
     */
    private long mDirtyFlags = -1L;

    public RemindActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 is the root plus the six ids in sViewsWithIds, so adding a mapped view means
        // raising this count as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RemindActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index comes from the table above. For example, common_top_add_iv was put at 3,
        // so bindings[3] becomes addIv, and topRl at 1 becomes topLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[6], (RecyclerView) bindings[5], (CustomRefreshLayout) bindings[4], (FrameLayout) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This schedules the first rebind, which clears the dirty flag through executeBindings.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no variables to track separately.
            // requestRebind is called outside the lock.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so this returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so resetting the flags is all the work a rebind does.
            mDirtyFlags = 0;
        }
    }
}
