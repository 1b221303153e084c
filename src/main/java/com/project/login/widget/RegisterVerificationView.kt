/*
 * A verification-code panel that inflates its own layout, passes confirm, completed-code and
 * resend actions to lambdas the caller assigns, and shows a countdown. When the countdown
 * finishes, its text is cleared and an underlined resend link appears. Callers set the lambdas,
 * call setPhone, then start(); onDestroy cancels the countdown. Tapping resend hides the link and
 * restarts the countdown, so the link only returns after the next finish.
 */
package com.project.login.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.clicklimit.viewOnClick
import com.project.baselibrary.MyCountDown
import com.project.login.R
import com.project.login.databinding.UserViewRegisterVerificationBinding

class RegisterVerificationView : LinearLayout {
    var confirm: (() -> Unit)? = null
    var inputCode: ((String) -> Unit)? = null
    var resend: (() -> Unit)? = null
    var binding: UserViewRegisterVerificationBinding? = null
    /**
     * Created lazily on the first start() or onDestroy(); the tick handler can read myCount itself
     * because the lazy value already exists once ticks arrive.
     */
    private val myCount: MyCountDown by lazy {
        MyCountDown(
                onFinish = {
                    onCountDownFinished()
                },
                onTick = {
                    binding?.countText?.text = myCount.handlerMsg(it, R.string.user_count_down, context)
                }
        )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        // Inflating with this as root attaches the layout to this view; binding must be set before
        // initData, which reads it.
        binding = UserViewRegisterVerificationBinding.bind(LayoutInflater.from(context).inflate(R.layout.user_view_register_verification, this))
        initData()
    }

    private fun onCountDownFinished() {
        binding?.countText?.setText("")
        binding?.resendText?.apply {
            // This return exits onCountDownFinished from inside apply, so the paint is not reset
            // when the link is already showing.
            if (visibility == View.VISIBLE) {
                return
            }
            visibility = View.VISIBLE
            // Assigning flags replaces every existing paint flag with underline alone, which is
            // why anti-aliasing is turned back on next.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
    }

    fun initData() {
        // Confirm stays disabled until the code input's watcher reports true.
        binding?.confirmText?.isEnabled = false
        binding?.confirmText?.viewOnClick {
            confirm?.invoke()
        }
        binding?.codeInput?.setOnCompleteListener {
            inputCode?.invoke(it)
        }
        binding?.codeInput?.setWatcherListener {
            binding?.confirmText?.isEnabled = it
        }
        binding?.resendText?.viewOnClick {
            resend?.invoke()
            // The link is hidden before the countdown restarts, so the next finish shows it again.
            binding?.resendText?.visibility = View.GONE
            start()
        }

    }

    fun onDestroy() {
        myCount.cancel()
    }

    fun setPhone(phone: String) {
        binding?.codePhoneText?.text = context.getString(R.string.user_send_vercode_to, phone)
    }

    fun start() {
        myCount.start()
    }
}
