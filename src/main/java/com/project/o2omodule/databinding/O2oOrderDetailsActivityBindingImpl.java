/*
 * Builds the concrete binding for the order-details layout. It maps the inflated view tree into a
 * slot array once and casts each slot into the fields of its parent class. It also keeps a single
 * dirty flag for the rebind cycle. The layout carries no variables or expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear that flag, and
 * nothing is written to the views. The cycle runs from the constructor to invalidateAll and
 * requestRebind, and then to executeBindings, which resets the flag to zero.
 */
package com.project.o2omodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.o2omodule.R;

public class O2oOrderDetailsActivityBindingImpl extends O2oOrderDetailsActivityBinding  {

    /**
     * Null because no included layout is mapped through this table; the header is bound from its
     * own slot instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry because the root is
     * not located by id, so the ids fill slots 1 through 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRl, 1);
        sViewsWithIds.put(R.id.payStatusLabIv, 2);
        sViewsWithIds.put(R.id.payStatusTv, 3);
        sViewsWithIds.put(R.id.countDownTimeTv, 4);
        sViewsWithIds.put(R.id.foodLayout, 5);
        sViewsWithIds.put(R.id.isExpendLl, 6);
        sViewsWithIds.put(R.id.isExpendTv, 7);
        sViewsWithIds.put(R.id.isExpendIv, 8);
        sViewsWithIds.put(R.id.packedTv, 9);
        sViewsWithIds.put(R.id.deliveryTv, 10);
        sViewsWithIds.put(R.id.totalPayTv, 11);
        sViewsWithIds.put(R.id.discountsTv, 12);
        sViewsWithIds.put(R.id.telShopTv, 13);
        sViewsWithIds.put(R.id.deliveryDateTv, 14);
        sViewsWithIds.put(R.id.deliveryTimeTv, 15);
        sViewsWithIds.put(R.id.addressLabTv, 16);
        sViewsWithIds.put(R.id.addressTv, 17);
        sViewsWithIds.put(R.id.userNameTv, 18);
        sViewsWithIds.put(R.id.orderNumTv, 19);
        sViewsWithIds.put(R.id.telDisTv, 20);
        sViewsWithIds.put(R.id.orderTimeTv, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public O2oOrderDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots: the root in slot 0 plus the 21 id-mapped views. The array is handed
        // to the private constructor so the tree is walked only once.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the order the parent constructor expects, not in slot order. For example,
     * addressLabTv comes first but sits in slot 16, so any slot change in sViewsWithIds must be
     * matched here. Slot 1 holds the header's root view, which O2oTopTextLayoutBinding.bind wraps.
     */
    private O2oOrderDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.project.o2omodule.widget.FoodListLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , bindings[1] != null ? O2oTopTextLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit flag write atomic and visible to hasPendingBindings and
        // executeBindings, which take the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Since only bit 0 is ever set, this is true from
            // invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
