/*
 * Concrete binding for device_fragment_wifi, for a layout with no variables or binding
 * expressions. The public constructor gets views by ID through mapBindings and passes them to the
 * abstract parent. The only state is mDirtyFlags, guarded by synchronized(this), which records
 * whether a rebind is pending. invalidateAll sets it and requests a rebind, and executeBindings
 * later clears it without touching any view.
 */
package com.project.device_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.device_module.R;

public class DeviceFragmentWifiBindingImpl extends DeviceFragmentWifiBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array built by mapBindings; slot 0 is left for the
     * root, which the constructor reads as rootLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means bindings are pending: the constructor sets -1, invalidateAll sets 1
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_rl, 1);
        sparseIntArray.put(R.id.dv_fg_wifi_ssid_et, 2);
        sparseIntArray.put(R.id.fv_fg_show_wifi_list_iv, 3);
        sparseIntArray.put(R.id.dv_fg_wifi_pwd_et, 4);
        sparseIntArray.put(R.id.fv_fg_show_wifi_pwd_iv, 5);
        sparseIntArray.put(R.id.dv_fg_go_qr_tv, 6);
    }

    public DeviceFragmentWifiBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size is 7: one slot for the root plus the six IDs in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DeviceFragmentWifiBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots map through sViewsWithIds. For example, dv_fg_go_qr_tv is stored at 6 and becomes
        // dvFgGoQrTv, and top_rl at 1 becomes topRl.
        super(dataBindingComponent, view, 0, (TextView) objArr[6], (ClearEditText) objArr[4], (ClearEditText) objArr[2], (RelativeLayout) objArr[0], (ImageView) objArr[3], (ImageView) objArr[5], (View) objArr[1]);
        this.mDirtyFlags = -1;
        // Clears the tag on the root view so that setRootTag can then store this binding on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings call.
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The binding observes no fields, so a change notification never triggers a rebind.
     */
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Accepts any variable id and value without storing them.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending state, because the layout has no expressions to apply to
            // views.
            this.mDirtyFlags = 0;
        }
    }
}
