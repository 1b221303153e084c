package com.project.device_module.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseModel
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.QrCodeUtil
import com.project.device_module.R
import com.project.device_module.databinding.DeviceFragmentRecodeBinding
import com.project.device_module.model.QrCodeModel
import com.project.device_module.presenter.DeviceUnbindPresenter
import com.project.device_module.presenter.DevicePresenter
import com.project.device_module.presenter.DevicePresenterOld
import com.project.device_module.ui.activity.DeviceActivity
import com.project.globalinfolibrary.CommonData
import com.project.globalinfolibrary.RobotDeviceModel
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import app.endpoints.ApiEndpoints
import com.alibaba.android.arouter.launcher.ARouter
import logging.CoroutineConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/device/QrCodeDeviceFragment")
class QrCodeDeviceFragment : BaseMvpFragment<DeviceUnbindPresenter, DeviceFragmentRecodeBinding>() {

    private lateinit var qrCodeModel: QrCodeModel
    private var type = 0


    override fun bindView(view: View): DeviceFragmentRecodeBinding? {
        return DeviceFragmentRecodeBinding.bind(view)
    }

    override fun getOldPresenter(): DeviceUnbindPresenter? {
        return DevicePresenterOld(requireContext())
    }

    override fun getGptPresenter(): DeviceUnbindPresenter? {
        return DevicePresenter(requireContext())
    }

    override fun getResourceId(): Int {
        return R.layout.device_fragment_recode
    }

