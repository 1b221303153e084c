/*
 * Implements the forgot-password binding by keeping the text of getCodeTv in step with the view
 * model's vercode field and routing two clicks to the click proxy. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The dirty bits
 * are 0x1 for vm.vercode, 0x2 for vm, 0x4 for click and 0x8 for a full invalidate.
 */
package com.project.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;
import com.project.login.fragment.ForgetPwdFragment;
import com.project.login.viewModel.ForgetPwdViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;
import callback.ButtonClickListener;

/**
 * Implements ClickCallback so that both ButtonClickListener instances report back through
 * _internalCallbackOnClick with their source id.
 */
public class UserFragmentForgetPwdBindingImpl extends UserFragmentForgetPwdBinding implements ButtonClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are left for views found
        // through their binding tags (root frame, get-code text, confirm text).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 3);
        sViewsWithIds.put(R.id.uv_fg_pwd_phone_et, 4);
        sViewsWithIds.put(R.id.uv_fg_forget_pwd_ver_code_et, 5);
        sViewsWithIds.put(R.id.uv_fg_pwd_set_pwd_et1, 6);
        sViewsWithIds.put(R.id.uv_fg_pwd_set_pwd_et2, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView confirmTv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UserFragmentForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slots 0 to 7, covering the three tagged views and the five
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserFragmentForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed-field slot, slot 0, which executeBindings uses
        // for vm.vercode.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.project.commonlibrary.widget.ClearEditText) bindings[5]
            , (com.project.commonlibrary.widget.ClearEditText) bindings[4]
            , (com.project.login.widget.PasswordView) bindings[6]
            , (com.project.login.widget.PasswordView) bindings[7]
            );
        // Clearing the binding tags on views that were found by tag keeps a later bind on the same
        // views from reading them as unbound markers.
        this.rootFrame.setTag(null);
        this.confirmTv = (android.widget.TextView) bindings[2];
        this.confirmTv.setTag(null);
        this.getCodeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ButtonClickListener(this, 2);
        mCallback1 = new ButtonClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings attaches both listeners and also reads
        // vercode, because 0x8 is part of the 0xb mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bits pending before the call are replaced, since
                // 0x8 already covers every update.
                mDirtyFlags = 8L;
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

    /**
     * Accepts only the vm and click ids, returning false for any other id so the caller knows that
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.project.login.viewModel.ForgetPwdViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.project.login.fragment.ForgetPwdFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ForgetPwdFragment.ClickProxy Click) {
        this.click = Click;
        // Bit 0x4 is set here, but executeBindings tests no mask that contains it; the click
        // branches read the click field when a click happens, so a new proxy takes effect without
        // any view update.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ForgetPwdViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVercodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change notice carrying BR.vercode marks bit 0x1. Any other id is ignored and
     * returns false.
     */
    private boolean onVercodeChanged(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR.vercode) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized step, so a change that arrives
        // during the update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.project.login.viewModel.ForgetPwdViewModel currentVm = vm;
        // vm or vm.vercode changed
        long dirtyFlagsPrivate0 = dirtyFlags & 0xbL;
        java.lang.String currentVmVercode = null;

        if (dirtyFlagsPrivate0 != 0) {

                // read vm.vercode
                androidx.databinding.ObservableField<java.lang.String> vmVercodeGet = null;
                if (currentVm != null) {
                    vmVercodeGet = currentVm.getVercode();
                }

                // Binds slot 0 to the current vercode field, so later changes reach
                // onVercodeChanged; when vm or its field is null, null is passed and the slot
                // observes nothing.
                updateRegistration(0, vmVercodeGet);

                if (vmVercodeGet != null) {
                    currentVmVercode = vmVercodeGet.get();
                }
        }
        // Listeners are attached only on a full invalidate. They are created once in the
        // constructor, so they never need replacing after that.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmTv.setOnClickListener(mCallback2);
            this.getCodeTv.setOnClickListener(mCallback1);
        }
        if (dirtyFlagsPrivate0 != 0) {

            // A null vm or null field leaves currentVmVercode null, and that null is passed to
            // setText.
            TextViewBindingAdapter.setText(this.getCodeTv, currentVmVercode);
        }
    }

    // 1: get code, 2: confirm
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If the proxy is null, the click is dropped without an error in both branches.
        switch(sourceId) {
            case 1: {
                com.project.login.fragment.ForgetPwdFragment.ClickProxy Click = click;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {

                    Click.getCode();
                }
                break;
            }
            case 2: {
                com.project.login.fragment.ForgetPwdFragment.ClickProxy Click = click;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {

                    Click.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
