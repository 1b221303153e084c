/*
 * The smart-home screen, opened through its ARouter path. It builds its view with view binding and
 * wires the back, title and add-device clicks. It also exposes public result methods that take
 * boolean outcomes. queryResult and robotBindResult open WebViewActivity with the device-list web
 * type when true. setUnBind clears the local device binding. The unbind request runs in this
 * activity's coroutine scope, which onDestroy cancels.
 */
package com.project.smart.activity

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.clicklimit.viewOnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseMvpActivity
import com.project.dcalibrary.DCAManager
import com.project.dcalibrary.WebAuthHelper
import com.project.globalinfolibrary.CommonData
import com.project.smart.R
import com.project.smart.databinding.ActivitySmartBinding
import com.project.smart.presenter.SmartPresenter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 智能家居主页面
 */
@Route(path = "/smart/SmartHomeActivity")
class SmartHomeActivity : BaseMvpActivity<SmartPresenter>() {

    companion object

    /**
     * This is null until initData inflates it, which is why access goes through ?. calls.
     */
    private var binding: ActivitySmartBinding? = null

    override fun getResourceId() = 0

    /**
     * Both presenter getters return a new SmartPresenter that holds this activity.
     */
    override fun getGptPresenter(): SmartPresenter? = SmartPresenter(this)

    override fun getOldPresenter(): SmartPresenter? = SmartPresenter(this)

    override fun initData() {
        // getResourceId() is 0: the view is built here
        binding = ActivitySmartBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // rootLayout exists once the binding above is inflated, so the !! only fails if initData's
        // inflation is skipped.
        setTopPadding(binding?.rootLayout!!)
        setStatusBarTransparent(true)
        binding?.commonTopBackIv?.viewOnClick {
            finish()
        }
        binding?.tvTitle?.viewOnClick {
            // The unbind call runs in a coroutine with the shared exception handler. If presenter
            // is null, nothing is sent.
            launch(CoroutineConfig.exceptionHandler) {
                presenter?.unBindRobot(this@SmartHomeActivity)
            }
        }
        // When an intent is present, the plain add-device text is hidden. The custom add row then
        // sets BACK_CODE to 2 and navigates to the device screen.
        if (intent != null) {
            binding?.tvAddDevice?.visibility = View.GONE
            binding?.customAddLl?.onClick = {
                CommonData.BACK_CODE = 2
                ARouter.getInstance().build("/device/DeviceActivity").navigation()
            }
        }
    }

    /**
     * 查询配网
     */
    fun queryResult(isExists: Boolean) {
        // A false result does nothing, and the user stays on this screen.
        if (isExists) {
            val intent = Intent()
            intent.setClass(this@SmartHomeActivity, WebViewActivity::class.java)
            intent.putExtra(
                "webType",
                WebAuthHelper.smartHomeDeviceList()
            )
            startActivity(intent)
        }
    }

    /**
     * 绑定机器人成功
     */
    fun robotBindResult(isBind: Boolean) {
        // Like queryResult, a true result opens the same device-list web page, and false is
        // ignored.
        if (isBind) {
            LogUtils.d("dev", "跳转智能家具")
            val intent = Intent()
            intent.setClass(this@SmartHomeActivity, WebViewActivity::class.java)
            intent.putExtra(
                "webType",
                WebAuthHelper.smartHomeDeviceList()
            )
            startActivity(intent)
        }
    }

    /**
     * 判断是否已经解绑，如果解绑成功，则进行本地解绑
     */
    fun setUnBind(isUnbindSuccess: Boolean) {
        if (isUnbindSuccess) {
            LogUtils.d("dev", "解绑设备成功")
            // The local unbind uses the device id stored under "ddsDeviceId" in the default
            // SPUtils preferences.
            DCAManager.getInstance().unbindDevice(SPUtils.getInstance().getString("ddsDeviceId"))
        } else {
            LogUtils.d("dev", "解绑设备失败")
        }
    }

    override fun onDestroy() {
        // The scope is cancelled before super so that a pending unbind coroutine does not run on a
        // destroyed activity.
        cancel()
        super.onDestroy()
    }

}
