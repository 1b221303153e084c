/*
 * Hosts NewFigureFragment in a FigureActivity and checks it against the server and the robot.
 * Figures saved to the server are paged and filtered by the gender switch. The chosen figure is
 * synced and then answered by the robot. With the network gone, the empty view shows, and a tap
 * loads again. Each test signs in a user with a robot serial and saves five figures, three of
 * gender 2 and two of gender 1. The @After step closes the screens and ends the IM, so that the
 * next test can sign in another user.
 */
package com.project.figure

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.project.baselibrary.base.BaseApplication
import com.project.figure.ui.FigureActivity
import com.project.mimclibrary.im.IMControlManager
import com.project.u3dmodule.R as U3dR
import com.project.u3dmodule.U3DTest.app
import com.project.u3dmodule.U3DTest.call
import com.project.u3dmodule.U3DTest.click
import com.project.u3dmodule.U3DTest.signIn
import com.project.u3dmodule.U3DTest.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.project.obexclientbase.closeScreens
import com.project.obexclientbase.open
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import robot.Robot

/** The figure tab on a GPT server, hosted as MainActivity hosts its third page, against the server and robot stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NewFigureFragmentTest {

    // the tab goes (off the bus) and the user signs out of IM, as MainActivity's end does, for the tests that sign in another
    @After
    fun signOutOfIM() {
        closeScreens()
        IMControlManager.getInstance().onDestroy()
    }

    private fun figureTab(): NewFigureFragment {
        // The fragment is added over the activity's content with commitNow, so its binding exists
        // as soon as this returns.
        val activity = open(FigureActivity::class.java, android.content.Intent(app, FigureActivity::class.java))
        return NewFigureFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it as Fragment).commitNow()
        }
    }

    /** Takes the network away; the function it gives back brings it back. */
    private fun offline(): () -> Unit {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is kept, so the returned function restores that same network after
        // the active one is set to null.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        return { shadowOf(connectivity).setActiveNetworkInfo(network) }
    }

    private fun serverFigures() {
        // Three figures are gender 2 and two are gender 1, which gives the 3 and 2 pages the tests
        // wait for.
        for ((name, gender) in listOf("Ann" to "2", "Bea" to "2", "Cid" to "1", "Dee" to "2", "Eli" to "1")) {
            call("appearance/save", "name" to name, "gender" to gender, "roleId" to "1001", "appearanceUrl" to "")
        }
    }

    @Test
    fun theServersFiguresArePagedByGenderAndTheChosenOneGoesToTheRobot() {
        val userId = signIn(serial = "SN-FIG-NEW")
        serverFigures()
        runBlocking { IMControlManager.getInstance().initIM(app) }
        val binding = figureTab().binding!!
        val pager: ViewPager = binding.viewPager
        // Loading is asynchronous. Three pages match the gender-2 figures, and the back arrow
        // stays hidden on the first page.
        waitFor { pager.adapter!!.count == 3 }
        assertEquals(View.GONE, binding.preIv.visibility)

        click(binding.nextIv)
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, binding.preIv.visibility)
        // Male gives gender 1: two pages, and the gender 1 that appearance/synced is expected to
        // report.
        binding.genderSwitch.findViewById<View>(R.id.male).performClick()
        waitFor { pager.adapter!!.count == 2 }

        click(binding.submitTv)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(U3dR.string.image_synced_success) }
        assertTrue(call("appearance/synced").contains("\"gender\":1"))
        // The robot's 2020 push is expected to end in the success toast compared below.
        Robot.on("SN-FIG-NEW").push(userId, "2020")
        waitFor { ShadowToast.getTextOfLatestToast() == "设备配置成功" }
    }

    @Test
    fun offlineTheEmptyViewShowsAndATapLoadsAgain() {
        signIn(serial = "SN-FIG-NEW")
        serverFigures()
        val online = offline()
        val binding = figureTab().binding!!
        // With no network the load fails and the empty view shows the figure_empty text.
        waitFor { binding.emptyView.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.figure_empty), binding.emptyView.findViewById<android.widget.TextView>(R.id.empty_text).text)

        online()
        click(binding.emptyView)
        waitFor { binding.viewPager.adapter!!.count == 3 }
        assertEquals(View.GONE, binding.emptyView.visibility)
    }

    @Test
    fun theGenderChosenWhileOfflineFiltersTheFiguresLoadedLater() {
        signIn(serial = "SN-FIG-NEW")
        serverFigures()
        val online = offline()
        val binding = figureTab().binding!!
        waitFor { binding.emptyView.visibility == View.VISIBLE }
        // The gender is chosen while nothing is loaded. The later reload must still apply it,
        // giving 2 pages instead of 3.
        binding.genderSwitch.findViewById<View>(R.id.male).performClick()

        online()
        click(binding.emptyView)
        waitFor { binding.viewPager.adapter!!.count == 2 }
    }
}