    override fun initData() {
        // Sets the title bar with the back icon, the scan title text and a white colour, then pads
        // the top layout; topRl must exist in the binding or the `!!` throws.
        setTitle(R.mipmap.ic_n_login_left, getString(R.string.device_scan_title), resources.getColor(R.color.color_white))
        setTopPadding(binding?.topRl!!)
        // The QR content comes from the hosting activity's "model" extra. Without it the fragment
        // finishes at once and nothing else is set up.
        val model = activity?.intent?.extras?.getParcelable<QrCodeModel>("model")
        if (model == null) {
            finish()
            return
        }
        qrCodeModel = model
        // The original type is copied here before the layout callback can change qrCodeModel.type.
        // Type 2 later becomes 0 in the model, but `type` stays 2, so polling still starts for it.
        type = qrCodeModel.type
        // Fills in the app id, the dialect saved under "SAVE_DIALECT_KEY" and envir 0. These
        // fields go into the JSON that the QR code encodes.
        qrCodeModel.appid = ApiEndpoints.appId()
        qrCodeModel.dialet = SPUtils.getInstance().getString("SAVE_DIALECT_KEY")
        qrCodeModel.envir = 0
        // Builds the bitmap only after a layout pass, so the image view has a measured width and
        // height to size it. The sizes are read with `!!`.
        binding?.dvFgRqCodeBgRl?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding?.dvFgRqCodeIv?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                // For type 1 the userId is left out of the encoded JSON. For type 2 the JSON
                // carries type 0.
                if (qrCodeModel.type == 1) {
                    qrCodeModel.userId = null
                }
                if (qrCodeModel.type == 2) {
                    qrCodeModel.type = 0
                }
                // The whole model is serialised with Gson, and that JSON string is what the QR
                // code holds.
                val json = Gson().toJson(qrCodeModel)
                LogUtils.d("生成二维码参数：", json)
                val qrCodeBitmap = QrCodeUtil.createQRImage(
                    json,
                    binding?.dvFgRqCodeIv?.measuredWidth!!,
                    binding?.dvFgRqCodeIv?.measuredHeight!!
                )
                binding?.dvFgRqCodeIv?.setImageBitmap(qrCodeBitmap)
            }
        })

        // Only types other than 1 poll the server for a bound robot.
        if (type != 1) {
            loopFindRobot()
        }
    }

    //循环查找绑定
    private fun loopFindRobot() {
        // Runs on the fragment's own coroutine scope. The loop only stops when cancel() in
        // onDestroy ends that scope.
        launch(CoroutineConfig.exceptionHandler) {
            repeat(Int.MAX_VALUE) {
                // The first check happens 5 seconds after start, then one every 5 seconds.
                delay(5 * 1000)
                // A null response or null data is skipped, and the next round tries again.
                val baseModel: BaseModel<RobotDeviceModel>? = presenter?.findBindRobot()
                baseModel?.data?.let {
                    getRobotDeviceModel(it)
                }
            }
        }
    }

    //处理查找到的设备信息
    private fun getRobotDeviceModel(rbd: RobotDeviceModel) {
        launch(CoroutineConfig.exceptionHandler) {
            // A serial number on the top-level model wins. Otherwise the first entry of `list` is
            // bound.
            if (rbd.serialNumber != null) {
                bindRobotDevice(rbd)
            } else if (rbd.list != null) {
                bindRobotDevice(
                    rbd.list?.get(
                        0
                    )!!
                )
            }
        }
    }

    //保存设备信息并跳转到设备页
    internal fun bindRobotDevice(robotDeviceModel: RobotDeviceModel) {
        val serialNumber = robotDeviceModel.serialNumber ?: ""
        val uid = robotDeviceModel.uid ?: ""
        // A null, empty or "0" authCode gives 0, and any other value gives 1.
        val unbindAuthCode = if ((robotDeviceModel.authCode ?: "0") !in listOf("", "0")) 1 else 0
        // Device info is stored and navigation happens only when both the serial number and the
        // uid are non-empty. Otherwise the poll just goes on.
        if (serialNumber.isNotEmpty() && uid.isNotEmpty()) {
            CommonData.get().setDeviceInfo(robotDeviceModel)
            // Opens DeviceActivity with an empty mobile and result true, then finishes this screen
            // and sets the shared `binded` flag.
            openDeviceActivity("", unbindAuthCode, serialNumber, true, uid)
            finish()
            shareViewModel?.binded?.value = true
        } else {
            LogUtils.d("绑定设备： 序列号或id 为空")
        }
    }

    private fun openDeviceActivity(
        mobile: String,
        unbindAuthCode: Int,
        serialNum: String,
        result: Boolean,
        uid: String
    ) {
        // Posted to the UI thread because callers include the polling coroutine and the IM
        // callback.
        activity?.runOnUiThread {
            activity?.let {
                // The extras always carry type 3. The "result" extra tells a scan bind (true)
                // apart from an IM message (false).
                StartActivityEngine.internalStartActivity(
                    it,
                    DeviceActivity::class.java,
                    arrayOf(
                        "type" to 3,
                        "result" to result,
                        "mobile" to mobile,
                        "unbindAuthCode" to unbindAuthCode,
                        "serialNum" to serialNum,
                        "uid" to uid
                    )
                )
            }
        }
    }

    //设置监听
    private val callBack = { message: IMContent ->
        if ("2000" == message.messageType && message.code == 200) {
            // Message type "2000" with code 200 goes to the main screen and closes this one.
            ARouter.getInstance().build("/main/MainActivity").navigation()
            finish()
        } else if ("2001" == message.messageType) {
            // For "2001", DeviceActivity opens only when the message carries a mobile. Exceptions
            // while reading the fields are printed and dropped.
            try {
                val mobile = message.mobile
                val unbindAuthCode = message.unbindAuthCode
                val serialNum = message.serialNum
                if (!TextUtils.isEmpty(mobile)) {
                    openDeviceActivity(mobile, unbindAuthCode, serialNum, false, "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        //恢复消息监听
        IMControlManager.getInstance().removeCallBack(callBack)
        IMControlManager.getInstance().addCallBack(callBack)
    }

    override fun onStop() {
        super.onStop()
        //取消消息监听
        IMControlManager.getInstance().removeCallBack(callBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //添加消息监听
        IMControlManager.getInstance().addCallBack(callBack)
    }

    override fun onDestroy() {
        // Cancels the scope, which stops the polling loop and any bind coroutine still pending.
        cancel()
        super.onDestroy()
    }

    companion object
}
