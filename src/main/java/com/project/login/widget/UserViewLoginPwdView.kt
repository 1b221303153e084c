/*
 * Inflates the password-login layout and attaches it to this view; nothing else is wired here.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.login.R
import com.project.login.databinding.UserViewLoginPwdBinding

class UserViewLoginPwdView : LinearLayout {
    /**
     * Passing true attaches the inflated views to this layout.
     */
    private var binding: UserViewLoginPwdBinding =
            UserViewLoginPwdBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

}
