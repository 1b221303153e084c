/*
 * Wraps CountDownTimer so callers pass finish and tick lambdas, which receive the finish event and
 * each tick's remaining milliseconds; handlerMsg formats remaining whole seconds into a string
 * resource.
 */
package com.project.baselibrary

import android.content.Context
import android.os.CountDownTimer

class MyCountDown(millisInFuture: Long = 60_000, countDownInterval: Long = 1000, onFinish: () -> Unit, onTick: (Long) -> Unit) :
    CountDownTimer(millisInFuture, countDownInterval) {
    var onComplete = onFinish
    var getTickMsg = onTick

    /**
     * 处理倒计时
     */
    open fun handlerMsg(millisUntilFinished: Long, stringId: Int, context: Context?): String? {
        // Integer division drops the partial second, so 4,999 ms formats as 4; a null context
        // gives null.
        return context?.getString(stringId, millisUntilFinished / 1000)
    }

    override fun onFinish() {
        onComplete.invoke()
        this.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        getTickMsg.invoke(millisUntilFinished)
    }
}
