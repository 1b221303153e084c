/*
 * Hosts the main screen and routes IM messages, event-bus events, broadcasts and shared view-model
 * flags to device cleanup, a forced-logout dialog, navigation and the update check. initData
 * registers the receivers, event-bus subscribers and IM callback, and launches IM initialisation;
 * onDestroy resets the shared flags and undoes the registrations through unregisterAll. An IM
 * "5000" message is reposted as RxClearDevice, whose subscriber clears device data through
 * MainViewModel. Logout shuts the event bus down and finishes the activity; any finish call sets
 * isFinished, after which unregisterAll leaves the event bus alone.
 */
package com.project.obexclientbase.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.project.chatmodule.service.SoftKeyboardWatcher
import com.project.commonlibrary.R
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.dcalibrary.AccountUtil
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.CommonData
import com.project.globalinfolibrary.VersionModel
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.project.obexclientbase.ObexApplication
import com.project.obexclientbase.main.model.RxClearDevice
import com.project.obexclientbase.main.receiver.LocalReceiver
import com.project.obexclientbase.main.receiver.NetReceiver
import com.project.obexclientbase.main.viewModel.MainViewModel
import com.project.otalibrary.presenter.OtaPresenter
import com.trello.rxlifecycle4.LifecycleProvider
import app.rx.EventBus
import app.rx.LoggingConsumer
import app.rx.Tip
import app.endpoints.ApiEndpoints
import app.robot.UserApi
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import logging.CoroutineConfig
import logging.Logger2
import kotlinx.coroutines.launch
import toast.DeviceUnbindEvent

/**
 * @class describe 主模块
 */
@Route(path = "/main/MainActivity")
class MainActivity : BottomNavigationBarActivity(), OtaPresenter.OtaView {

    // MainActivity需要的viewModel
    private var mainViewModel: MainViewModel? = null
    private var otaPresenter: OtaPresenter? = null
    /**
     * Set only by finish(); while true, unregisterAll neither unregisters this activity from the
     * event bus nor shuts the bus down.
     */
    private var isFinished = false
    /**
     * Built on the first forced logout and then reused, so later calls only show it again, still
     * with the first call's message.
     */
    private var tipDialog: ShowTipDialog? = null

    private var chatService: SoftKeyboardWatcher? = null

    /**
     * 注册广播
     */
    private val loginReceiver: LocalReceiver by lazy { LocalReceiver() }

    /**
     * Registered on the activity context for connectivity broadcasts, while loginReceiver goes
     * through LocalBroadcastManager; each must be unregistered with the same manager.
     */
    private val netReceiver: NetReceiver by lazy { NetReceiver() }

    /**
     * IM 消息回调
     */
    @SuppressLint("CheckResult")
    private val callBack: (IMContent) -> Unit = callBack@{ imContent: IMContent ->

        val ctx: Context = ObexApplication.oBexApp.applicationContext
        // Unless both a serial number and a token are stored, the message is dropped before any
        // type dispatch.
        if (TextUtils.isEmpty(PrefsHelper.getSeriNum(ctx)) || TextUtils.isEmpty(PrefsHelper.getToken(ctx))) {
            // 如果没有登录信息则是无效的消息
            Logger2.e("msg ,,,, 收到了无效的消息。。。")
            return@callBack
        }

        // Messages that arrive while the app is in the background are logged and discarded, not
        // queued for later.
        val isForeground = AppUtils.isAppForeground()

        if (isForeground) {
            // Message types not listed here are ignored without a log.
            when (imContent.messageType) {
                // 解绑
                "1001" -> {
                    // Only this case and "5000" are moved to the UI thread; the other branches run
                    // on whichever thread invokes the callback.
                    runOnUiThread {
                        clearDeviceData()
                    }
                }
                // 智能家居设备id
                "2004" -> {
                    // The id is saved even when empty, and clearDeviceData later unbinds whatever
                    // was saved last; binding happens only for a non-empty id.
                    SPUtils.getInstance().put("ddsDeviceId", imContent.result)
                    LogUtils.d("收到智能家居设备id：${imContent.result}")
                    if (!imContent.result.isNullOrEmpty()) {
                        DCAManager.getInstance().dcaBindDevice(imContent.result)
                    }
                }
                // 启动酷狗
                "2007" -> {
                    Logger2.e("msg..... 启动去酷狗 $imContent")
                    openKuGouLogin()
                }
                "2010" -> {
                    LogUtils.d("收到智能家居重发authcode指令")
                    // Fetches a fresh auth code asynchronously; on success it goes to the device
                    // with the flag "true", and on failure it is only logged.
                    DCAManager.getInstance().getDCAAuthCode({ dcaAuthCode ->
                        LogUtils.d("获取authcode成功: $dcaAuthCode")
                        DCAManager.getInstance().sendCodeToDevice(
                            dcaAuthCode,
                            "true",
                            this
                        )
                    }, { errMessage ->
                        LogUtils.d("获取authcode失败: $errMessage")
                    })
                }
                // 服务器发送来的消息
                "5000" -> {
                    Logger2.e("来自服务器的消息........ " + imContent.code)
                    runOnUiThread {
                        postClearDevice(imContent)
                    }
                }
            }
        } else {
            Logger2.e("已处在后台，不用处理消息了")
        }
    }

