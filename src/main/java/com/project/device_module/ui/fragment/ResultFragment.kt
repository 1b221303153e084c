/*
 * Shows the outcome of a device bind flow. initData reads the result, user id, unbind-code flag,
 * serial number and mobile number from the host activity's intent, then draws the success or
 * failure screen from them. The main button and the password link both branch on fields set there,
 * so initData must run before either is clicked. While the fragment is started, it listens for IM
 * messages of type 2005; such a message stops the timeout, marks the bind done and resets the
 * button through updateBindState, opening the login route on failure. The exit paths either return
 * to the main activity or just close.
 */
package com.project.device_module.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.dcalibrary.DCAManager
import com.project.device_module.R
import com.project.device_module.databinding.DeviceFragmentSuccessBinding
import com.project.device_module.newdevice.ui.AuthCodeFragment
import com.project.device_module.presenter.DeviceUnbindPresenter
import com.project.device_module.presenter.DevicePresenter
import com.project.device_module.presenter.DevicePresenterOld
import com.project.device_module.ui.activity.DeviceActivity
import com.project.globalinfolibrary.CommonData
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import app.util2.PrefsHelper
import app.clicklimit.viewOnClick
import com.alibaba.android.arouter.launcher.ARouter
import logging.Logger2

class ResultFragment : BaseMvpFragment<DeviceUnbindPresenter, DeviceFragmentSuccessBinding>() {

    /**
     * Passed as the "uid" extra to the login route; initData sets it to an empty string rather
     * than null when the extra is missing.
     */
    private var userId: String? = null
    /**
     * Chooses the main button's action at click time: true goes home, false opens the login route.
     * Both branches of initData set it to true, and so does any 2005 message.
     */
    private var bindDone: Boolean = false
    /**
     * Read from the intent with a default of 1. A value of 0 hides the password link on failure
     * and makes a click open DeviceActivity with hasPwd false; any other value selects the
     * password or auth-code path.
     */
    private var unbindAuthCode = 0
    /**
     * Starts true, but initData overwrites it from the "result" extra, defaulting to false when
     * absent; backEvent also reads it.
     */
    private var hasConfigSuccess = true
    /**
     * Copied into AuthCodeFragment before that dialog is shown.
     */
    private var serialNumber: String = ""

    override fun bindView(view: View): DeviceFragmentSuccessBinding? {
        return DeviceFragmentSuccessBinding.bind(view)
    }

    override fun getGptPresenter(): DeviceUnbindPresenter? {
        return DevicePresenter(requireContext())
    }

    override fun getOldPresenter(): DeviceUnbindPresenter? {
        return DevicePresenterOld(requireContext())
    }


    /**
     * Opens the KuGou activity
     */
    fun openKuGouActivity() {
        // The mobile number comes from stored prefs, not the intent; userId is null if this runs
        // before initData.
        val mobile = PrefsHelper.getUserName(context)
        ARouter.getInstance()
            .build("/login/KuGouActivity")
            .withInt("token", 1001)
            .withString("uid", userId)
            .withString("mobile", mobile)
            .withBoolean("isCanBack", false)
            .navigation()
    }

    /**
     * Update the button status according to the return status
     */
    fun updateBindState(isOk: Boolean, backCode: Int) {
        // Stores the code globally in CommonData.BACK_CODE, then picks the label from it: 1 to 4
        // each map to their own string, and any other value, such as the 0 used for failures,
        // shows the go-home text.
        CommonData.BACK_CODE = backCode
        binding?.deviceFgBtnTv?.isEnabled = isOk
        binding?.deviceFgBtnTv?.setTextColor(resources.getColor(R.color.white))
        binding?.deviceFgBtnTv?.text = getString(
            when (CommonData.BACK_CODE) {
                1 -> R.string.addDevice_backMine_tips
                2 -> R.string.addDevice_backSkill_tips
                3 -> R.string.device_start_ok
                4 -> R.string.user_kugou_Third_activation
                else -> R.string.device_go_home
            }
        )
    }

    /**
     * Result callback for the auth-code dialog: only success closes this screen, and a failed
     * check leaves it open.
     */
    fun onAutoResult(success: Boolean) {
        if (success) finish()
    }

    override fun getResourceId(): Int = R.layout.device_fragment_success

    private fun goMainActivity() {
        ARouter.getInstance()
            .build("/main/MainActivity")
            .navigation()
        finish()
    }

    fun backEvent() {
        // After a successful bind, back leaves through goMainActivity, which also finishes;
        // otherwise it only finishes.
        if (hasConfigSuccess) goMainActivity() else finish()
    }

