package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the kugou_fragment_login views. It declares no binding variables.
 */
public abstract class KugouFragmentLoginBinding extends ViewDataBinding {
    public final android.view.View topView;
    public final com.project.login.widget.VerCodeLoginView loginView;
    public final com.project.commonlibrary.widget.FullProgressBar logoutProgress;
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The new ViewBinding object.
     */
    public static KugouFragmentLoginBinding inflate(LayoutInflater inflater) {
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
    public static KugouFragmentLoginBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the root comes back detached and
        // without its XML layout params.
        return ViewDataBinding.<KugouFragmentLoginBinding>inflateInternal(inflater, com.project.login.R.layout.kugou_fragment_login, null, false, bindingComponent);
    }
    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view group that the flattened resource will be added to
     * @param attachToRoot Whether to add the flattened view hierarchy to the root view group
     * @return The new ViewBinding object.
     */
    public static KugouFragmentLoginBinding inflate(LayoutInflater inflater,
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
    public static KugouFragmentLoginBinding inflate(LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // Passing root lets the root view's layout params be resolved against it, even when it is
        // not attached.
        return ViewDataBinding.<KugouFragmentLoginBinding>inflateInternal(inflater, com.project.login.R.layout.kugou_fragment_login, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a view to this ViewBinding instance.
     *
     * @param view The view to bind.
     * @return The new ViewBinding object.
     */
    public static KugouFragmentLoginBinding bind(View view) {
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
    public static KugouFragmentLoginBinding bind(View view,
            Object bindingComponent) {
        // The layout id selects the binding built for view, so view must come from
        // kugou_fragment_login.
        return (KugouFragmentLoginBinding)bind(bindingComponent, view, com.project.login.R.layout.kugou_fragment_login);
    }

    /**
     * Views must arrive in this order: top view, login view, progress bar.
     */
    protected KugouFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View topView, com.project.login.widget.VerCodeLoginView loginView,
        com.project.commonlibrary.widget.FullProgressBar logoutProgress) {
        // _localFieldCount is the number of observed fields. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.loginView = loginView;
        this.logoutProgress = logoutProgress;
    }
}
