/*
 * The concrete binding for the city search layout. It walks the view tree once with
 * ViewDataBinding.mapBindings, passes most of the views to the abstract parent and keeps three for
 * itself. Views with ids are found through the sViewsWithIds table. Slots 0, 1 and 3 have no entry
 * there, so they are found by the tags the library reads, and those tags are cleared afterwards.
 * The layout binds no variables, so the dirty-flag overrides only track whether a rebind was
 * requested, and executeBindings writes nothing to the views.
 */
package com.project.o2omodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.o2omodule.R;

/**
 * 城市搜索页面布局
 */

public class O2oCityActivityBindingImpl extends O2oCityActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the private constructor indexes
        // those slots. Slot 2, the topRL view, becomes the nested top city binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRL, 2);
        sViewsWithIds.put(R.id.localLl, 4);
        sViewsWithIds.put(R.id.currCityNameTv, 5);
        sViewsWithIds.put(R.id.letterSideBar, 6);
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.hotGridView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.textLetterTv, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLl;
    @NonNull
    private final RelativeLayout topRl;
    @Nullable
    private final O2oSearchLayoutBinding searchLayout;
    /**
     * Starts at -1, so hasPendingBindings reports pending work before the first rebind.
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;
    public O2oCityActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 to 10: three tagged views plus the eight ids
        // mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private O2oCityActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.project.commonlibrary.widget.MyGridView) bindings[8]
            , (com.project.citypickerlibrary.view.LetterSideBar) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , bindings[2] != null ? com.project.o2omodule.databinding.O2oTopCityLayoutBinding.bind((android.view.View)bindings[2]) : null
            );
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.topRl = (android.widget.RelativeLayout) bindings[1];
        this.topRl.setTag(null);
        // Stays null when slot 3 was not found in the mapped tree.
        this.searchLayout = bindings[3] != null ? O2oSearchLayoutBinding.bind((android.view.View)bindings[3]) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which clears the flag again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (the local field count passed
        // up is 0).
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
