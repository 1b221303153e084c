package com.project.login.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.util2.PrefsHelper
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.players.KuGouRemoteNative
import com.iflytek.aiui.player.players.KuGouRemoteServiceImpl
import com.iflytek.aiui.player.players.data.CommonRequestParams
import com.iflytek.aiui.player.players.login.KuGouRemoteHttpResp
import com.iflytek.aiui.player.players.login.KuGouRemoteLogin
import com.project.baselibrary.base.BaseMvpFragment
import com.project.login.R
import com.project.login.databinding.KugouFragmentLoginBinding
import com.project.login.model.KuGouModel
import com.project.login.presenter.LoginPresenter2
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import tips.ErrorToastHelper
import logging.Logger2
import org.json.JSONObject

/**
 * Runs KuGou phone-code login: it requests a verification code, logs in with phone and code, sends
 * the returned userid and token to IMControlManager.bindKuGou, then waits for an IM "2005" reply
 * or a timeout before closing or letting the user retry.
 */
class KugouLoginFragment : BaseMvpFragment<LoginPresenter2, KugouFragmentLoginBinding>() {
    override fun bindView(view: View): KugouFragmentLoginBinding? {
        return KugouFragmentLoginBinding.bind(view)
    }

    /**
     * Both presenter getters return null, so this fragment supplies no presenter and calls
     * KuGouRemoteLogin and IMControlManager itself.
     */
    override fun getGptPresenter(): LoginPresenter2? {
        return null
    }

    override fun getOldPresenter(): LoginPresenter2? {
        return null
    }

    /**
     * Read by onBackPressed; set in initData from the "isCanBack" intent extra (default true) and
     * set back to true after a failed or timed-out activation.
     */
    var canBack: Boolean = true

    // Activation result delivered over IM (message type "2005")
    private val callBack: (IMContent) -> Unit = { it ->
        if (it.messageType == "2005") {
            // Success cancels the pending timeout, returns RESULT_OK and closes; any other result
            // cancels the timeout too but leaves the screen open so the user can try again.
            if (it.result == "success") {
                activity?.runOnUiThread {
                    cancelTimeOut(timeOutRunnable)
                    toast(R.string.user_kugou_activation_success)
                    activity?.setResult(Activity.RESULT_OK)
                    setLoadingVisible(false)
                    finish()
                }
            } else {
                activity?.runOnUiThread {
                    cancelTimeOut(timeOutRunnable)
                    toast(R.string.user_kugou_activation_failed)
                    canBack = true
                    setLoadingVisible(false)
                }
            }
        }
    }

    private fun onActivationTimeout() {
        // The timer can fire after the fragment has left its activity; returning early keeps it
        // from touching views or showing a toast then.
        if (isDetached) return
        toast(R.string.user_kugou_activation_failed)
        canBack = true
        setLoadingVisible(false)
    }

