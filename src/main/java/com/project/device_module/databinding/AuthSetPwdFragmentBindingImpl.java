/*
 * Concrete binding for auth_set_pwd_fragment, whose root is a LinearLayout. The public constructor
 * uses mapBindings to collect the root and three id'd views into a four-slot array. The private
 * constructor casts those into the parent's fields, clears the root tag, registers the binding on
 * the root and marks it dirty. Later rebinds have no expressions to run and only reset the dirty
 * flag.
 */
package com.project.device_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.R;

public class AuthSetPwdFragmentBindingImpl extends AuthSetPwdFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are taken by views with ids, and slot 0 is the root. That is why 4 slots
        // are requested below.
        sViewsWithIds.put(R.id.topRl, 1);
        sViewsWithIds.put(R.id.auth_code_vinput, 2);
        sViewsWithIds.put(R.id.auth_code_submit_tv, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AuthSetPwdFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthSetPwdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3 (submit text),
        // then slot 2 (code input), then slot 1 (top view).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.project.baselibrary.widget.VerificationCodeInput) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried during mapping, now that the root is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the library can look it up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with one dirty bit, and requestRebind then schedules
                // executeBindings. Until that runs, hasPendingBindings returns true.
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
            // With nothing to bind, executing bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flags
    private long mDirtyFlags = -1L;
}
