/*
 * Exposes the set-password layout, which combines a directly declared view with an included
 * layout, and one bindable ForgetPwdViewModel. The included part is exposed as its own
 * UserViewSetPwdOneBinding, so its views are reached through setPwdOneBinding rather than through
 * fields here. inflate and bind hand user_fragment_setpwd to the data binding library, and the
 * subclass fills the fields and implements setVm.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.login.R;
import com.project.login.viewModel.ForgetPwdViewModel;
import com.project.login.widget.UserViewSetPwdTwoView;

/**
 * Abstract so that the subclass controls how setVm and the dirty flags behave.
 */
public abstract class UserFragmentSetpwdBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * The subclass produces this with UserViewSetPwdOneBinding.bind on the included root. It is
     * null if that view is absent, despite the NonNull annotation.
     */
    @NonNull
    public final UserViewSetPwdOneBinding setPwdOneBinding;
    @NonNull
    public final UserViewSetPwdTwoView setPwdTwoView;
    @NonNull
    public final View topRl;

    /**
     * Returned unchanged by getVm, and null until setVm is called.
     */
    @Bindable
    protected ForgetPwdViewModel vm;

    /**
     * The subclass passes a local field count of 0, since nothing is observed.
     */
    protected UserFragmentSetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, View topRl, UserViewSetPwdOneBinding setPwdOneBinding
        , UserViewSetPwdTwoView setPwdTwoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topRl = topRl;
        this.setPwdOneBinding = setPwdOneBinding;
        this.setPwdTwoView = setPwdTwoView;
    }

    /**
     * Implementations decide whether storing the model also schedules a rebind.
     */
    public abstract void setVm(@Nullable ForgetPwdViewModel vm);

    @Nullable
    public ForgetPwdViewModel getVm() {
        return vm;
    }

    /**
     * Inflates without a parent and without attaching, with a null component.
     */
    @NonNull
    public static UserFragmentSetpwdBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static UserFragmentSetpwdBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup _root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, _root, attachToRoot, null);
    }

    /**
     * The library inflates user_fragment_setpwd and returns its mapped binding, cast to this type.
     */
    @NonNull
    @Deprecated
    public static UserFragmentSetpwdBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_setpwd, _root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static UserFragmentSetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_setpwd, null, false, _bindingComponent);
    }

    /**
     * Binds an already inflated view with a null component.
     */
    public static UserFragmentSetpwdBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static UserFragmentSetpwdBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (UserFragmentSetpwdBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.user_fragment_setpwd);
    }
}
