/*
 * Binds the six views of the phone verification-code login layout, which is rooted in a
 * FrameLayout: the phone and code fields, the get-code text, a tip text, the login text and the
 * entry to password login. inflate builds the layout and defers to bind. bind resolves each id
 * under the root in order and throws on the first gap, so only a complete set of views produces a
 * binding.
 */
package com.project.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.login.R;

/**
 * 手机验证码登录
 */
public final class ViewLoginVercodeBinding implements ViewBinding {
    /**
     * Private FrameLayout root; getRoot returns it with the narrowed type, so callers need no
     * cast.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 密码登录
     */
    @NonNull
    public final TextView loginPwdText;

    /**
     * 点击获取验证码
     */
    @NonNull
    public final TextView clickText;

    /**
     * 提示文字
     */
    @NonNull
    public final TextView loginTipText;

    /**
     * 登录按钮
     */
    @NonNull
    public final TextView loginText;

    /**
     * 手机号输入框
     */
    @NonNull
    public final ClearEditText phoneEditText;

    /**
     * 验证码输入框
     */
    @NonNull
    public final ClearEditText verCodeEditText;

    private ViewLoginVercodeBinding(@NonNull FrameLayout rootView, @NonNull TextView loginPwdText,
                                    @NonNull TextView clickText, @NonNull TextView loginTipText, @NonNull TextView loginText,
                                    @NonNull ClearEditText phoneEditText, @NonNull ClearEditText verCodeEditText) {
        this.rootView = rootView;
        this.loginPwdText = loginPwdText;
        this.clickText = clickText;
        this.loginTipText = loginTipText;
        this.loginText = loginText;
        this.phoneEditText = phoneEditText;
        this.verCodeEditText = verCodeEditText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoginVercodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent-derived layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoginVercodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects;
        // attaching happens below when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.view_login_vercode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoginVercodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The label sits on its own line here but works the same way: a break skips to the error
        // code with id set to the lookup that failed.
        missingId:
        {
            // The view the layout has under this id must be a TextView or a subclass, since the
            // result is assigned to a TextView local; otherwise ClassCastException is thrown.
            id = R.id.user_view_login_pwd_rl;
            TextView loginPwdText = ViewBindings.findChildViewById(rootView, id);
            if (loginPwdText == null) {
                break missingId;
            }

            id = R.id.uv_lvc_click_tv;
            TextView clickText = ViewBindings.findChildViewById(rootView, id);
            if (clickText == null) {
                break missingId;
            }

            id = R.id.uv_lvc_login_tip_tv;
            TextView loginTipText = ViewBindings.findChildViewById(rootView, id);
            if (loginTipText == null) {
                break missingId;
            }

            id = R.id.uv_lvc_login_tv;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.uv_lvc_phone_et;
            ClearEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.uv_lvc_ver_code_et;
            ClearEditText verCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (verCodeEditText == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; loginPwdText must come before clickText,
            // and since both are TextViews the compiler cannot catch a swap.
            return new ViewLoginVercodeBinding((FrameLayout) rootView, loginPwdText, clickText,
                    loginTipText, loginText, phoneEditText, verCodeEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