    private fun postClearDevice(imContent: IMContent) {
        // Only the message code is carried, and the RxClearDevice subscriber ignores it, so every
        // "5000" clears data whatever its code.
        EventBus.getInstance().post(RxClearDevice(imContent.code))
    }

    private fun clearDeviceData() {
        // 清除缓存中关于绑定设备的内存数据
        CommonData.get().cleanDevicesData()
        // The cached device list is cleared first, then DCA is asked to unbind the id saved under
        // ddsDeviceId by the "2004" message.
        DCAManager.getInstance().unbindDevice(SPUtils.getInstance().getString("ddsDeviceId"))
    }

    /**
     * 显示强制退出
     */
    @SuppressLint("CheckResult")
    private fun showForceLogoutDialog(detail: String?) {
        LogUtils.e("================强制退出===============")

        if (tipDialog == null) {
            // The dialog is attached to whichever activity is on top at that moment, which need
            // not be this one.
            tipDialog = ShowTipDialog(ActivityUtils.getTopActivity())
            tipDialog?.setDialogStyle(
                title = getString(R.string.dialog_tip_title),
                msgTip = if (detail.isNullOrEmpty()) {
                    getString(com.project.mine.R.string.force_logout)
                } else {
                    detail
                },
                rightBtn = getString(com.project.skill.R.string.user_ok)
            )
            tipDialog?.setDefaultRightBtn()
            // The user is logged out only when they confirm the dialog.
            tipDialog?.setClickEvent {
                // 退出
                logout()
            }
        }
        tipDialog?.showDialog()
    }

    /**
     * 打开酷狗
     */
    private fun openKuGouLogin() {
        // The nullable cast lets uid be null when nothing is stored under deviceIdKey; it is
        // passed on to the KuGou screen unchanged.
        val uid = PrefsHelper.getObjectData(this, PrefsHelper.deviceIdKey) as String?
        val mobile = PrefsHelper.getUserName(this)

        ARouter.getInstance()
            .build("/login/KuGouActivity")
            .withString("uid", uid)
            .withString("mobile", mobile)
            .navigation()
    }

