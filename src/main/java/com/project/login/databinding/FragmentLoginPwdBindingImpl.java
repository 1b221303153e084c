/*
 * Concrete binding for fragment_login_pwd that wires the forgot-password text to the bound
 * ForgetPwdClick handler. The constructor maps the view tree into a seven-slot array, builds a
 * nested binding from slot 2 when that view exists, creates one ButtonClickListener that calls
 * back into this object with source ID 1, and requests the first rebind. executeBindings then
 * installs that listener on lgForgetPwdTv, and each click reaches _internalCallbackOnClick, which
 * calls whatever handler is set at that moment.
 */
package com.project.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;

import binding.BR;
import callback.ButtonClickListener;

public class FragmentLoginPwdBindingImpl extends FragmentLoginPwdBinding implements ButtonClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_fg_login_pwd_layout, 2);
        sViewsWithIds.put(R.id.thirdLoginView, 3);
        sViewsWithIds.put(R.id.lg_new_user_reg_tv, 4);
        sViewsWithIds.put(R.id.uv_fg_tip_msg_tv, 5);
        sViewsWithIds.put(R.id.uv_fg_tip_select_rb, 6);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLoginPwdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root at 0 plus slots 1 to 6; the IDs in sViewsWithIds fill
        // slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indexes must match the slots mapBindings filled; slot 2 becomes a nested
        // UserViewLoginPwdBinding, or null if no view was found there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.project.login.widget.ThirdLoginView) bindings[3]
            , (bindings[2] != null) ? com.project.login.databinding.UserViewLoginPwdBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        this.lgForgetPwdTv.setTag(null);
        this.userFgLoginPwdLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ButtonClickListener(this, 1);
        // Must follow the assignment of mCallback1: the rebind it schedules installs that listener
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate-all bit and the only one executeBindings tests; setClick
                // sets 0x2L instead.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.project.login.viewModel.LoginPwdViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.project.login.fragment.LoginPwdFragment.ForgetPwdClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.project.login.fragment.LoginPwdFragment.ForgetPwdClick Click) {
        this.click = Click;
        // The listener reads click at each click, so no reattach is needed; the bit and
        // notification still signal a change and schedule a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.project.login.viewModel.LoginPwdViewModel Vm) {
        // Stores the model only: no dirty bit or rebind, and no binding code reads it.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so there is never an observed change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock and applied outside it, so a setter that
            // runs meanwhile re-dirties the binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // For example, flags 0x6 after invalidateAll and setClick still contain 0x4 and
            // install the listener, while flags 0x2 from setClick alone skip it.
            this.lgForgetPwdTv.setOnClickListener(mCallback1);
        }
    }

    // Forwards the forgot-password click to the bound handler, if any
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is unused because mCallback1 is the only listener; the local copy keeps the
        // null check and the call on the same handler even if setClick runs in between.
        com.project.login.fragment.LoginPwdFragment.ForgetPwdClick clickHandler = this.click;
        if (clickHandler != null) {
            clickHandler.forgetPwd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
