/*
 * Lets the user choose Wi-Fi or Bluetooth pairing before adding a device. The pairType field,
 * seeded from the intent's "flag" extra, decides both the button labels and where the main button
 * goes. A value of 0 stores NET_PAIR_TYPE 0 and opens DeviceActivity with type 1, while any other
 * value stores 1 and routes to the BLE connecting screen. The switch link flips pairType and its
 * labels together, and the main button reads the field at click time, so the last toggle wins.
 */
package com.project.device_module.ui.fragment

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.device_module.R
import com.project.device_module.databinding.DeviceFragmentStartBinding
import com.project.device_module.ui.activity.DeviceActivity
import com.project.globalinfolibrary.CommonData
import app.clicklimit.viewOnClick
import com.alibaba.android.arouter.launcher.ARouter

class StartDeviceFragment : BaseMvvmFragment<DeviceFragmentStartBinding>() {

    /**
     * 0 means Wi-Fi and any other value means BLE; the toggle only ever writes 0 or 1.
     */
    private var pairType: Int = 0

    override fun bindView(view: View): DeviceFragmentStartBinding? {
        return DeviceFragmentStartBinding.bind(view)
    }

    override fun getResourceId(): Int = R.layout.device_fragment_start


    override fun initData() {
        setTitle(getString(R.string.device_start_title))
        setTopPadding(binding?.topRl!!) // Automatically adjust spacing
        // The !! throws if there is no activity or intent; a missing flag gives 0.
        pairType = activity?.intent?.getIntExtra("flag", 0)!!
        refreshButtonLabels()
        binding?.dvFgGoPwTv?.viewOnClick {
            if (pairType == 0) {
                SPUtils.getInstance().put("NET_PAIR_TYPE", 0)
                // Clears the global CommonData.BACK_CODE, which ResultFragment also writes.
                CommonData.BACK_CODE = 0
                // The "action" extra is forwarded unchanged, or 0 when absent.
                val action = activity?.intent?.getExtras()?.getInt("action") ?: 0
                activity?.let {
                    StartActivityEngine.internalStartActivity(
                        it,
                        DeviceActivity::class.java, arrayOf("type" to 1, "action" to action)
                    )
                }

            } else {
                SPUtils.getInstance().put("NET_PAIR_TYPE", 1)
                ARouter.getInstance().build("/ble/BleConnectingActivity").navigation()
            }
        }

        // Uses a plain click listener rather than viewOnClick and opens SettingActivity with type
        // 7.
        binding?.switchLanguageTv?.setOnClickListener {
            ARouter.getInstance().build("/mine/SettingActivity").withInt("type", 7).navigation()
        }
    }

    private fun handleEvent() {
        binding?.switchPairTypeTv?.viewOnClick {
            // The new mode's labels are set together with pairType, matching what
            // refreshButtonLabels would show for the new value.
            if (pairType == 0) {
                setButtonLabels(
                    getString(com.project.commonlibrary.R.string.device_ble_btn),
                    getString(com.project.commonlibrary.R.string.device_wifi_pair_net)
                )
                pairType = 1
            } else {
                setButtonLabels(
                    getString(com.project.commonlibrary.R.string.device_wifi_btn),
                    getString(com.project.commonlibrary.R.string.device_ble_pair_net)
                )
                pairType = 0
            }
        }
    }

    private fun refreshButtonLabels() {
        // Destructures a Pair: the first string goes on the main button, and the second goes on
        // the switch link naming the other mode.
        val (primary, secondary) = when (pairType) {
            0  -> {
                getString(com.project.commonlibrary.R.string.device_wifi_btn) to getString(com.project.commonlibrary.R.string.device_ble_pair_net)
            }
            else -> {
                getString(com.project.commonlibrary.R.string.device_ble_btn) to getString(com.project.commonlibrary.R.string.device_wifi_pair_net)
            }
        }
        setButtonLabels(primary, secondary)
    }

    private fun setButtonLabels(btnText: String, typeStr: String) {
        binding?.dvFgGoPwTv?.text = btnText
        binding?.switchPairTypeTv?.text = typeStr
    }

    override fun initEvent() {
        super.initEvent()
        // The base initEvent runs first, then the toggle listener is attached.
        handleEvent()
    }

}
