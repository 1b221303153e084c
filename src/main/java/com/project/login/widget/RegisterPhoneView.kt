/*
 * Registration phone section whose layout is inflated into this LinearLayout by the binding
 * property initializer, which runs after either super constructor; the public binding lets callers
 * reach the child views.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.login.R
import com.project.login.databinding.UserViewRegisterPhoneBinding

class RegisterPhoneView : LinearLayout {
    var binding: UserViewRegisterPhoneBinding? = UserViewRegisterPhoneBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.user_view_register_phone, this)
    )


    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

}
