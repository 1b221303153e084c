/*
 * Shows the about page with the app version, a phone number that opens the dialer, WeChat and
 * Weibo IDs that are copied to the clipboard, a hidden logo gesture that offers a factory reset,
 * and a two-step sign-out. Confirming the reset shows loading and posts a DeviceUnbindEvent with
 * no code to EventBus. The subscriber ignores events without a code and reacts only to coded
 * results, closing the loading indicator there. Sign-out runs through AboutViewModel, whose
 * signOut LiveData is observed to toast the result and finish the page. onDestroy cancels the
 * fragment's coroutines and unregisters it from the bus.
 */
package com.project.mine.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import com.blankj.utilcode.util.SPUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.CommonData
import com.project.mine.R
import com.project.mine.databinding.UserFragmentMineAboutBinding
import com.project.mine.ui.activity.SettingActivity
import com.project.mine.ui.widget.AgreementTextHelper
import com.project.mine.viewModel.AboutViewModel
import app.clicklimit.viewOnClick
import app.rx.EventBus
import app.rx.LoggingConsumer
import app.util2.PrefsHelper
import logging.CoroutineConfig
import toast.DeviceUnbindEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AboutFragment : BaseMvpFragment<ABasePresenter, UserFragmentMineAboutBinding>() {

    private var tipDialog: ShowTipDialog? = null
    private var aboutViewModel: AboutViewModel? = null
    /**
     * Uptime timestamps of recent logo taps, oldest first, reset whenever the window since the
     * first tap runs out.
     */
    private val clickTimes by lazy { mutableListOf<Long>() }
    private val clickThreshold = 5
    /**
     * Worked example: taps at 0, 1000, 2000, 3000 and 3400 ms give 3400 - 0 < 3500, so the dialog
     * opens; a fifth tap at 3600 instead clears the list and starts a new window.
     */
    private val clickIntervalMs = 3500 // 5次点击必须在此时间窗口内

    /**
     * Created on first access; requireContext() throws if the fragment is not attached at that
     * moment.
     */
    private val lazyDialog: ShowTipDialog by lazy { ShowTipDialog(requireContext()) }

    override fun getResourceId(): Int = R.layout.user_fragment_mine_about

    /**
     * 初始化界面
     */
    override fun initData() {
        setTitle(getString(R.string.user_about_title))
        // The non-null assertion throws if the binding has not been set yet.
        setTopPadding(binding?.topRl!!)
        observeSignOut()
        bindClickEvents()
        subscribeUnbindEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        aboutViewModel = getFragmentViewModelProvider(this).get(AboutViewModel::class.java)
    }

    /**
     * 绑定控件的点击事件
     */
    private fun bindClickEvents() {
        AgreementTextHelper(binding?.msgTv!!).setValueTwo()

//恢复出厂设置
        lazyDialog.setDialogStyle(getString(R.string.dialog_tip_title),
            getString(R.string.dialog_reset_factory),
            true,
            getString(R.string.user_cancel),
            getString(R.string.user_confirm))
        // Confirming shows loading and posts an event with no code, which subscribeUnbindEvent
        // ignores; the loading is closed only when an event carrying a code arrives.
        lazyDialog.clickEvent = {
            if (it) {
                showLoading()
                EventBus.getInstance().post(DeviceUnbindEvent(null))
            }
        }

        binding?.logoIv?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 只有有设备时才需要响应点击
                if (!PrefsHelper.getSeriNum(context).isNullOrEmpty()) {
                    // uptimeMillis is not changed by wall-clock adjustments, so the window cannot
                    // be skewed by a time change.
                    val now = SystemClock.uptimeMillis()
                    // 距第一次点击已超出时间窗口时清空记录，然后记录本次点击
                    if (clickTimes.isNotEmpty() && now - clickTimes[0] >= clickIntervalMs) {
                        clickTimes.clear()
                    }
                    clickTimes.add(now)

                    if (clickTimes.size == clickThreshold) {
                        // 确认5次点击在窗口内
                        if (clickTimes[clickThreshold - 1] - clickTimes[0] < clickIntervalMs) {
                            // 触发
                            clickTimes.clear()
                            lazyDialog.showDialog()
                        } else {
                            clickTimes.removeAt(0)
                        }
                    }
                }
            }
            // Returning true consumes every touch on the logo, so the view's own touch handling
            // does not run for it.
            true
        }
        binding?.logoIv?.viewOnClick {
        }

        // 拨打电话
        binding?.telRl?.viewOnClick {
            // The visible text is used as the number in the tel: URI.
            dialPhone(binding?.telTv?.text.toString())
        }

        // 复制微信
        binding?.weChatRl?.viewOnClick {
            showToastById(R.string.toast_copy_to_wx)
            val weChatText = binding?.weChatTv?.text.toString()
            val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copied as plain text with a null label.
            cmb.setPrimaryClip(ClipData.newPlainText(null, weChatText))
        }

        // 复制微博
        binding?.weiBoRl?.viewOnClick {
            showToastById(R.string.toast_copy_to_wb)
            val weChatText = binding?.weiBoTv?.text.toString()

            val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText(null, weChatText))
        }

        // 当前版本
        binding?.versionTv?.text = CommonData.get().getVersionName()

        // 打开设置页（type = 4）
        binding?.newsRl?.viewOnClick {
            activity?.let {
                // Passes the extra "type" = 4 to SettingActivity through the spread vararg.
                StartActivityEngine.internalStartActivity(it, SettingActivity::class.java,
                    *arrayOf(Pair("type", 4)))
            }
        }

        binding?.signoutRl?.viewOnClick {

            //绑定了设备之后,解绑，才能退出登陆
            if (!PrefsHelper.getSeriNum(requireContext()).isNullOrEmpty()) {
                toast(this, R.string.unbind_device_tip)
            } else {
                showClearCacheDialog()
            }
        }
    }

    private fun subscribeUnbindEvent() {
        // Registered with this fragment as the key, which onDestroy uses to unregister.
        EventBus.getInstance().subscribe(this, DeviceUnbindEvent::class.java, object : LoggingConsumer<DeviceUnbindEvent>() {
            override fun handler(o: DeviceUnbindEvent) {
                val code = o.code
                // Events with a null code, such as the one posted when the reset is confirmed, are
                // skipped.
                if (code != null) {
                    // Code 200 unbinds the device, clears device data and closes the page. Any
                    // other code closes the loading indicator and shows the failure toast.
                    if (code.toInt() == 200) {
                        // The device id is read from SPUtils under "ddsDeviceId" before the local
                        // device data is cleared.
                        DCAManager.getInstance().unbindDevice(SPUtils.getInstance().getString("ddsDeviceId"))
                        CommonData.get().cleanDevicesData()
                        closeLoading()
                        showToastById(
                            R.string.device_unbind_success)
                        finish()
                    } else {
                        closeLoading()
                        showToastById(R.string.device_unbind_failed)
                    }
                }
            }
        })
    }

    /**
     * 显示消息提示
     *
     * @param stringId 消息内容
     */
    private fun showToastById(@StringRes stringId: Int) {
        toast(this, getString(stringId))
    }

    /**
     * 显示清除缓存对话框
     */
    private fun showClearCacheDialog() {
        // One dialog is reused for both sign-out steps, so each step replaces the style and
        // clickEvent.
        if (tipDialog == null) {
            tipDialog = ShowTipDialog(requireContext())
        }
        tipDialog?.setDialogStyle(" ", getString(R.string.clear_info))
        tipDialog?.clickEvent = {
            if (it) {
                // A positive answer opens the second, final confirmation in the same dialog.
                showConfirmClearDialog()
            }
        }
        tipDialog?.showDialog()
    }

    /**
     * 执行用户登出方法
     */
    private fun signOut() {
        // signOut is sent an empty parameter map.
        val params = ArrayMap<String, String>()
        // Runs in the fragment's own coroutine scope, which cancel() in onDestroy stops; failures
        // go to the shared exception handler.
        launch(CoroutineConfig.instance.exceptionHandler) {
            aboutViewModel?.signOut(params)
        }
    }

    //退出的动作
    private fun onSignOutFinished() {
        finish()
        // Sets the shared flag so other observers of shareViewModel learn of the sign-out.
        shareViewModel?.signOut?.value = true
    }

    private fun observeSignOut() {
        // Observed with the fragment as lifecycle owner, so results are delivered only while it is
        // active.
        aboutViewModel?.signOut?.observe(
            this
        ) {
            if (it) {
                toast(this, getString(R.string.clear_complete))
                onSignOutFinished()
            } else {
                toast(this, getString(R.string.clear_fail))
            }
        }
    }

    private fun showConfirmClearDialog() {
        tipDialog?.setDialogStyle(getString(R.string.clear_remind),
            getString(R.string.clear_remind_tip),
            false,
            getString(R.string.clear_remind_confirm),
            getString(R.string.clear_remind_cancel))
        // The confirm label was passed in the slot that reports false, so sign-out runs when the
        // callback receives false.
        tipDialog?.clickEvent = {
            if (!it) {
                signOut()
            }
        }
        tipDialog?.showDialog()
    }

    /**
     * 拨打电话
     * @param phoneNum String
     */
    private fun dialPhone(phoneNum: String) {
        // Any exception, such as no app handling ACTION_DIAL, is caught and only printed.
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            val data: Uri = Uri.parse("tel:$phoneNum")
            intent.data = data
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindView(view: View): UserFragmentMineAboutBinding? {
        return UserFragmentMineAboutBinding.bind(view)
    }

    /**
     * The page uses no presenter.
     */
    override fun getOldPresenter(): ABasePresenter? {
        return null
    }

    override fun getGptPresenter(): ABasePresenter? {
        return null
    }

    override fun onDestroy() {
        // Cancels running coroutines, including a pending sign-out, then stops bus delivery before
        // the base class tears down.
        cancel()
        EventBus.getInstance().unRegister(this)
        super.onDestroy()
    }
}
