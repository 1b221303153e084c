package com.project.home

import android.view.View
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.project.mine.MineTest
import com.project.obexclientbase.closeScreens
import com.project.obexclientbase.follow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The home tab, the main screen's first, as the app opens it after sign-in. */
@RunWith(RobolectricTestRunner::class)
class NewHomeFragmentTest {
    @After
    fun leave() {
        closeScreens()
        MineTest.leave()
    }

    private fun home(): FragmentActivity {
        ARouter.getInstance().build("/main/MainActivity").navigation()
        val main: FragmentActivity = follow()
        MineTest.settle() // the bound robot and the banner come from the server
        return main
    }

    private fun addDeviceView(v: View): View? = if (v is com.project.commonlibrary.widget.AddDeviceView) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { addDeviceView(g.getChildAt(it)) } }

    @Test
    fun withoutARobotTheTabOffersToAddOneOverWiFiOrBluetooth() {
        MineTest.signIn(mobile = "13800000150") // a user of its own: no robot bound yet
        val main = home()
        assertEquals(11, main.findViewById<android.view.ViewGroup>(R.id.main_vf).childCount) // the marquee
        assertTrue(main.findViewById<View>(R.id.home_message_view).visibility != View.VISIBLE)
        addDeviceView(main.window.decorView)!!.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.net_pair_type_list)
        list.performItemClick(null, 0, 0) // Wi-Fi
        MineTest.settle()
        assertTrue(MineTest.opened("/device/DeviceActivity"))
    }

    @Test
    fun aBoundRobotShowsTheChat() {
        MineTest.signIn(mobile = "13800000151", serial = "SN-HOME-1")
        val main = home()
        MineTest.waitFor { main.findViewById<View>(R.id.home_message_view).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.chatControlV).visibility)
    }
}
