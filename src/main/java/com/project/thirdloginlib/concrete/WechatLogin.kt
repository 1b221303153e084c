/*
 * Implements AuthService for WeChat sign-in, where the result comes back as an event and not as
 * the return value of login. The constructor subscribes this context to TextBox events on the
 * EventBus. login stores the complete callback, checks that WeChat is installed, then builds an
 * IWXAPI and sends a SendAuth request. failure is called at once when the app is missing or the
 * request is not sent. A later TextBox event hands its value to the stored callback. onDestroy
 * unregisters the context.
 */
package com.project.thirdloginlib.concrete

import account.AuthService
import android.content.Context
import android.util.Log
import app.rx.EventBus
import app.rx.LoggingConsumer
import app.rx.TextBox
import app.util2.AppUtils2
import com.project.thirdloginlib.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatLogin(private val context: Context) : AuthService {
    /**
     * Replaced on every login call and read only when a TextBox event arrives, so login must run
     * before any event is delivered.
     */
    private lateinit var completeCallback: (Any) -> Unit

    init {
        registerResultListener()
    }

    // Forwards the authorization code delivered by event to the login callback
    private fun registerResultListener() {
        EventBus.getInstance().subscribe(
            context, TextBox::class.java,
            object : LoggingConsumer<TextBox>() {
                override fun handler(t: TextBox) {
                    completeCallback(t.value)
                }
            })
    }

    override fun login(complete: (value: Any) -> Unit, failure: (msg: String) -> Unit) {
        completeCallback = complete
        context?.let { context ->
            if (!AppUtils2.checkWechatInstalled(context)) {
                failure(context.getString(R.string.install_no_wx))
                return
            }

            //通过WXAPIFactory工厂，获取IWXAPI的示例
            val api: IWXAPI? = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID", false);
            val req = SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_sso";
            // Null only when no api object was created; anything but a sent request reports failure.
            val result = api?.sendReq(req)

            if (result != null) {
                Log.e("", if(result)"---------发送成功" else "--------发送失败")
            }
            if (result != true) {
                failure(context.getString(R.string.errcode_failed))
            }
        }
    }

    /**
     * Removes every subscription keyed by this context, including the one made in init, so no
     * later TextBox event reaches completeCallback.
     */
    fun onDestroy() {
        EventBus.getInstance().unRegister(context)
    }
}
