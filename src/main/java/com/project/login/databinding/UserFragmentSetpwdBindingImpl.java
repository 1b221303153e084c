/*
 * Implements the set-password binding by mapping the root, the top view, the included layout and
 * the second password view into the superclass fields. setVariable accepts only the vm id and
 * stores the model. executeBindings has no views to update, so it only clears the dirty flag that
 * invalidateAll set.
 */
package com.project.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;
import com.project.login.viewModel.ForgetPwdViewModel;

import binding.BR;

public class UserFragmentSetpwdBindingImpl extends UserFragmentSetpwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the tagged root layout; the three id-mapped views take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 1);
        sViewsWithIds.put(R.id.user_set_pwd_one_layout, 2);
        sViewsWithIds.put(R.id.user_set_pwd_two_layout, 3);
    }

    public UserFragmentSetpwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserFragmentSetpwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layout's root in bindings[2] is wrapped in its own binding object rather
        // than cast, so its inner views are reached through that object.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , bindings[2] != null ? com.project.login.databinding.UserViewSetPwdOneBinding.bind((android.view.View) bindings[2]) : null
            , (com.project.login.widget.UserViewSetPwdTwoView) bindings[3]
            );
        // The root's binding tag is cleared after mapping, like the roots in the other bindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 keeps hasPendingBindings true until the first executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted; other ids return false.
        if (BR.vm == variableId) {
            setVm((com.project.login.viewModel.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ForgetPwdViewModel Vm) {
        this.vm = Vm;
    }

    /**
     * Always false, because no fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on vm, so the pass only clears the flags under the lock.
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
