/*
 * Collects a Wi-Fi name and password for device binding and passes them, with the stored user id
 * and an action code, to DeviceActivity as a QrCodeModel. The name can be typed, or picked from a
 * dialog that the list button fills. That button first checks that Wi-Fi is on, then asks for fine
 * location permission, and scans only once the permission is granted. initData sets up all three
 * click handlers, and it opens the system Wi-Fi settings when Wi-Fi is off. Both presenter getters
 * return null.
 */
package com.project.device_module.ui.fragment

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.clicklimit.viewOnClick
import app.permission.PermissionManager
import app.util2.PrefsHelper
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.WifiSupport
import com.project.device_module.R
import com.project.device_module.databinding.DeviceFragmentWifiBinding
import com.project.device_module.model.QrCodeModel
import com.project.device_module.model.WifiModel
import com.project.device_module.presenter.DeviceUnbindPresenter
import com.project.device_module.ui.activity.DeviceActivity
import com.project.device_module.ui.dialog.WifiListDialog

class WifiDeviceFragment : BaseMvpFragment<DeviceUnbindPresenter, DeviceFragmentWifiBinding>() {
    override fun bindView(view: View): DeviceFragmentWifiBinding? {
        return DeviceFragmentWifiBinding.bind(view)
    }

    override fun getOldPresenter(): DeviceUnbindPresenter? = null
    override fun getGptPresenter(): DeviceUnbindPresenter? = null

    /**
     * The same list instance is handed to the dialog, and scanWifi clears and refills it after
     * each non-empty scan.
     */
    private val wifiList by lazy { ArrayList<WifiModel>() }
    /**
     * Created on the first scan, so requireContext runs only when the fragment is attached, and
     * later scans reuse the same dialog.
     */
    private val wifiDialog by lazy { WifiListDialog(requireContext()) }

    /**
     * 打开Wifi连接
     */
    private fun openWifiSettings() {
        // Called from initData when Wi-Fi is off, so the user can turn it on before picking a
        // network.
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun requestLocationPermission() {
        // Returns early with a toast when Wi-Fi is off, so no permission prompt appears and no
        // scan runs.
        if (!WifiSupport.isOpenWifi(context)) {
            toast(this@WifiDeviceFragment, "请开启Wifi")
            return
        }
        // Scanning happens only in onGranted. A denial shows the same message as an empty scan.
        PermissionManager.permission(
            this@WifiDeviceFragment.requireActivity(),
            object : PermissionManager.PermissionCallback {
                override fun onGranted() {
                    scanWifi()
                }

                override fun onDenied() {
                    toast(this@WifiDeviceFragment, getString(R.string.user_mine_wifi_access))
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun scanWifi() {
        // Results pass through WifiSupport.noSameName first. An empty result shows a toast and
        // leaves wifiList and the dialog unchanged.
        val list = WifiSupport.noSameName(WifiSupport.getWifiScanResult(context))
        if (list.isEmpty()) {
            toast(this@WifiDeviceFragment, getString(R.string.user_mine_wifi_access))
            return
        }
        wifiList.clear()
        val listSize = list.size
        // Each result becomes a WifiModel holding the SSID and capabilities, a fixed not-connected
        // state, and the WifiSupport.getLevel value stored as a string.
        for (i in 0 until listSize) {
            val wifiModel = WifiModel()
            wifiModel.wifiName = list[i].SSID
            wifiModel.state = "未连接"
            wifiModel.capabilities = list[i].capabilities
            wifiModel.level = "" + WifiSupport.getLevel(list[i].level)
            wifiList.add(wifiModel)
        }
        wifiDialog.setData(wifiList)
        // The SSID input field is given to the dialog before it is shown.
        wifiDialog.setView(binding?.dvFgWifiSsidEt!!)
        wifiDialog.showDialog()
    }

    override fun getResourceId() = R.layout.device_fragment_wifi

    override fun initData() {
        setTitle(getString(R.string.device_bind_d))
        setTopPadding(binding?.topRl!!)
        // Read once here and reused by every confirm click. It falls back to 0 when the activity,
        // intent, extras or key is missing.
        val action: Int = activity?.intent?.extras?.getInt("action") ?: 0
        binding?.dvFgWifiSsidEt?.setDarkDrawable()
        binding?.dvFgWifiPwdEt?.setDarkDrawable()
        //确定
        binding?.dvFgGoQrTv?.viewOnClick {
            val deviceWifi = binding?.dvFgWifiSsidEt?.text.toString()
            val wifiPass = binding?.dvFgWifiPwdEt?.text.toString()
            val userId = PrefsHelper.getUserId(context)
            // Only the SSID is required, so an empty password is still sent.
            if (TextUtils.isEmpty(deviceWifi)) {
                toast(this@WifiDeviceFragment, getString(R.string.device_WiFi_empty))
                return@viewOnClick
            }
            val qrCodeModel = QrCodeModel(
                deviceWifi,
                wifiPass,
                userId,
                action
            )
            // Passes type 2 and the model as extras to DeviceActivity. Nothing starts if the
            // fragment has no activity.
            activity?.let {
                StartActivityEngine.internalStartActivity(
                    it,
                    DeviceActivity::class.java,
                    arrayOf("type" to 2, "model" to qrCodeModel)
                )
            }
        }
        //显示密码
        var showWifi = true
        // When showWifi is true, the next click reveals the password. It lives in this closure and
        // starts as true.
        binding?.fvFgShowWifiPwdIv?.viewOnClick {
            val ivShow = it as ImageView
            val wifiPass = binding?.dvFgWifiPwdEt?.text ?: ""
            // An empty password makes the click do nothing, and the toggle state is not flipped.
            if (TextUtils.isEmpty(wifiPass)) {
                return@viewOnClick
            }
            if (showWifi) {
                //显示
                binding?.dvFgWifiPwdEt?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                ivShow.setImageResource(R.mipmap.ic_m_open_b)
            } else {
                //隐藏
                binding?.dvFgWifiPwdEt?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                ivShow.setImageResource(R.mipmap.ic_m_close_b)
            }
            // Puts the caret back at the end of the text after the input type changes.
            binding?.dvFgWifiPwdEt?.setSelection(wifiPass.length)
            showWifi = !showWifi
        }
        //Wifi列表
        binding?.fvFgShowWifiListIv?.viewOnClick {
            requestLocationPermission()
        }
        //判断Wifi是否打开
        if (!WifiSupport.isOpenWifi(context)) {
            openWifiSettings()
        }
    }

}
