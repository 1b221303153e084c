/*
 * Shows third-party login icons and passes each tap to the wxLogin or qqLogin lambda. A tap does
 * nothing while its lambda is null. The property initializer inflates the layout before the init
 * block wires the clicks.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.clicklimit.viewOnClick
import com.project.login.R
import com.project.login.databinding.ThirdLoginViewBinding

class ThirdLoginView : FrameLayout {
    private var binding: ThirdLoginViewBinding? = ThirdLoginViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.third_login_view, this))
    var wxLogin: (() -> Unit)? = null
    var qqLogin: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        binding?.wechatLoginIcon?.viewOnClick {
            wxLogin?.invoke()
        }
        binding?.qqLoginIcon?.viewOnClick {
            qqLogin?.invoke()
        }
    }
}