    fun setLoadingVisible(visible: Boolean) {
        binding?.logoutProgress?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private var remoteService: KuGouRemoteServiceImpl? = null

    override fun getResourceId(): Int {
        return R.layout.kugou_fragment_login
    }

    override fun initData() {

        setTitle(R.mipmap.ic_n_login_left, getString(R.string.user_kugou_activation), resources.getColor(R.color.color_white))
        setTopPadding(binding?.topView!!)


        // Missing extras become empty strings, so the emptiness check below covers both absent and
        // blank values.
        val uid = activity?.intent?.getStringExtra("uid") ?: ""
        val mobile = activity?.intent?.getStringExtra("mobile") ?: ""

        canBack = activity?.intent?.getBooleanExtra("isCanBack", true) ?: true

        val toKen = PrefsHelper.getSeriNum(context)
        // Without a uid or a stored serial number the screen closes at once, before any listener
        // is set or remoteService is built.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(toKen)) {
            toast(R.string.user_kugou_not_full)
            finish()
            return
        }


        binding?.loginView?.setPhone(mobile)
        // Called with the phone number; onFail and the status "2" branch both reset the code
        // button so another request can be made.
        binding?.loginView?.getVerCodeByPhone = {
            KuGouRemoteLogin.requestVerifyCode(it, object : KuGouRemoteHttpResp {
                override fun onFail(error: String?) {
                    logging.Logger2.e("onFail...." + error + ".....${Thread.currentThread().name}")
                    activity?.runOnUiThread {
                        binding?.loginView?.initGetSmsText()
                    }
                }

                override fun onSuccess(response: JSONObject) {
                    logging.Logger2.e("onSuccess...." + response + "     ${Thread.currentThread().name}")


                    // A status of "2" counts as a rejected request; only error code 101163 gets
                    // its own toast from ErrorToastHelper.
                    if (response.optString("status") == "2") {
                        if (response.optInt("error_code") == 101163) {
                            toast(ErrorToastHelper.verToast(101163, context!!))
                        }

                        activity?.runOnUiThread {
                            binding?.loginView?.initGetSmsText()
                        }
                    }

                }
            })
        }
        // The progress bar is shown before the request and stays visible through binding until the
        // IM reply or the timeout hides it.
        binding?.loginView?.clickLogin = { phone, code ->
            setLoadingVisible(true)
            KuGouRemoteLogin.loginWithMobile(requireActivity().applicationContext, phone, code, true,
                object : KuGouRemoteHttpResp {
                    override fun onFail(error: String?) {

                        activity?.runOnUiThread {
                            toast(R.string.user_login_failed)
                            setLoadingVisible(false)
                        }
                    }

                    override fun onSuccess(response: JSONObject?) {
                        Logger2.e("login onSuccess   ... ")

                        activity?.runOnUiThread {
                            try {
                                // The response is turned back into JSON text and parsed into
                                // KuGouModel; any parse failure goes to the catch block below.
                                val model =
                                    GsonBuilder().create().fromJson<KuGouModel>(
                                        "${response}", object : TypeToken<KuGouModel>() {}.type
                                    )

                                val userids = model?.data?.userid
                                val token = model?.data?.token

                                // A reply without a userid or token is shown using the model's
                                // error_code.
                                if (TextUtils.isEmpty(userids) || TextUtils.isEmpty(token)) {
                                    toast(ErrorToastHelper.verToast(model.error_code, context!!))
                                    setLoadingVisible(false)
                                } else {
                                    context?.let {
                                        // Binding uses the device serial number together with the
                                        // KuGou userid, token and phone.
                                        IMControlManager.IMControlManagerHolder.getInstance()
                                            .bindKuGou(PrefsHelper.getSeriNum(it.applicationContext), userids, token, phone)
                                    }
                                    // Starts the activation timer; callBack cancels it when the
                                    // "2005" reply comes in first.
                                    requestTimeOut(timeOutRunnable)
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                                toast(R.string.user_phone_or_vercode_error)
                                setLoadingVisible(false)
                            }
                        }

                    }
                })
        }

        KuGouRemoteNative.initWith(uid, "", "")

        val requestparams = CommonRequestParams("YOUR_APP_ID", "YOUR_APP_KEY"
            , uid, "YOUR_APP_ID", toKen)
        // Built from the intent uid and the stored serial number.
        remoteService = KuGouRemoteServiceImpl(requestparams)
    }

    fun onBackPressed() {
        if (canBack) {
            finish()
        } else {
            toast(R.string.user_kugou_login_tip)
        }
    }

    /**
     * callBack's lambda reads this property only when it runs, so declaring it further down still
     * works.
     */
    val timeOutRunnable: Runnable = Runnable {
        onActivationTimeout()
    }

    override fun onDestroy() {
        // Removing the callback and cancelling the timer stops a late IM reply or timer from
        // acting on a destroyed fragment.
        IMControlManager.IMControlManagerHolder.getInstance().removeCallBack(callBack)
        binding?.loginView?.onDestroy()
        super.onDestroy()
        cancelTimeOut(timeOutRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once the view exists; removed again in onDestroy.
        IMControlManager.IMControlManagerHolder.getInstance().addCallBack(callBack)
    }
}
