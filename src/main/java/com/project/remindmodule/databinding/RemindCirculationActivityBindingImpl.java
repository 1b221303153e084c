/*
 * Concrete binding for remind_circulation_activity, a layout without variables or expressions.
 * mapBindings fills a five-entry array from the inflated tree using the static id-to-slot table,
 * with the LinearLayout root in slot 0 and four mapped views in slots 1 to 4. The private
 * constructor casts the slots into the base-class fields, tags the root and calls invalidateAll.
 * The dirty flag moves from -1 to 1 on invalidateAll and to 0 in executeBindings.
 * hasPendingBindings reports whether it is non-zero.
 */
package com.project.remindmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.remindmodule.R;
import com.project.remindmodule.widget.CircleLinearLayout;

public class RemindCirculationActivityBindingImpl extends RemindCirculationActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps view ids to their slots in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.topRl, 1);
      sViewsWithIds.put(R.id.back_iv, 2);
      sViewsWithIds.put(R.id.common_top_title_tv, 3);
      sViewsWithIds.put(R.id.skill_fg_circle_rl, 4);
    }
    private final LinearLayout rootLayout;
    /**
     * Starting at -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public RemindCirculationActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 counts the root plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RemindCirculationActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // The slots follow the table: back_iv at 2 becomes backIv, common_top_title_tv at 3
        // becomes titleTv, skill_fg_circle_rl at 4 becomes circleLayout, and topRl at 1 becomes
        // topLayout.
        super(bindingComponent, root, 0,
        (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (CircleLinearLayout) bindings[4]
        , (RelativeLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and requests the first rebind.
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
            // One bit covers all state because no variables exist. requestRebind runs after the
            // lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, since the layout declares none.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
