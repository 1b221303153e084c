/*
 * Binds the new-user registration layout. It fills eight view slots, passes seven to the base
 * class and keeps slot 2, a TextView with no public field, as mboundView2. Two
 * ButtonClickListeners feed one callback: id 1 goes on getCodeView and id 2 on mboundView2, both
 * attached in executeBindings when the full-rebind bit 0x2 is dirty. _internalCallbackOnClick
 * switches on that id to call getCode or confirm on the current ClickProxy. setClick,
 * invalidateAll and executeBindings share mDirtyFlags under the instance lock.
 */
package com.project.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.project.login.R;

import binding.BR;
import callback.ButtonClickListener;

public class FragmentNewUserRegisterBindingImpl extends FragmentNewUserRegisterBinding implements ButtonClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 come from these ids, but the base constructor takes them in a different
        // order: top_rl becomes topView, reg_phone_et phoneEdit, reg_ver_code_et verCodeEdit, and
        // the et1 and et2 views pwdEdit and confirmPwdEdit.
        sViewsWithIds.put(R.id.top_rl, 3);
        sViewsWithIds.put(R.id.reg_phone_et, 4);
        sViewsWithIds.put(R.id.reg_ver_code_et, 5);
        sViewsWithIds.put(R.id.uv_fg_pwd_set_pwd_et1, 6);
        sViewsWithIds.put(R.id.uv_fg_pwd_set_pwd_et2, 7);
    }
    // views
    private final android.widget.TextView mboundView2;

    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a new ClickProxy and 0x2 a full rebind; the initial -1 sets every bit until
     * the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewUserRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    private FragmentNewUserRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (com.project.commonlibrary.widget.ClearEditText) bindings[4]
                , (com.project.commonlibrary.widget.ClearEditText) bindings[5]
                , (android.view.View) bindings[3]
                , (com.project.login.widget.PasswordView) bindings[6]
                , (com.project.login.widget.PasswordView) bindings[7]
                );
        // Clears the binding tags on the root and on the two TextViews that mapBindings found
        // without ids.
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.getCodeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ButtonClickListener(this, 1);
        // The numbers given to the listeners are the sourceId values the switch in
        // _internalCallbackOnClick dispatches on.
        mCallback4 = new ButtonClickListener(this, 2);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.project.login.fragment.RegisterNewFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(com.project.login.fragment.RegisterNewFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 has no effect in executeBindings; each tap reads mClick afresh, so the new
            // proxy applies without reattaching listeners.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and zeroed under one lock, so a bit set by another thread after
            // the copy waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when 0x2 is dirty, which happens through invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.getCodeView.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.project.login.fragment.RegisterNewFragment.ClickProxy click = mClick;


        // Example: tapping getCodeView gives sourceId 1 and calls getCode, and tapping mboundView2
        // gives 2 and calls confirm. A null proxy, or any other id, leaves the tap ignored.
        switch(sourceId) {
            case 1: {
                boolean clickAndroidDatabindingViewDataBindingNullCmp = false;
                // click != null
                clickAndroidDatabindingViewDataBindingNullCmp = click != null;
                if (clickAndroidDatabindingViewDataBindingNullCmp) {

                    click.getCode();
                }
                break;
            }
            case 2: {
                boolean clickAndroidDatabindingViewDataBindingNullCmp1 = false;
                // click != null
                clickAndroidDatabindingViewDataBindingNullCmp1 = click != null;
                if (clickAndroidDatabindingViewDataBindingNullCmp1) {

                    click.confirm();
                }
                break;
            }
        }
    }
}
