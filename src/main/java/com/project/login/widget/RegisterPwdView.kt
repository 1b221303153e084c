/*
 * Registration password section that inflates its layout into this LinearLayout while the binding
 * property is initialized after either super constructor, exposing registerPwdBinding so callers
 * can reach the child views.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.login.R
import com.project.login.databinding.UserViewRegisterPwdBinding

class RegisterPwdView : LinearLayout {
    var registerPwdBinding: UserViewRegisterPwdBinding? = UserViewRegisterPwdBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.user_view_register_pwd, this)
    )


    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

}
