/*
 * Exposes the views of the register layout, with no bindable variables. Callers obtain an instance
 * through inflate or bind, which hand user_fragment_register to the data binding library. The
 * subclass fills the five view fields through the protected constructor. Because no variable is
 * declared, the binding only carries view references.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;
import com.project.login.widget.EmailRegisterVerificationView;
import com.project.login.widget.RegisterPhoneView;
import com.project.login.widget.RegisterPwdView;
import com.project.login.widget.RegisterVerificationView;

/**
 * Abstract so that the subclass supplies the dirty-flag handling that ViewDataBinding requires.
 */
public abstract class UserFragmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EmailRegisterVerificationView emailVerificationView;
    @NonNull
    public final RegisterPhoneView phoneView;
    @NonNull
    public final RegisterPwdView pwdView;
    @NonNull
    public final View topRl;
    @NonNull
    public final RegisterVerificationView verificationView;

    /**
     * The subclass passes a local field count of 0, since the layout observes no fields.
     */
    protected UserFragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topRl, EmailRegisterVerificationView emailVerificationView, RegisterPhoneView phoneView,
        RegisterPwdView pwdView, RegisterVerificationView verificationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topRl = topRl;
        this.emailVerificationView = emailVerificationView;
        this.phoneView = phoneView;
        this.pwdView = pwdView;
        this.verificationView = verificationView;
    }

    /**
     * Inflates with no parent and no attachment, by delegating to the overload with a null
     * component.
     */
    @NonNull
    public static UserFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // The fetched default component is discarded; null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * _root supplies layout parameters, and the inflated view is added to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static UserFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup _root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, _root, attachToRoot, null);
    }

    /**
     * The returned binding is the one the library maps to user_fragment_register, cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static UserFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_register, _root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static UserFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_register, null, false, _bindingComponent);
    }

    /**
     * Binds an already inflated view with a null component.
     */
    public static UserFragmentRegisterBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast assumes the view came from user_fragment_register.
     */
    @Deprecated
    public static UserFragmentRegisterBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (UserFragmentRegisterBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.user_fragment_register);
    }
}