    private fun logout() {

        // Order matters: user info and token are cleared and the event bus is shut down before the
        // login screen is opened.
        CommonData.get().cleanUserInfoModel()
        AccountUtil.INSTANCE.clearToken()
        EventBus.getInstance().onDestroy()
        // The new-task and clear-task flags travel only as an int extra named flag; what the login
        // screen does with them is up to it.
        ARouter.getInstance()
            .build("/login/LoginActivity")
            .withInt(
                "flag",
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            .navigation()

        // finish sets isFinished, so the later onDestroy does not touch the event bus that was
        // already shut down above.
        finish()
    }

    private fun registerListeners() {

        // Keyboard visibility and height are pushed into the shared view model for other screens
        // to observe.
        chatService = SoftKeyboardWatcher(this) { visible: Boolean, height: Int ->
            shareViewModel?.keyboardVisible?.value = visible
            shareViewModel?.keyboardHeight?.value = height
        }

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(loginReceiver, IntentFilter("com.oBexx.project.login"))

        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(netReceiver, intentFilter)

        EventBus.getInstance()
            .subscribe(
                this,
                RxClearDevice::class.java,
                object : LoggingConsumer<RxClearDevice>() {
                    override fun handler(d: RxClearDevice) {
                        // A "5000" from the server has the robot's data cleared (its factory reset).
                        mainViewModel?.clearDeviceData(this@MainActivity)
                    }
                })

        EventBus.getInstance()
            .subscribe(this, DeviceUnbindEvent::class.java, object : LoggingConsumer<DeviceUnbindEvent>() {
                override fun handler(d: DeviceUnbindEvent) {
                    // About's factory reset asks with a null code: the robot is reset (1100) and unbound on the
                    // server, and the server's code answers. An answer (a code) is About's to handle.
                    val serialNumber = PrefsHelper.getSeriNum(this@MainActivity)
                    if (d.code != null || serialNumber == null) return
                    // Local data is cleared before the server call, so it stays cleared even when
                    // the call fails and the coroutine's exception handler takes over.
                    mainViewModel?.clearDeviceData(this@MainActivity)
                    launch(CoroutineConfig.exceptionHandler) {
                        val result = UserApi.getUserApiServiceApi()
                            .unBindRobot(ApiEndpoints.unbindRobot(), mapOf("serialNumber" to serialNumber))
                        EventBus.getInstance().post(DeviceUnbindEvent(result.code))
                    }
                }
            })

        EventBus.getInstance()
            .subscribe(this, Tip::class.java, object : LoggingConsumer<Tip>() {
                // Any Tip event opens the forced-logout dialog; a null event or tip shows the
                // default text.
                override fun handler(d: Tip?) {
                    showForceLogoutDialog(d?.tip)
                }
            })
    }

    private fun unregisterReceivers() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver)
        unregisterReceiver(netReceiver)
    }

    private fun unregisterAll() {
        unregisterReceivers()
        // The IM callback is removed before IM is shut down, so no message reaches the handler
        // during teardown.
        IMControlManager.getInstance().removeCallBack(callBack)
        IMControlManager.getInstance().onDestroy()
        if (!isFinished) {
            EventBus.getInstance().unRegister(this)
            EventBus.getInstance().onDestroy()
        }
    }

    override fun finish() {
        // Set before super.finish, so the flag is already in place when onDestroy runs.
        isFinished = true
        super.finish()
    }

    override fun getResourceId(): Int {
        return 0
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        // 关联DCA账号
        presenter?.linkDCAAccount()

        // 注册所有被监听的事件
        registerListeners()

        // 初始化IM
        launch(CoroutineConfig.exceptionHandler) {
            IMControlManager.getInstance().initIM(application)
        }

        // Added right after initIM is launched rather than after it completes, so the callback is
        // registered even while initialisation is still running.
        IMControlManager.getInstance().addCallBack(callBack)
    }

    override val viewContext: Context?
        get() = this
    override fun handleUI(position: Int) {
    }
    override val lifecycleProvider: LifecycleProvider<*>
        get() = this

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (null != savedInstanceState) {
            // On recreation from saved state, a true checkUnityView finishes the activity at once,
            // before the view model, update check and observers are set up.
            if (ObexApplication.oBexApp.checkUnityView()) {
                this.finish()
                return
            }
        }

        // 主界面的viewModel
        mainViewModel = getActivityViewModelProvider(this).get(MainViewModel::class.java)

        // The app's update check, once the view model is there (initData runs inside super.onCreate, before it).
        // otaPresenter is assigned in onCreateView.
        mainViewModel?.ota(this, otaPresenter!!)

        /**
         * 注销登陆
         * 退出登陆
         */
        shareViewModel?.logout?.observe(this, Observer { aBoolean ->
            if (aBoolean) {
                // Both logout and signOut end in the same logout; a false value does nothing.
                logout()
            }
        })

        /**
         * 注销登陆
         */
        shareViewModel?.signOut?.observe(this, Observer { aBoolean ->
            if (aBoolean) {
                logout()
            }
        })

        /**
         * 强制下线
         */
        shareViewModel?.forceLogout?.observe(this, Observer { aBoolean ->
            if (aBoolean) {
                // Force logout only shows the dialog; the actual logout waits for the user to
                // confirm.
                showForceLogoutDialog(null)
            }
        })
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        otaPresenter = OtaPresenter(this)
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onDestroy() {
        // The flags are reset because LiveData hands its latest value to new observers, so a stale
        // true would log a recreated activity out immediately.
        shareViewModel?.logout?.value = false
        shareViewModel?.forceLogout?.value = false
        shareViewModel?.signOut?.value = false
        unregisterAll()
        super.onDestroy()
        Logger2.e("Main.... onDestroy")
    }

    /**
     * 监听后退建
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Back does not finish the activity; it opens the home screen and keeps this activity in
        // its task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val homeIntent = Intent(Intent.ACTION_MAIN)
            homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            homeIntent.addCategory(Intent.CATEGORY_HOME)
            startActivity(homeIntent)
            return true
        }

        // Other keys return false without calling super, so this activity does not handle them.
        return false
    }

    override fun otaResult(t: VersionModel?) {
        // A null version result turns the update flag off; any other result is passed to the view
        // model to decide.
        if (t == null) {
            mainViewModel?.setOta(false)
        } else {
            mainViewModel?.handleOta(t)
        }
    }
}
