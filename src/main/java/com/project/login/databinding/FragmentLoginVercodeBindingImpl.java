/*
 * Binds the verification-code login layout: the public constructor fills seven view slots through
 * mapBindings, and the private one passes them to the base class, clears binding tags and creates
 * one ButtonClickListener with source id 1. The only thing executeBindings applies is that
 * listener on the forget-password text, and only when the full-rebind bit 0x4 is dirty. A tap
 * reaches _internalCallbackOnClick, which calls forgetPwd on the current click handler if one is
 * set. Every method that touches mDirtyFlags does so under the instance lock.
 */
package com.project.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.project.login.R;

import binding.BR;
import callback.ButtonClickListener;

public class FragmentLoginVercodeBindingImpl extends FragmentLoginVercodeBinding implements ButtonClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 2 to 6 of the bindings array; slots 0 and 1 have no entry here and
        // are found through the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginVerificationView, 2);
        sViewsWithIds.put(R.id.thirdLoginView, 3);
        sViewsWithIds.put(R.id.lg_new_user_reg_tv, 4);
        sViewsWithIds.put(R.id.uv_fg_tip_msg_tv, 5);
        sViewsWithIds.put(R.id.uv_fg_tip_select_rb, 6);
    }

    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings is true at once; the constructor's
     * invalidateAll then narrows it to 0x4. Bit 0x2 marks a new click handler and 0x4 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginVercodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private FragmentLoginVercodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.project.login.widget.VerCodeLoginView) bindings[2]
                , (com.project.login.widget.ThirdLoginView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                );
        // Clears the tags mapBindings used to find these views, leaving the tag free for other
        // code.
        this.lgForgetPwdTv.setTag(null);
        this.userFgLoginPwdLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ButtonClickListener(this, 1);
        // Sets 0x4 and schedules the first executeBindings, which is when the forget-password
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm or BR.click returns false, telling the caller this layout has no
        // such variable.
        if (BR.vm == variableId) {
            setVm((com.project.login.viewModel.LoginVercodeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.project.login.fragment.LoginVerCodeFragment.ForgetPwdHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.project.login.viewModel.LoginVercodeViewModel Vm) {
        // Only stores the view model; executeBindings reads nothing from it, so no dirty bit or
        // rebind is requested.
        this.vm = Vm;
    }

    @Override
    public void setClick(com.project.login.fragment.LoginVerCodeFragment.ForgetPwdHandler Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings acts only on 0x4; the listener reads
            // this.click at tap time, so a new handler applies without touching the view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a bit set by another thread after this
            // point stays for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.lgForgetPwdTv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.project.login.fragment.LoginVerCodeFragment.ForgetPwdHandler click = this.click;


        // sourceId is not checked because mCallback1, id 1, is the only listener; a tap while no
        // handler is set does nothing.
        boolean clickAndroidDatabindingViewDataBindingNullCmpNull = false;
        // click != null

        clickAndroidDatabindingViewDataBindingNullCmpNull = click != null;
        if (clickAndroidDatabindingViewDataBindingNullCmpNull) {



            click.forgetPwd();
        }
    }
}
