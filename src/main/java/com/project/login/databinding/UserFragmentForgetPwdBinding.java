/*
 * Exposes the views of the forgot-password layout, along with two bindable variables: a click
 * proxy and a ForgetPwdViewModel. Callers get an instance through inflate or bind, which hand the
 * layout id user_fragment_forget_pwd to the data binding library. A concrete subclass such as
 * UserFragmentForgetPwdBindingImpl fills the view fields through the protected constructor and
 * implements both setters. The getters return whatever the last setter stored, or null before any
 * set.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;
import com.project.login.fragment.ForgetPwdFragment;
import com.project.login.viewModel.ForgetPwdViewModel;
import com.project.login.widget.PasswordView;

/**
 * Abstract so that the subclass decides how setting a variable marks the layout for rebinding;
 * this class only holds the view references and the variable fields.
 */
public abstract class UserFragmentForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final TextView getCodeTv;
    @NonNull
    public final ClearEditText phoneEt;
    @NonNull
    public final ClearEditText vercodeEt;
    @NonNull
    public final PasswordView pwdView;
    @NonNull
    public final PasswordView pwdConfirmView;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final View topRl;

    /**
     * Read by the subclass when the get-code or confirm view is clicked, so it may be null until
     * setClick runs.
     */
    @Bindable
    protected ForgetPwdFragment.ClickProxy click;
    /**
     * Source of the vercode field whose text the subclass shows in getCodeTv.
     */
    @Bindable
    protected ForgetPwdViewModel vm;

    /**
     * The subclass passes each view cast from its mapped bindings array; the local field count
     * tells the base class how many observable fields it may register.
     */
    protected UserFragmentForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame, View topRl, TextView getCodeTv, ClearEditText phoneEt, 
        ClearEditText vercodeEt, PasswordView pwdView, PasswordView pwdConfirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.topRl = topRl;
        this.getCodeTv = getCodeTv;
        this.phoneEt = phoneEt;
        this.vercodeEt = vercodeEt;
        this.pwdView = pwdView;
        this.pwdConfirmView = pwdConfirmView;
    }

    /**
     * Implementations store the proxy and mark it dirty before requesting a rebind.
     */
    public abstract void setClick(@Nullable ForgetPwdFragment.ClickProxy click);

    @Nullable
    public ForgetPwdFragment.ClickProxy getClick() {
        return click;
    }

    public abstract void setVm(@Nullable ForgetPwdViewModel vm);

    @Nullable
    public ForgetPwdViewModel getVm() {
        return vm;
    }

    /**
     * Inflates without a parent and without attaching, by delegating to the two-argument overload
     * with a null component.
     */
    @NonNull
    public static UserFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched but not passed on; null is given as the component
        // instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * With attachToRoot true, the inflated layout is added to _root; with false, _root only
     * supplies layout parameters.
     */
    @NonNull
    public static UserFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup _root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, _root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static UserFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The library inflates user_fragment_forget_pwd and returns the binding registered for
        // that layout id, already cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_forget_pwd, _root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static UserFragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_forget_pwd, null, false, _bindingComponent);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one, again with a null component.
     */
    public static UserFragmentForgetPwdBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static UserFragmentForgetPwdBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from user_fragment_forget_pwd; a view from
        // another layout yields a binding of another type.
        return (UserFragmentForgetPwdBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.user_fragment_forget_pwd);
    }
}