    final override fun initData() {
        val userName = StringBuilder()
        // A launch without the "result" extra is treated as a failure.
        hasConfigSuccess = activity?.intent?.getBooleanExtra("result", false) ?: false
        userId = activity?.intent?.getStringExtra("uid") ?: ""
        unbindAuthCode = activity?.intent?.getIntExtra("unbindAuthCode", 1) ?: 1
        serialNumber = activity?.intent?.getStringExtra("serialNum") ?: ""
        userName.append(activity?.intent?.getStringExtra("mobile") ?: "")
        val desc = getString(if (hasConfigSuccess) R.string.device_bind_success else R.string.device_bind_Failed)

        if (!hasConfigSuccess) {
            binding?.rootLayout?.setBackgroundResource(R.mipmap.ic_d_wifi_failed)
            // Every "#mobile" in the HTML tip is replaced with the intent's mobile number, or with
            // an empty string when that extra is missing.
            val phone = getString(R.string.html_bind_tip).replace(Regex("#mobile"), userName.toString())
            binding?.deviceFgTipTv?.text = Html.fromHtml(phone)
            binding?.deviceFgTipTv?.movementMethod = LinkMovementMethod.getInstance()//Make the links in the tip clickable
            updateBindState(true, 0)
            bindDone = true
        } else {
            bindDone = true
            updateBindState(true, 3)
            binding?.rootLayout?.setBackgroundResource(R.mipmap.ic_d_wifi_success)

            if (!TextUtils.isEmpty(userId)) {
                PrefsHelper.getToken(context)
            }

            context?.let {
                // Runs only while the fragment has a context.
                DCAManager.getInstance().bindSmartHome(it)
            }

        }
        setTitle(R.mipmap.ic_n_login_left, desc, resources.getColor(R.color.color_white))
        // The !! throws if the binding or topRl is null.
        setTopPadding(binding?.topRl!!) // Automatically adjust spacing
        binding?.deviceFgBtnTv?.viewOnClick {
            if (bindDone) goMainActivity() else openKuGouActivity()
        }
        // Link label: failure with code 0 hides it, failure with any other code shows the
        // untie-password text, and success shows the set-password text.
        if (!hasConfigSuccess) {
            if (unbindAuthCode == 0) {
                binding?.deviceFgPwdTv?.visibility = View.GONE
            } else {
                binding?.deviceFgPwdTv?.text = getString(R.string.Untie_the_password)
            }
        } else {
            binding?.deviceFgPwdTv?.text = getString(R.string.device_pwd_set_bind)
        }
        binding?.deviceFgPwdTv?.viewOnClick {
            if (unbindAuthCode == 0) {
                // Request code 1001 ties to onActivityResult, which goes home on RESULT_OK.
                StartActivityEngine.internalStartActivityForResult(
                    this@ResultFragment,
                    DeviceActivity::class.java,
                    1001,
                    arrayOf("type" to 6, "hasPwd" to false)
                )
            } else {
                // Bound successfully: open the unbind page with a password
                if (hasConfigSuccess) {
                    StartActivityEngine.internalStartActivityForResult(
                        this@ResultFragment,
                        DeviceActivity::class.java,
                        1001,
                        arrayOf("type" to 6, "hasPwd" to true)
                    )
                } else {
                    // Uses requireActivity().fragmentManager, the platform fragment manager, and
                    // onAutoResult closes this screen once the code is accepted.
                    AuthCodeFragment.getInstance().apply {// Ask for the auth code in a dialog
                        serialNumber = this@ResultFragment.serialNumber
                        onResult = ::onAutoResult
                        show(requireActivity().fragmentManager, "authCode")
                    }
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request started from the password link with RESULT_OK leaves; a cancelled
        // result keeps this screen.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            goMainActivity()
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Drops any pending timeout so it cannot touch the views after destruction.
        cancelTimeOut(timeOutRunnable)
    }

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps the listener registered in onViewCreated from being added
        // twice when the fragment restarts.
        IMControlManager.getInstance().removeCallBack(callBack)
        IMControlManager.getInstance().addCallBack(callBack)
    }

    override fun onStop() {
        super.onStop()
        // This pairs with addCallBack in onStart. Bind results that arrive while stopped are not
        // handled here.
        IMControlManager.getInstance().removeCallBack(callBack)
    }

    private val callBack: (IMContent) -> Unit = {
        // Message type 2005 carries the device bind result
        if ("2005" == it.messageType) {
            // View updates are posted to the UI thread; if no activity is attached, the message is
            // dropped.
            activity?.runOnUiThread {
                cancelTimeOut(timeOutRunnable)
                bindDone = true
                Logger2.e("msg.....aaaaa \u542f\u52a8\u53bb\u9177\u72d7  ${it.result} ")
                // Any result other than exactly "success", including null, takes the failure
                // branch.
                if ("success" == it.result) {
                    toast(R.string.addDevice_scan_bindSuccess)
                    updateBindState(true, 3)
                } else {
                    toast(R.string.addDevice_scan_bindFailed)
                    updateBindState(true, 0)
                    openKuGouActivity()
                }
            }
        }
    }

    // Fallback when no bind result arrives in time
    private val timeOutRunnable = Runnable {
        // Skipped once detached, because updateBindState needs resources.
        if (context == null) return@Runnable
        updateBindState(true, 0)
        openKuGouActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers as soon as the view exists; onStart later removes and re-adds the same
        // listener.
        IMControlManager.getInstance().addCallBack(callBack)
    }

}
