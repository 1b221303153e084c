package com.project.dcalibrary

import android.app.Activity
import android.content.Context
import app.util2.PrefsHelper
import coil.base2.DcaListener
import coil.base2.DcaSdk
import com.blankj.utilcode.util.SPUtils
import com.project.mimclibrary.im.IMControlManager
import com.quavador.dca.device.bean.DeviceBean
import com.quavador.dui.account.AccountDialog
import com.quavador.dui.account.AccountDialogError
import com.quavador.dui.account.AccountListener
import com.quavador.dui.account.AccountManager
import com.quavador.dui.account.OAuthCodeListener
import com.quavador.dui.account.OAuthManager
import com.quavador.dui.account.QuavaDorAuthGrant
import logging.Logger2
import org.json.JSONObject
import java.io.IOException

/**
 * The app's side of the DCA SDK (coil.base2.DcaSdk, com.quavador.*): its set-up, the user's DCA account (sign-in,
 * linking it to the app's account, OAuth codes) and the robot as a DCA smart-home device. The robot binds itself
 * with an auth code the app sends it over IM ([sendCodeToDevice]); it answers 2004 with its smart-home id, which
 * the app stores as "ddsDeviceId" and binds ([dcaBindDevice]). Results of the SDK's calls come on its threads.
 */
class DCAManager private constructor() {

    companion object {
        const val PRODUCT_ID = "YOUR_PRODUCT_ID"

        /** DcaSdk's production environment. */
        private const val ENV = 4

        /** The IM command that hands the robot its auth code. */
        const val MESSAGE_AUTH_CODE = "1004"

        private const val TAG = "DCAManager"

        private val manager by lazy { DCAManager() }

        fun getInstance() = manager
    }

    private lateinit var context: Context

    fun setContext(context: Context) {
        this.context = context.applicationContext
    }

    /** On a thread with a Looper (the SDK's token interceptor makes a Handler). */
    fun initSdk() {
        DcaSdk.initialize(context, PRODUCT_ID)
        DcaSdk.setEnv(ENV)
    }

    fun isQuavaDorLogin(): Boolean = AccountManager.getInstance().isLogined

    /** Signs in to the DCA account on its H5 page. */
    fun authorize(
        activity: Activity,
        onSuccess: () -> Unit,
        onMessage: (String) -> Unit,
        onError: (Int) -> Unit,
        onCancel: () -> Unit
    ) {
        QuavaDorAuthGrant.getInstance().authorize(activity, object : AccountDialog.AccountDialogListener {
            override fun onComplete() = onSuccess()

            override fun onError(error: AccountDialogError) {
                onMessage(error.description)
                onError(error.errorCode)
            }

            override fun onClickThirdPlatform(type: Int) {}
        }) { onCancel() }
    }

    /** Signs in to DCA with the app's account. */
    fun linkDCAAccount(user_id: String?, token: String?, onSuccess: () -> Unit, onFailure: (Int, String?) -> Unit) {
        AccountManager.getInstance().linkAccount(user_id, token, DcaSdk.getApiSecret(), object : AccountListener {
            override fun onSuccess() = onSuccess()

            override fun onError(errorCode: Int, errorMsg: String?) = onFailure(errorCode, errorMsg)
        })
    }

    /** An OAuth authorization code of the signed-in DCA user, for the robot to bind itself with. */
    fun getDCAAuthCode(onSuccess: (String) -> Unit, onFailure: (String?) -> Unit) {
        val oAuth = OAuthManager.getInstance()
        oAuth.setOAuthListener(object : OAuthCodeListener {
            override fun onSuccess(code: String) = onSuccess(code)

            override fun onError(message: String?) = onFailure(message)
        })
        oAuth.requestAuthCode(oAuth.genCodeChallenge(oAuth.genCodeVerifier()), QuavaDorAuthGrant.redirect_uri, DcaSdk.getAppId())
    }

    /** Sends the bound robot [code]; [isBind] "true" asks it to bind itself. */
    fun sendCodeToDevice(code: String, isBind: String, context: Context) {
        val command = JSONObject().put("messageType", MESSAGE_AUTH_CODE).put("code", "200")
            .put("result", code).put("isBind", isBind)
        IMControlManager.getInstance().sendIMMsg(command.toString(), PrefsHelper.getSeriNum(context))
    }

    /** The robot's smart-home side after it is bound: the DCA account, then the robot's auth code. */
    fun bindSmartHome(context: Context) {
        val sendCode = {
            getDCAAuthCode({ sendCodeToDevice(it, "true", context) }, { Logger2.e(TAG, "auth code: $it") })
        }
        if (isQuavaDorLogin()) {
            sendCode()
        } else {
            linkDCAAccount(PrefsHelper.getUserId(context), PrefsHelper.getToken(context), sendCode) { code, message ->
                Logger2.e(TAG, "link account: $code $message")
            }
        }
    }

    /** A bound robot whose smart-home id is not known yet is sent its auth code again. */
    fun checkSmart(context: Context) {
        if (!PrefsHelper.getSeriNum(context).isNullOrEmpty() && SPUtils.getInstance().getString("ddsDeviceId").isEmpty()) {
            bindSmartHome(context)
        }
    }

    /** Binds the robot's smart-home id [deviceName] to the DCA account. */
    fun dcaBindDevice(deviceName: String?) {
        if (!isQuavaDorLogin()) return
        val bean = DeviceBean().apply {
            this.deviceName = deviceName
            productId = PRODUCT_ID
        }
        DcaSdk.getDeviceManager().bindDevice(bean, listener("bind $deviceName") {})
    }

    /** Forgets the smart-home id [ddsDeviceId], and unbinds it from the DCA account. */
    fun unbindDevice(ddsDeviceId: String?) {
        if (ddsDeviceId.isNullOrEmpty()) return
        if (SPUtils.getInstance().getString("ddsDeviceId") == ddsDeviceId) SPUtils.getInstance().remove("ddsDeviceId")
        if (isQuavaDorLogin()) DcaSdk.getDeviceManager().unbindDevice(ddsDeviceId, listener("unbind $ddsDeviceId") {})
    }

    /** The devices bound to the DCA account: the status and body of the answer. */
    fun queryDevice(onSuccess: (Int, String) -> Unit, onFailure: (IOException) -> Unit) {
        DcaSdk.getDeviceManager().queryDevice(object : DcaListener {
            override fun onFailure(e: IOException) = onFailure(e)

            override fun onResult(code: Int, body: String) = onSuccess(code, body)
        })
    }

    /** The smart-home appliances of the DCA account: the status and body of the answer. */
    fun querySmartDevice(onFailure: (IOException) -> Unit, onSuccess: (Int, String) -> Unit) {
        DcaSdk.getSmartHomeManager().queryAppliances(object : DcaListener {
            override fun onFailure(e: IOException) = onFailure(e)

            override fun onResult(code: Int, body: String) = onSuccess(code, body)
        })
    }

    /** Logs what a device call got; [onOk] runs on a 200. */
    private fun listener(what: String, onOk: () -> Unit) = object : DcaListener {
        override fun onFailure(e: IOException) {
            Logger2.e(TAG, "$what: $e")
        }

        override fun onResult(code: Int, body: String) {
            Logger2.e(TAG, "$what: $code $body")
            if (code == 200) onOk()
        }
    }
}
