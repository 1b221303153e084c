/*
 * Drives the figure tab under Robolectric against the local server reached with server key "0" and
 * checks it against the twelve names in presets. Each test signs in, attaches a fresh
 * OldFigureFragment to a FigureActivity through figureTab and waits for its pager to fill. It then
 * reads the server's list through serverFigures and compares names, counts and the synced and
 * gender fields. The server is either left empty, so the tab uploads the presets, or seeded
 * through LocalServer.records before the tab opens.
 */
package com.project.figure

import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.project.baselibrary.base.BaseApplication
import com.project.figure.ui.FigureActivity
import com.project.u3dmodule.R as U3dR
import com.project.u3dmodule.U3DTest.app
import com.project.u3dmodule.U3DTest.call
import com.project.u3dmodule.U3DTest.click
import com.project.u3dmodule.U3DTest.signIn
import com.project.u3dmodule.U3DTest.waitFor
import com.project.u3dmodule.manager.ManagerParseFile
import java.io.File
import localserver.LocalServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.project.obexclientbase.closeScreens
import com.project.obexclientbase.open
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The figure tab on the classic server: the twelve preset figures, kept on the server and on the phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OldFigureFragmentTest {
    /**
     * Runs after every test so the activities opened by figureTab do not carry over into the next
     * one.
     */
    @After
    fun leave() = closeScreens()

    /**
     * The twelve names the tests expect as preset figures; most checks compare them as a set, so
     * their order only matters where one is dropped by position.
     */
    private val presets = listOf("1689149802616", "1689149950821", "1689149987057", "1689150542253", "1689150585968",
        "1689150776855", "1689150849635", "1689150975358", "1689151074498", "1689151176991", "1689151280488", "1689151446616")

    /**
     * Opens a FigureActivity and adds a new OldFigureFragment to its content view. commitNow
     * attaches it synchronously, so its binding is ready when the caller reads it. Each call opens
     * another activity and fragment, which is how the first test starts the tab a second time.
     */
    private fun figureTab(): OldFigureFragment {
        val activity = open(FigureActivity::class.java, android.content.Intent(app, FigureActivity::class.java))
        return OldFigureFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it as Fragment).commitNow()
        }
    }

    /**
     * Asks the server for the user's appearance list and turns data.appearances into a plain list
     * of JSON objects for mapping and filtering; a reply without those keys makes getJSONObject or
     * getJSONArray throw, which fails the test.
     */
    private fun serverFigures() = JSONObject(call("appearance/list")).getJSONObject("data").getJSONArray("appearances")
        .let { list -> (0 until list.length()).map { list.getJSONObject(it) } }

    @Test
    fun thePresetsAreUploadedOnceThenDownloadedAndOneIsSynced() {
        signIn(server = "0", serial = "SN-FIG-OLD")
        val first = figureTab().binding!!
        // Sixty seconds are allowed here because the presets have to be uploaded before the pager
        // reaches six figures.
        waitFor(60) { first.viewPager.adapter!!.count == 6 }
        // Compared as sets, this shows that the server has each preset name; the count of twelve
        // after the second start shows that none was uploaded twice.
        assertEquals(presets.toSet(), serverFigures().map { it.getString("name") }.toSet())

        // on another phone: nothing of the user's kept yet
        File(ManagerParseFile.getFileDir(app, "")).deleteRecursively()
        val binding = figureTab().binding!!
        // The local files are gone, so each preset's JSON must be downloaded again into its own
        // folder as name/name.json before the pager fills.
        waitFor(30) { presets.all { File(ManagerParseFile.getFileJsonDir(app, it), "$it.json").exists() } }
        waitFor { binding.viewPager.adapter!!.count == 6 }
        // Still twelve: the second start downloads the presets but uploads none again.
        assertEquals(12, serverFigures().size)

        // the first figure counts as on the robot already (a customized one); the next goes there
        click(binding.nextIv)
        // Submitting sends the figure now shown, the second one, to the robot; the success toast
        // signals that the server call has returned.
        binding.submitTv.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(U3dR.string.image_synced_success) }
        // single fails if zero figures or more than one are marked synced, so exactly one went
        // over, and it has gender "2".
        assertTrue(serverFigures().single { it.getInt("synced") == 1 }.getString("gender") == "2")
    }

    @Test
    fun aPresetSetThatIsNotWholeIsReplacedKeepingCustomFigures() {
        val userId = signIn(server = "0", serial = "SN-FIG-OLD")
        // Seeded before the tab opens, under appearance/<user id>, with eleven of the twelve
        // presets: all but the first.
        val kept = LocalServer.records.getOrPut("appearance/$userId") { mutableListOf() }
        presets.drop(1).forEachIndexed { n, name ->
            kept += JsonObject().apply {
                // With n from 0 to 10, the first five get gender "2" and the last six gender "1";
                // only n == 0 is marked customized.
                addProperty("id", LocalServer.nextId()); addProperty("name", name); addProperty("gender", if (n < 5) "2" else "1")
                addProperty("customized", if (n == 0) 1 else 0); addProperty("synced", 0); addProperty("updateTime", 1L)
            }
        }
        // The id of the customized figure, kept so that it can be told apart once the set is
        // replaced.
        val custom = kept.first().get("id").asString
        val binding = figureTab().binding!!
        waitFor(60) { binding.viewPager.adapter!!.count == 6 }
        val figures = serverFigures()
        // Thirteen: the customized figure stays and all twelve presets stand beside it, so the ten
        // other seeded figures are gone.
        assertEquals(13, figures.size)
        assertEquals(presets.toSet(), figures.filter { it.getString("id") != custom }.map { it.getString("name") }.toSet())
        assertEquals(View.VISIBLE, binding.submitTv.visibility)
    }

    @Test
    fun afterTheFirstUploadTheOtherGenderShowsItsFigures() {
        signIn(server = "0", serial = "SN-FIG-OLD")
        val binding = figureTab().binding!!
        waitFor(60) { binding.viewPager.adapter!!.count == 6 }
        // Switching to male shows six figures at once, with no wait in between.
        binding.genderSwitch.findViewById<View>(R.id.male).performClick()
        assertEquals(6, binding.viewPager.adapter!!.count)
    }
}
