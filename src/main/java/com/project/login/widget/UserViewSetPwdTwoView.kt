/*
 * A LinearLayout that inflates user_view_set_pwd_two into itself and exposes the generated binding
 * to its host.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.login.R
import com.project.login.databinding.UserViewSetPwdTwoBinding

class UserViewSetPwdTwoView : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Inflating with this as the root attaches the layout's children to this view. The initializer
     * runs during construction, right after super.
     */
    var setPwdTwoBinding: UserViewSetPwdTwoBinding? = UserViewSetPwdTwoBinding.bind(
            LayoutInflater.from(context).
                    inflate(R.layout.user_view_set_pwd_two, this)
    )
}
