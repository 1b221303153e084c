/*
 * Concrete binding for device_fragment_success that resolves its views once and has no expressions
 * to keep up to date. mapBindings gathers the root and seven id'd views into an eight-slot array.
 * The private constructor casts those into the parent's fields and wraps the error page view in
 * its own CustomErrorPageBinding. It then clears the root tag, registers this binding on the root
 * and marks it dirty. Later rebinds only reset the flag.
 */
package com.project.device_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.R;

public class DeviceFragmentSuccessBindingImpl extends DeviceFragmentSuccessBinding  {

    /**
     * No includes are declared, so the error page comes back from mapBindings as a plain view in
     * its slot. It is wrapped separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slots 1 to 7 belong to views with ids. That gives the 7 + 1 = 8
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.device_error_view, 2);
        sViewsWithIds.put(R.id.device_fg_tip_tv, 3);
        sViewsWithIds.put(R.id.device_fg_pwd_tv, 4);
        sViewsWithIds.put(R.id.device_fg_bt_rl, 5);
        sViewsWithIds.put(R.id.device_fg_btn_tv, 6);
        sViewsWithIds.put(R.id.device_fg_pb, 7);
    }

    public DeviceFragmentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the error page view. CustomErrorPageBinding.bind wraps it, and that bind
        // throws a NullPointerException if error_refresh_tv is not found inside it. The remaining
        // slots are cast in the parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.project.device_module.databinding.CustomErrorPageBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clears the tag the root held during mapping, reached through the inherited rootLayout
        // field.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the library can look it up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty with one bit in place of the initial -1, and
                // requestRebind schedules executeBindings. hasPendingBindings reports true until
                // that runs.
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
            // Nothing is bound, so executing bindings only sets the flag back to clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    // dirty flags
    private long mDirtyFlags = -1L;
}
