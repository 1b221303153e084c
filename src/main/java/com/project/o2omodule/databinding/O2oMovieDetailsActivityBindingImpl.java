/*
 * The concrete binding for the movie ticket details layout. Its constructor walks the view tree
 * once with ViewDataBinding.mapBindings into a twenty-slot array, passes slots 1 to 19 to the
 * parent and keeps slot 0 as the root layout. Slots 1 to 19 are located by id through
 * sViewsWithIds. Slot 0 has no entry there and is found by the tag the library reads, which is
 * cleared afterwards. The layout binds no variables, so the dirty-flag overrides only record
 * whether a rebind is requested, and executeBindings writes nothing to the views.
 */
package com.project.o2omodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.o2omodule.R;

/**
 * 电影票详情布局
 */

public class O2oMovieDetailsActivityBindingImpl extends O2oMovieDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to one slot in the bindings array, and the private constructor indexes by
        // those slot numbers. Changing a number here needs the matching cast below changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRl, 1);
        sViewsWithIds.put(R.id.movieNameTv, 2);
        sViewsWithIds.put(R.id.movieNumLabTv, 3);
        sViewsWithIds.put(R.id.movieTimeTv, 4);
        sViewsWithIds.put(R.id.movieAddressTv, 5);
        sViewsWithIds.put(R.id.moviePlayTimeTv, 6);
        sViewsWithIds.put(R.id.hallNameTv, 7);
        sViewsWithIds.put(R.id.seatTv, 8);
        sViewsWithIds.put(R.id.movieImgIv, 9);
        sViewsWithIds.put(R.id.movieTicketCodeTv, 10);
        sViewsWithIds.put(R.id.movieNumTv, 11);
        sViewsWithIds.put(R.id.movieAddressShopTv, 12);
        sViewsWithIds.put(R.id.telShopTv, 13);
        sViewsWithIds.put(R.id.addressLbTv, 14);
        sViewsWithIds.put(R.id.addressOrderTv, 15);
        sViewsWithIds.put(R.id.orderTotalPriceTv, 16);
        sViewsWithIds.put(R.id.phoneTv, 17);
        sViewsWithIds.put(R.id.orderNumTv, 18);
        sViewsWithIds.put(R.id.orderTimeTv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public O2oMovieDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: one slot for the root and one for each of the nineteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private O2oMovieDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, addressLbTv
        // is slot 14, addressOrderTv is slot 15, then hallNameTv is slot 7, and so on down to
        // telShopTv at slot 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , bindings[1] != null ? com.project.o2omodule.databinding.O2oTopTextLayoutBinding.bind((android.view.View)bindings[1]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the untagged-by-id root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests the first rebind, and executeBindings later resets it
        // to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Always false, because the local field count passed up is 0 and no observable fields
        // exist to report changes.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
