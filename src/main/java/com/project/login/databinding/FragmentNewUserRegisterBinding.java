package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the fragment_new_user_register views and the ClickProxy variable. Only the
 * subclass implements setClick.
 */
public abstract class FragmentNewUserRegisterBinding extends ViewDataBinding {
    public final android.widget.FrameLayout rootLayout;
    public final com.project.commonlibrary.widget.ClearEditText phoneEdit;
    public final android.widget.TextView getCodeView;
    public final com.project.commonlibrary.widget.ClearEditText verCodeEdit;
    public final com.project.login.widget.PasswordView confirmPwdEdit;
    public final com.project.login.widget.PasswordView pwdEdit;
    public final android.view.View topView;
    /**
     * Written only through setClick. getClick returns null until a proxy is set.
     */
    protected com.project.login.fragment.RegisterNewFragment.ClickProxy mClick;
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The new ViewBinding object.
     */
    public static FragmentNewUserRegisterBinding inflate(LayoutInflater inflater) {
        // The returned component is discarded, and null is passed on as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The bindingComponent used to inflate the views.
     * @return The new ViewBinding object.
     */
    @Deprecated
    public static FragmentNewUserRegisterBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root is detached and its
        // XML layout params are not applied.
        return ViewDataBinding.<FragmentNewUserRegisterBinding>inflateInternal(inflater, com.project.login.R.layout.fragment_new_user_register, null, false, bindingComponent);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view group that the flattened resource will be added to
     * @param attachToRoot Whether to add the flattened view hierarchy to the root view group
     * @return The new ViewBinding object.
     */
    public static FragmentNewUserRegisterBinding inflate(LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component. The view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view group that the flattened resource will be added to
     * @param attachToRoot Whether to add the flattened view hierarchy to the root view group
     * @param bindingComponent The bindingComponent used to inflate the views.
     * @return The new ViewBinding object.
     */
    @Deprecated
    public static FragmentNewUserRegisterBinding inflate(LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // Passing root lets the root view's layout params be resolved against it, even when it is
        // not attached.
        return ViewDataBinding.<FragmentNewUserRegisterBinding>inflateInternal(inflater, com.project.login.R.layout.fragment_new_user_register, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a view to this ViewBinding instance.
     *
     * @param view The view to bind.
     * @return The new ViewBinding object.
     */
    public static FragmentNewUserRegisterBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return bind(view, null);
    }

    /**
     * Bind a view to this ViewBinding instance.
     *
     * @param view The view to bind.
     * @param bindingComponent The bindingComponent used to inflate the views.
     * @return The new ViewBinding object.
     */
    @Deprecated
    public static FragmentNewUserRegisterBinding bind(View view,
            Object bindingComponent) {
        // The layout id selects the binding built for view, so view must come from
        // fragment_new_user_register.
        return (FragmentNewUserRegisterBinding)bind(bindingComponent, view, com.project.login.R.layout.fragment_new_user_register);
    }

    /**
     * Parameter order differs from the field order: getCodeView before phoneEdit, and topView
     * before pwdEdit. Callers must pass views in parameter order.
     */
    protected FragmentNewUserRegisterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.FrameLayout rootLayout, android.widget.TextView getCodeView,
        com.project.commonlibrary.widget.ClearEditText phoneEdit,
        com.project.commonlibrary.widget.ClearEditText verCodeEdit, android.view.View topView,
        com.project.login.widget.PasswordView pwdEdit, com.project.login.widget.PasswordView confirmPwdEdit) {
        // _localFieldCount is the number of observed fields. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.phoneEdit = phoneEdit;
        this.getCodeView = getCodeView;
        this.verCodeEdit = verCodeEdit;
        this.confirmPwdEdit = confirmPwdEdit;
        this.pwdEdit = pwdEdit;
        this.topView = topView;
    }
    public abstract void setClick(com.project.login.fragment.RegisterNewFragment.ClickProxy Click);
    public com.project.login.fragment.RegisterNewFragment.ClickProxy getClick() {
        return mClick;
    }
}
