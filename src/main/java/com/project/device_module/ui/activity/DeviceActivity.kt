/*
 * Hosts one device-setup fragment in fragment_container, chosen once in initData from the "type"
 * intent extra. Only the result screen is kept in a field. While that field is set, onBackPressed
 * hands the system back to the fragment instead of the activity, and onDestroy clears it.
 */
package com.project.device_module.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.baselibrary.base.BaseActivity
import com.project.device_module.R
import com.project.device_module.newdevice.ui.AuthCodeSetPwdFragment
import com.project.device_module.ui.fragment.BindDeviceFragment
import com.project.device_module.ui.fragment.QrCodeDeviceFragment
import com.project.device_module.ui.fragment.ResultFragment
import com.project.device_module.ui.fragment.StartDeviceFragment
import com.project.device_module.ui.fragment.WifiDeviceFragment

@Route(path = "/device/DeviceActivity")
class DeviceActivity : BaseActivity() {

    companion object {
    }

    /**
     * Non-null only when the activity was opened with type 3. It decides whether back presses are
     * delegated.
     */
    private var resultFragment: ResultFragment? = null


    // 显示fragment
    private fun showDeviceFragment(currentFragment: Fragment) {
        //因为currentFragment不能为空，所以不用判断是否为空
        addFragment(currentFragment, R.id.fragment_container)
    }

    override fun getResourceId(): Int {
        return R.layout.activity_device
    }

    override fun initData() {
        setStatusBarTransparent(true)

        intent?.run {
            // A missing extra reads as -1. That value, like 4, 5 or any other unlisted number,
            // falls through to StartDeviceFragment.
            when (getIntExtra("type", -1)) {
                1 -> {
                    showDeviceFragment(WifiDeviceFragment())
                }

                2 -> {
                    showDeviceFragment(QrCodeDeviceFragment())
                }

                3 -> {
                    // Stored before it is shown so that onBackPressed can find it later.
                    resultFragment = ResultFragment()
                    showDeviceFragment(resultFragment!!)
                }

                6 -> {
                    showDeviceFragment(AuthCodeSetPwdFragment())
                }

                7 -> {
                    showDeviceFragment(BindDeviceFragment())
                }

                else -> {
                    showDeviceFragment(StartDeviceFragment())
                }
            }
        }
    }

    override fun onBackPressed() {
        // While the result fragment is held, super.onBackPressed is never called. The fragment's
        // backEvent alone decides what Back does.
        if (resultFragment != null) {
            resultFragment?.backEvent()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the fragment once the activity is gone.
        resultFragment = null
    }
}
