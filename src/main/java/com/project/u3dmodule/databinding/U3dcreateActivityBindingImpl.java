/*
 * Builds the concrete binding for R.layout.u3dcreate_activity. mapBindings fills a 14-slot view
 * array, and the private constructor casts each slot into the matching superclass field. The root
 * view is kept in a private field. There are no variables or observable fields, so the binding
 * cycle only sets and clears a dirty-flag word: invalidateAll sets it, executeBindings resets it,
 * and hasPendingBindings reports it.
 */
package com.project.u3dmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.project.u3dmodule.widget.SelectRoleRoleView;
import com.project.u3dmodule.widget.SelectRoleSexView;
import com.project.chatmodule.widget.ViewPagerIndicator;

public class U3dcreateActivityBindingImpl extends U3dcreateActivityBinding {

    /**
     * No included layouts are declared, so no nested bindings are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to an array slot. For example, select_fg_man_rl goes to slot
        // 3, which the constructor casts to LinearLayout and passes as manLayout. Every slot used
        // below must appear here or be slot 0, the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_back_iv, 1);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_sex_ll, 2);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_man_rl, 3);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_man_iv, 4);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_man_tv, 5);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_woman_rl, 6);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_woman_iv, 7);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_woman_tv, 8);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_sex_submit_tv, 9);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_role_ll, 10);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_role_viewpager, 11);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_role_vpi, 12);
        sViewsWithIds.put(com.project.u3dmodule.R.id.select_fg_submit_tv, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public U3dcreateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 registered ids, so every index from 0 to 13 is a valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private U3dcreateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. For example, bindings[2] is select_fg_sex_ll and becomes
        // sexView as a SelectRoleSexView, while bindings[10] becomes roleView. A view whose class
        // differs from its cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (SelectRoleRoleView) bindings[10]
            , (ViewPager) bindings[11]
            , (ViewPagerIndicator) bindings[12]
            , (SelectRoleSexView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so the
        // binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves the binding pending until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The same lock guards the clear in executeBindings, so a set and a clear never
                // overlap.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is nonzero only between an invalidateAll and the following executeBindings.
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole execution step, because the layout has no
            // expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
