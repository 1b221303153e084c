/*
 * View binding for the user_fragment_bind_device layout, whose LinearLayout root holds an
 * AddDeviceView, a RelativeLayout, a top view and six TextViews. The inflate overloads inflate
 * without attaching, add the root to the parent only when z is true, and finish in bind. bind
 * checks nine required children by ID in a fixed nested order and builds the binding only if all
 * are present. Otherwise it throws a NullPointerException naming the ID that was not found. The
 * root is stored both as rootView and as containerLl, so both refer to the same LinearLayout.
 */
package com.project.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.commonlibrary.widget.AddDeviceView;
import com.project.device_module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentBindDeviceBinding implements ViewBinding {
    @NonNull
    public final AddDeviceView addBindLl;
    @NonNull
    public final LinearLayout containerLl;
    @NonNull
    public final TextView deleteTv;
    @NonNull
    public final TextView electricTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView pwdLabelTv;
    /**
     * The RelativeLayout found under bd_fg_bind_device_rl.
     */
    @NonNull
    public final RelativeLayout bindDeviceRl;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView pwdTv;
    @NonNull
    public final TextView wifiTv;
    /**
     * Kept as a plain View, so callers need a cast to use any subtype API.
     */
    @NonNull
    public final View topLy;

    @NonNull
    public static UserFragmentBindDeviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserFragmentBindDeviceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToParent false, so viewGroup only supplies layout params; if z is
        // true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.user_fragment_bind_device, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order matches the order of lookups in bind: root, add view, delete, name, password
     * label, password, RelativeLayout, electric, wifi, container, top. A change to one needs the
     * same change to the other.
     */
    private UserFragmentBindDeviceBinding(@NonNull LinearLayout linearLayout, @NonNull AddDeviceView addDeviceView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull LinearLayout linearLayout2, @NonNull View view) {
        this.rootView = linearLayout;
        this.addBindLl = addDeviceView;
        this.deleteTv = textView;
        this.nameTv = textView2;
        this.pwdLabelTv = textView3;
        this.pwdTv = textView4;
        this.bindDeviceRl = relativeLayout;
        this.electricTv = textView5;
        this.wifiTv = textView6;
        this.containerLl = linearLayout2;
        this.topLy = view;
    }

    @NonNull
    public static UserFragmentBindDeviceBinding bind(@NonNull View view) {
        // Each nested step sets i before its lookup. For example, if dv_fg_electric is absent, the
        // chain stops with i equal to that ID and falls through to the throw.
        int i = R.id.bd_fg_add_bind_ll;
        AddDeviceView addDeviceView = (AddDeviceView) ViewBindings.findChildViewById(view, i);
        if (addDeviceView != null) {
            i = R.id.bd_fg_bind_device_del_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.bd_fg_bind_device_name_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.bd_fg_bind_device_pwd_lb_tv;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.bd_fg_bind_device_pwd_tv;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R.id.bd_fg_bind_device_rl;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                // The IDs from here on use the dv_fg prefix while their fields are
                                // electricTv and wifiTv; the fields follow the constructor order,
                                // not the ID names.
                                i = R.id.dv_fg_electric;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = R.id.dv_fg_wifi;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView6 != null) {
                                        // The root is cast before the final lookup, so a root that
                                        // is not a LinearLayout throws ClassCastException even
                                        // when top_ly would be missing.
                                        LinearLayout linearLayout = (LinearLayout) view;
                                        // top_ly is the last required child; only once it is found
                                        // is the binding created.
                                        i = R.id.top_ly;
                                        View findChildViewById = ViewBindings.findChildViewById(view, i);
                                        if (findChildViewById != null) {
                                            // The root view is passed twice, once as rootView and
                                            // once as containerLl, so both fields hold the same
                                            // instance.
                                            return new UserFragmentBindDeviceBinding((LinearLayout) view, addDeviceView, textView, textView2, textView3, textView4, relativeLayout, textView5, textView6, linearLayout, findChildViewById);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null lookup ends here; getResourceName turns i into the full name of the missing
        // ID for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
