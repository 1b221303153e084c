/*
 * Typed access to the views of the device_fragment_wifi layout for Android data binding. The
 * layout holds two ClearEditText fields, two ImageViews, a TextView, a top view and a
 * RelativeLayout root. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.device_fragment_wifi. The data binding library then builds the
 * concrete subclass for that layout, shown here as DeviceFragmentWifiBindingImpl, and the result
 * is cast to this type. The protected constructor only stores the views it receives, in the order
 * the subclass passes them.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.device_module.R;

public abstract class DeviceFragmentWifiBinding extends ViewDataBinding {
    @NonNull
    public final TextView dvFgGoQrTv;
    @NonNull
    public final ClearEditText dvFgWifiPwdEt;
    @NonNull
    public final ClearEditText dvFgWifiSsidEt;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView fvFgShowWifiListIv;
    @NonNull
    public final ImageView fvFgShowWifiPwdIv;
    @NonNull
    public final View topRl;

    /**
     * Binds an already inflated view by passing a null component to the deprecated overload, which
     * makes the library use its default component.
     */
    public static DeviceFragmentWifiBinding bind(@NonNull View view) {
        // The returned default component is not kept; the call has no effect on the arguments
        // passed next.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DeviceFragmentWifiBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast only holds when the view came from device_fragment_wifi, because the library
        // picks the binding class from the layout ID given here.
        return (DeviceFragmentWifiBinding) ViewDataBinding.bind(obj, view, R.layout.device_fragment_wifi);
    }

    @NonNull
    public static DeviceFragmentWifiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, and the overload it reaches inflates with no parent and
        // no attaching.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static DeviceFragmentWifiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        // The flag z is attachToParent: when it is true the inflated root is added to viewGroup,
        // and viewGroup then supplies its layout params.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentWifiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DeviceFragmentWifiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_fragment_wifi, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DeviceFragmentWifiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and false, so the root gets no layout params from a parent
        // and is returned unattached.
        return (DeviceFragmentWifiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_fragment_wifi, null, false, obj);
    }

    /**
     * The argument order is fixed by the subclass, which maps array slots to these parameters, so
     * both must change together; i is passed straight to the ViewDataBinding constructor.
     */
    protected DeviceFragmentWifiBinding(Object obj, View view, int i, TextView textView, ClearEditText clearEditText, ClearEditText clearEditText2, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, View view2) {
        super(obj, view, i);
        this.dvFgGoQrTv = textView;
        this.dvFgWifiPwdEt = clearEditText;
        this.dvFgWifiSsidEt = clearEditText2;
        this.rootLayout = relativeLayout;
        this.fvFgShowWifiListIv = imageView;
        this.fvFgShowWifiPwdIv = imageView2;
        this.topRl = view2;
    }
}
