/*
 * Concrete binding for auth_code_fragment that locates its views once and afterwards does no
 * binding work. The public constructor walks the view tree with mapBindings into a four-slot
 * array. The private constructor casts those slots into the parent's fields, tags the root and
 * calls invalidateAll. That call schedules a rebind whose executeBindings only clears the dirty
 * flag, because the class holds no variables or expressions to evaluate.
 */
package com.project.device_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.device_module.R;

public class AuthCodeFragmentBindingImpl extends AuthCodeFragmentBinding  {

    /**
     * With no included layouts declared, mapBindings treats every id in sViewsWithIds as a plain
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to a slot in the bindings array, and slot 0 holds the root layout. The
        // highest slot here is 3, so mapBindings is asked for 3 + 1 = 4 slots.
        sViewsWithIds.put(R.id.auth_code_close_iv, 1);
        sViewsWithIds.put(R.id.auth_code_vinput, 2);
        sViewsWithIds.put(R.id.auth_code_submit_tv, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AuthCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the field order. Slot 1 holds the close icon, slot 3 the submit
        // text and slot 2 the code input, as set in the id table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.project.baselibrary.widget.VerificationCodeInput) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout root carried while it was being mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can return it later for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty, replacing the initial -1 value.
                // requestRebind schedules executeBindings, and hasPendingBindings reports true
                // until that runs.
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
            // No expressions exist to evaluate, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to, which matches the 0 local field count passed
        // to the superclass.
        return false;
    }

    // dirty flags
    private long mDirtyFlags = -1L;
}
