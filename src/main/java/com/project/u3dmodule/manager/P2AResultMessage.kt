/*
 * Turns a numeric result code into a localized message read from the app's string resources
 * through the supplied Context. Several codes share one message, and any code not listed falls
 * back to a general error text.
 */
package com.project.u3dmodule.manager

import android.content.Context
import com.project.u3dmodule.R

object P2AResultMessage {
    val instance: P2AResultMessage
        get() = this


    /**
     * 点到图返回结果
     * @param code
     * @return
     */
    fun getP2AResult(code: Int, context: Context): String {
        var msg: String
        when (code) {
            // 等待中
            1100 -> msg = context.getString(R.string.ff_wait)
            // 错误
            1101, 1102 -> msg = context.getString(R.string.p2a_error_msg_failed)
            // 错误
            1105 -> msg = context.getString(R.string.p2a_1105)
            // 没有人脸
            1103, 1104, 1106, 1107, 1108, 1109, 1110 -> msg = context.getString(R.string.figure_no_face)
            // 网络错误
            1113 -> msg = context.getString(R.string.p2a_error_net)
            // 错误
            1111, 1112, 1114, 1115, 1116, 1117, 1118 -> msg = context.getString(R.string.p2a_error_msg_failed)
            // 网络错误
            1119, 1120, 1121, 1122, 1123, 1124, 1125, 1126 -> msg = context.getString(R.string.p2a_error_net)
            else -> {
                // Every code outside the listed values lands here, so a new code shows the
                // fallback text until it is added above.
                msg = context.getString(R.string.p2a_error_msg_otherError)
            }
        }
        return msg
    }
}
