/*
 * Shows the bound-device screen. With a stored serial number it shows the relation name, the saved
 * remote password and the delete and password actions; without one it shows only the add-bind
 * entry. Setup sends a status request through IMControlManager and registers imCallback, which
 * writes battery and Wi-Fi text when a type-2018 reply arrives; onStart re-registers that callback
 * and onStop removes it. Delete asks for confirmation, runs unBindRobot in a coroutine, then hands
 * the boolean to onUnbindResult.
 */
package com.project.device_module.ui.fragment

import android.content.Intent
import android.view.View
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.ankolibrary.ak.runOnUiThread
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.device_module.R
import com.project.device_module.databinding.UserFragmentBindDeviceBinding
import com.project.device_module.presenter.DevicePresenter
import com.project.device_module.presenter.DevicePresenterOld
import com.project.device_module.presenter.DeviceUnbindPresenter
import com.project.device_module.ui.activity.DeviceActivity
import com.project.eventbuslibrary.RxNewBus
import com.project.globalinfolibrary.CommonData
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import app.rx.ObjectBox
import app.util2.PrefsHelper
import app.clicklimit.viewOnClick
import logging.CoroutineConfig
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BindDeviceFragment :
    BaseMvpFragment<DeviceUnbindPresenter, UserFragmentBindDeviceBinding>() {

    // 是否有远程密码
    private var hasPassword = false

    /**
     * Lazy, so requireContext() is first called on the first delete tap, while the fragment is
     * attached.
     */
    private val tipDialog: ShowTipDialog by lazy {
        ShowTipDialog(requireContext())
    }

    /**
     * 获取设备状态
     */
    private val imCallback: (content: IMContent) -> Unit = { content ->
        if (content.messageType == "2018") {
            // Text is built before runOnUiThread, and views are changed only inside it. For level
            // 80 and wifiName "Home" the labels read "<electric> 80%" and "<wifi> Home".
            val electricStr = requireContext().getString(R.string.bindDevice_electric)
            val wifiStr = requireContext().getString(R.string.bindDevice_wifi)
            runOnUiThread {
                binding?.electricTv?.text = electricStr + " " + content.level + "%"
                binding?.wifiTv?.text = wifiStr + " " + content.wifiName
            }
        }
    }

    override fun bindView(view: View): UserFragmentBindDeviceBinding? {
        return UserFragmentBindDeviceBinding.bind(view)
    }

    override fun getGptPresenter(): DeviceUnbindPresenter? {
        // Both factories return DeviceUnbindPresenter, so unBindRobot is called the same way
        // whichever presenter is supplied.
        return DevicePresenter(requireContext())
    }

    override fun getOldPresenter(): DeviceUnbindPresenter? {
        return DevicePresenterOld(requireContext())
    }

    override fun getResourceId(): Int = R.layout.user_fragment_bind_device

    override fun initData() {
        setTitle(getString(R.string.bind_device_title))
        initViews()
    }

    private fun initViews() {
        // A null or empty auth code means no remote password; hasPassword is later passed to the
        // password screen as "hasPwd".
        val authCode = PrefsHelper.getObjectData(context, PrefsHelper.authCodeKey) as String?
        hasPassword = !authCode.isNullOrEmpty()
        // A null serial number shows only the add-bind entry; any other value fills the
        // bound-device panel and wires its buttons.
        if (getSerialNumber() == null) {
            binding?.addBindLl?.visibility = View.VISIBLE
            binding?.bindDeviceRl?.visibility = View.GONE
        } else {
            binding?.nameTv?.text = getString(R.string.bind_device_relation, getSerialNumber())
            if (hasPassword) { //已经设置远程密码，显示密码
                val pwdStr = getString(R.string.bind_device_pwd, authCode)
                binding?.pwdLabelTv?.visibility = View.VISIBLE
                binding?.pwdLabelTv?.text = pwdStr
            }

            //删除按钮
            binding?.deleteTv?.viewOnClick {
                val title = getString(R.string.bind_device_del)
                val des = getString(R.string.bind_device_des)
                tipDialog.setDialogStyle(title, des)
                tipDialog.showDialog()
                tipDialog.setClickEvent {
                    // Only a confirmed dialog (true) starts the unbind; getSerialNumber()!!
                    // expects the serial number to still be stored at that moment.
                    if (it) {
                        // The coroutine runs in the fragment's own scope, which onDestroy cancels.
                        launch(CoroutineConfig.exceptionHandler) {
                            // If presenter or its result is null, onUnbindResult is not called and
                            // the views stay as they are.
                            presenter?.unBindRobot(
                                getSerialNumber()!!,
                                requireContext()
                            )
                                ?.let { unbindResult -> onUnbindResult(unbindResult) }
                        }
                    }
                }
            }

            binding?.pwdTv?.viewOnClick {
                activity?.let {
                    // Request code 100 and type 6 open the password screen; its return is handled
                    // in onActivityResult.
                    StartActivityEngine.internalStartActivityForResult(
                        this@BindDeviceFragment,
                        DeviceActivity::class.java,
                        100,
                        arrayOf("type" to 6, "hasPwd" to hasPassword)
                    )
                }
            }
        }

        binding?.addBindLl?.viewOnClick {
            // The global BACK_CODE is set to 1 before either route is taken.
            CommonData.BACK_CODE = 1
            // When BLE pairing is flagged, the guide route opens with type 0; otherwise
            // DeviceActivity opens with action 2.
            if (shareViewModel?.isBlePair?.value!!) {
                ARouter.getInstance().build("/ble/BleConnectGuideActivity")
                    .withInt("type", 0).navigation()
            } else {
                activity?.let {
                    StartActivityEngine.internalStartActivity(
                        it,
                        DeviceActivity::class.java,
                        arrayOf("action" to 2)
                    )
                }
            }
        }

        //获取设备状态
        requestDeviceStatus()
    }

    private fun requestDeviceStatus() {
        // The request goes to the device named by the stored serial number, and the reply reaches
        // imCallback.
        IMControlManager.getInstance().sendIMMsg(
            "{\"messageType\":\"1018\",\"code\":\"200\",\"result\":\"\"}",
            getSerialNumber()
        )
        // Registered here and again in onStart, and removed in onStop, so status replies only update
        // views between those points.
        IMControlManager.getInstance().addCallBack(imCallback)
    }

    internal fun onUnbindResult(isUnbindSuccess: Boolean) {
        if (isUnbindSuccess) {
            // Swaps back to the add-bind entry, clears stored device data, marks shareViewModel
            // unbound and posts ObjectBox(true) on RxNewBus, in that order. On failure nothing
            // changes.
            binding?.addBindLl?.visibility = View.VISIBLE
            binding?.bindDeviceRl?.visibility = View.GONE
            CommonData.get().cleanDevicesData()
            shareViewModel?.binded?.value = false
            RxNewBus.postEvent(ObjectBox(true))
        }

    }

    internal fun getSerialNumber(): String? {
        return PrefsHelper.getSeriNum(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The auth code is read again whatever requestCode and resultCode are; only a non-null
        // value updates the label and sets hasPassword.
        val authCode = PrefsHelper.getObjectData(context, PrefsHelper.authCodeKey) as String?
        authCode?.let {
            binding?.pwdLabelTv?.text = getString(R.string.bind_device_pwd, authCode)
            hasPassword = true
        }
    }

    override fun onDestroy() {
        // Cancelling first stops a pending unbind coroutine before the base class tears down.
        cancel()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps imCallback from being registered twice, since initViews has
        // already added it once.
        IMControlManager.getInstance().removeCallBack(imCallback)
        IMControlManager.getInstance().addCallBack(imCallback)
    }

    override fun onStop() {
        super.onStop()
        IMControlManager.getInstance().removeCallBack(imCallback)
    }
}
