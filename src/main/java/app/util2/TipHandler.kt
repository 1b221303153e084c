/*
 * Turns a status code into user feedback. Most codes show a short toast on the top activity. Some
 * post an empty Tip on the event bus for subscribers elsewhere, and a few only log or do nothing.
 */
package app.util2

import android.util.Log
import android.widget.Toast
import app.endpoints.ApiEndpoints
import app.rx.EventBus
import app.rx.Tip
import com.blankj.utilcode.util.ActivityUtils
import com.project.commonlibrary.R

object TipHandler {
    private fun showToastResource(stringResId: Int){
        // Uses whatever activity is on top, so the toast appears over the current screen.
        Toast.makeText(ActivityUtils.getTopActivity(), stringResId, Toast.LENGTH_SHORT).show()
    }
    private fun showToastText(text: String){
        Toast.makeText(ActivityUtils.getTopActivity(), text, Toast.LENGTH_SHORT).show()
    }

    fun handleTip(status: Int){
        when(status){
            200 -> { }
            400 -> showToastResource(R.string.error_code_400)

            // These codes and 1000 post the same empty Tip instead of showing a toast.
            401, 402, 403 -> EventBus.getInstance().post(Tip(""))
            500 -> showToastText("服务器错误")
            404 -> Log.e("", "==================== 地址错误：404 =============================")

            1000 -> EventBus.getInstance().post(Tip(""))
            // For 1001 and 1002 the reaction depends on ApiEndpoints.server. With "0", 1001 shows
            // the register message and 1002 shows the password message. Otherwise 1001 posts a Tip
            // and 1002 reuses the register message.
            1001 -> {
                if(ApiEndpoints.server == "0")
                    showToastResource(R.string.user_phone_register_error)
                else
                    EventBus.getInstance().post(Tip(""))
            }
            1002 -> {
                if(ApiEndpoints.server == "0")
                    showToastResource(R.string.pwd_verify_error)
                else
                    showToastResource(R.string.user_phone_register_error)
            }
            // 1003 and 5001 show the same text, as do 1006 and 5008.
            1003 -> showToastResource(R.string.phone_or_pwd_error)
            1004 -> showToastResource(R.string.sign_error)
            1005 -> showToastResource(R.string.user_exists)
            1006 -> showToastResource(R.string.user_vercode_input_error)
            1007 -> showToastResource(R.string.serial_number_not_found)
            1008 -> showToastResource(R.string.serial_number_already_bind)
            1009 -> showToastResource(R.string.serial_number_unbind)

            5001 -> showToastResource(R.string.phone_or_pwd_error)
            5007 -> showToastResource(R.string.user_phone_or_vercode_error)
            5008 -> showToastResource(R.string.user_vercode_input_error)
            5033 -> showToastResource(R.string.unbind_device)
            
            5018 -> showToastResource(R.string.user_phone_register_error)

            else -> showToastText("未知错误")
        }
    }
}
