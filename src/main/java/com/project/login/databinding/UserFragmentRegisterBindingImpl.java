/*
 * Implements the register binding, which has nothing to update: no variables and no observed
 * fields. The constructor maps the layout's views into an array and passes them to the superclass
 * in the order it expects. The dirty flag only records whether the first executeBindings has run,
 * and that call simply clears it.
 */
package com.project.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;

public class UserFragmentRegisterBindingImpl extends UserFragmentRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-mapped views take slots 1 to 5; slot 0 is left for the root layout found through
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.uv_rg_phone_tv, 2);
        sViewsWithIds.put(R.id.uv_rg_verification_tv, 3);
        sViewsWithIds.put(R.id.uv_email_rg_verification_tv, 4);
        sViewsWithIds.put(R.id.uv_rg_pwd_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public UserFragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserFragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order differs from the slot numbers: bindings[4], the email verification view, comes
        // before the phone view in bindings[2], to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.project.login.widget.EmailRegisterVerificationView) bindings[4]
            , (com.project.login.widget.RegisterPhoneView) bindings[2]
            , (com.project.login.widget.RegisterPwdView) bindings[5]
            , (com.project.login.widget.RegisterVerificationView) bindings[3]
            );
        // The root is kept in a private field, because the superclass has no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1, so hasPendingBindings reports true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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


    /**
     * Always false, because no fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view reads any variable, so the only work is clearing the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
