/*
 * Holds direct references to the views of the user_fragment_info_set_pwd layout, with no variables
 * or automatic updates. inflate creates the layout and passes it to bind, which looks up nine
 * child views by id in a fixed order. bind either returns a fully populated binding or throws as
 * soon as one view is missing. The layout's root LinearLayout is exposed both by getRoot and as
 * rootContainer.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;
import com.project.login.widget.PasswordViewTwo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so inflate and bind are the only ways to obtain an instance.
 */
public final class UserFragmentInfoSetPwdBinding implements ViewBinding {

    /**
     * The same object as rootContainer; bind passes the one root view to both parameters.
     */
    private final LinearLayout rootLayout;

    @NonNull
    public final PasswordViewTwo confirmPwdView;

    /**
     * Not annotated NonNull, yet bind always sets it to the cast root view.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final PasswordViewTwo pwdView;

    @NonNull
    public final View topRl;

    @NonNull
    public final ClearEditText codeEt;

    @NonNull
    public final RelativeLayout codeRl;

    @NonNull
    public final TextView getCodeTv;

    @NonNull
    public final RelativeLayout phoneRl;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final TextView submitTv;

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container.
     */
    public static UserFragmentInfoSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserFragmentInfoSetPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {

        // Always inflates with attach false; attaching, when asked for, happens next through
        // addView, so the parent only supplies layout parameters during inflation.
        View root = inflater.inflate(R.layout.user_fragment_info_set_pwd, parent, false);

        if (attachToParent) {

            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Returns the root LinearLayout that bind received.
     */
    @Override
    public LinearLayout getRoot() {

        return rootLayout;
    }

    /**
     * Parameter names differ from the field names they fill: for example, confirmPwdRl is stored
     * as confirmPwdView and pwd as pwdView.
     */
    private UserFragmentInfoSetPwdBinding(@NonNull LinearLayout rootView, @NonNull PasswordViewTwo confirmPwdRl,
                                          LinearLayout rootContainer, @NonNull PasswordViewTwo pwd,
                                          @NonNull View topRl, @NonNull ClearEditText userFgInfoPwdCodeEt,
                                          @NonNull RelativeLayout userFgInfoPwdCodeRl, @NonNull TextView userFgInfoPwdGetCodeTv,
                                          @NonNull RelativeLayout userFgInfoPwdPhoneRl, @NonNull TextView userFgInfoPwdPhoneTv,
                                          @NonNull TextView userFgInfoSubmitPwdTv) {
        this.rootLayout = rootView;
        this.confirmPwdView = confirmPwdRl;
        this.rootContainer = rootContainer;
        this.pwdView = pwd;
        this.topRl = topRl;
        this.codeEt = userFgInfoPwdCodeEt;
        this.codeRl = userFgInfoPwdCodeRl;
        this.getCodeTv = userFgInfoPwdGetCodeTv;
        this.phoneRl = userFgInfoPwdPhoneRl;
        this.phoneTv = userFgInfoPwdPhoneTv;
        this.submitTv = userFgInfoSubmitPwdTv;
    }

    /**
     * rootView must be a LinearLayout, because it is cast in the success path and a
     * ClassCastException follows otherwise.
     */
    public static UserFragmentInfoSetPwdBinding bind(@NonNull View rootView) {
        // id holds the first missing view when a lookup fails
        int id;
        // The labelled block lets any failed lookup fall out to the error code below, with id
        // still holding the id that failed.
        missingId:
        {
            // Each id is stored before its lookup, so if confirm_pwd_rl is absent the exception
            // names confirm_pwd_rl, and if only the submit text is absent it names
            // user_fg_info_pwd_submit_tv.
            id = R.id.confirm_pwd_rl;
            PasswordViewTwo confirmPwdRl = ViewBindings.findChildViewById(rootView, id);
            if (confirmPwdRl != null) {
                id = R.id.pwd;
                PasswordViewTwo pwd = ViewBindings.findChildViewById(rootView, id);
                if (pwd != null) {
                    id = R.id.top_rl;
                    View topRl = ViewBindings.findChildViewById(rootView, id);
                    if (topRl != null) {
                        id = R.id.user_fg_info_pwd_code_et;
                        ClearEditText userFgInfoPwdCodeEt = ViewBindings.findChildViewById(rootView, id);
                        if (userFgInfoPwdCodeEt != null) {
                            id = R.id.user_fg_info_pwd_code_rl;
                            RelativeLayout userFgInfoPwdCodeRl = ViewBindings.findChildViewById(rootView, id);
                            if (userFgInfoPwdCodeRl != null) {
                                id = R.id.user_fg_info_pwd_get_code_tv;
                                TextView userFgInfoPwdGetCodeTv = ViewBindings.findChildViewById(rootView, id);
                                if (userFgInfoPwdGetCodeTv != null) {
                                    id = R.id.user_fg_info_pwd_phone_rl;
                                    RelativeLayout userFgInfoPwdPhoneRl = ViewBindings.findChildViewById(rootView, id);
                                    if (userFgInfoPwdPhoneRl != null) {
                                        id = R.id.user_fg_info_pwd_phone_tv;
                                        TextView userFgInfoPwdPhoneTv = ViewBindings.findChildViewById(rootView, id);
                                        if (userFgInfoPwdPhoneTv != null) {
                                            id = R.id.user_fg_info_pwd_submit_tv;
                                            TextView userFgInfoSubmitPwdTv = ViewBindings.findChildViewById(rootView, id);
                                            if (userFgInfoSubmitPwdTv != null) {
                                                // Reached only when all nine lookups returned
                                                // non-null views.
                                                return new UserFragmentInfoSetPwdBinding(((LinearLayout) rootView), confirmPwdRl,
                                                        ((LinearLayout) rootView), pwd, topRl, userFgInfoPwdCodeEt, userFgInfoPwdCodeRl, userFgInfoPwdGetCodeTv, userFgInfoPwdPhoneRl,
                                                        userFgInfoPwdPhoneTv, userFgInfoSubmitPwdTv);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id into its resource name, so the message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
