package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the user_fragment_bind views. It declares no binding variables.
 */
public abstract class UserFragmentBindBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout topLayout;
    public final android.view.View placeholderView;
    public final com.project.login.widget.UserViewSetPwdOneView setPwdOneView;
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The new ViewBinding object.
     */
    public static UserFragmentBindBinding inflate(LayoutInflater inflater) {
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
    public static UserFragmentBindBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the root comes back detached and
        // without its XML layout params.
        return ViewDataBinding.<UserFragmentBindBinding>inflateInternal(inflater, com.project.login.R.layout.user_fragment_bind, null, false, bindingComponent);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view group that the flattened resource will be added to
     * @param attachToRoot Whether to add the flattened view hierarchy to the root view group
     * @return The new ViewBinding object.
     */
    public static UserFragmentBindBinding inflate(LayoutInflater inflater,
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
    public static UserFragmentBindBinding inflate(LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // Passing root lets the root view's layout params be resolved against it, even when it is
        // not attached.
        return ViewDataBinding.<UserFragmentBindBinding>inflateInternal(inflater, com.project.login.R.layout.user_fragment_bind, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a view to this ViewBinding instance.
     *
     * @param view The view to bind.
     * @return The new ViewBinding object.
     */
    public static UserFragmentBindBinding bind(View view) {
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
    public static UserFragmentBindBinding bind(View view,
            Object bindingComponent) {
        // The layout id selects the binding built for view, so view must come from
        // user_fragment_bind.
        return (UserFragmentBindBinding)bind(bindingComponent, view, com.project.login.R.layout.user_fragment_bind);
    }

    /**
     * Views must arrive in this order: top layout, placeholder, set-password view.
     */
    protected UserFragmentBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout topLayout, android.view.View placeholderView,
        com.project.login.widget.UserViewSetPwdOneView setPwdOneView) {
        // _localFieldCount is the number of observed fields. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.placeholderView = placeholderView;
        this.setPwdOneView = setPwdOneView;
    }
}
