/*
 * Builds the concrete binding for the o2o_poi_activity layout. The view tree is mapped once into
 * 14 slots, and the slots are cast into the parent's fields and into three private ones. A single
 * dirty flag drives the rebind cycle. The layout has no variables or expressions, so the cycle
 * only sets the flag in invalidateAll, tests it in hasPendingBindings and clears it in
 * executeBindings.
 */
package com.project.o2omodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.o2omodule.R;

public class O2oPoiActivityBindingImpl extends O2oPoiActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 3 have no entry here because the root, the content layout and the
        // included search layout's root are not located by id. The id-mapped views fill slots 2
        // and 4 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRL, 2);
        sViewsWithIds.put(R.id.cityNameTv, 4);
        sViewsWithIds.put(R.id.editLl, 5);
        sViewsWithIds.put(R.id.labHintTv, 6);
        sViewsWithIds.put(R.id.editInputEt, 7);
        sViewsWithIds.put(R.id.cancelTv, 8);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.locationIv, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.locationErrorRl, 12);
        sViewsWithIds.put(R.id.resetLocationTv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Nullable because it is built only when slot 3 was filled.
     */
    @Nullable
    private final com.project.o2omodule.databinding.O2oSearchLayoutBinding searchLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public O2oPoiActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: 11 id-mapped views plus the root, the content layout and the
        // included search root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private O2oPoiActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, cancelTv
        // comes first but is read from slot 8. Slot 2 holds the header's root, which is wrapped by
        // O2oTopTextLayoutBinding.bind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.project.commonlibrary.widget.ClearEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.amap.api.maps.MapView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , bindings[2] != null ? O2oTopTextLayoutBinding.bind((android.view.View) bindings[2]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The search layout's root arrives as a plain view. O2oSearchLayoutBinding.bind then looks
        // up that layout's children and throws if one is missing.
        this.searchLayout = bindings[3] != null ? O2oSearchLayoutBinding.bind((android.view.View) bindings[3]) : null;
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        // As with the root, the plain tag is cleared once mapping has read it.
        this.contentLayout.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the flag so that the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit flag write atomic and visible to the methods that read and
        // clear it under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since the layout has nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
