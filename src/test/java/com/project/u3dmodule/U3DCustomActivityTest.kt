/*
 * Exercises the 3D figure editor for a signed-in user. editor() opens U3DCustomActivity on a new
 * preset model and waits for loading to end. The tests then drive the menu list, content grid,
 * sliders and colour list through the activity's binding. One test edits, names and saves a
 * figure, then checks the Saved subscriber, the server's appearance list, the screenshot and JSON
 * kept in the figure's directory, and the local figure list. The other checks that back asks
 * before leaving an unsaved change. Each test calls signIn first, which starts the server and the
 * Unity player.
 */
package com.project.u3dmodule

import android.content.Intent
import android.view.View
import android.widget.EditText
import annotations.Subscribe
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseApplication
import com.project.commonlibrary.R as CommonR
import com.project.eventbuslibrary.RxNewBus
import com.project.u3dmodule.U3DTest.answerDialog
import com.project.u3dmodule.U3DTest.app
import com.project.u3dmodule.U3DTest.click
import com.project.u3dmodule.U3DTest.signIn
import com.project.u3dmodule.U3DTest.waitFor
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.ui.U3DCustomActivity
import com.project.u3dmodule.widget.SeekViewHolder
import java.io.File
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The 3D editor, started as U3DCreateNewActivity starts it, against the Unity player and server stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class U3DCustomActivityTest {

    /**
     * The model travels in an explicit Intent under "model". Its timestampFileName, "new-figure",
     * is the name the kept PNG and JSON are later looked up by.
     */
    private fun editor(): U3DCustomActivity {
        val model = CustomFigureModel().apply { gender = "2"; wdID = 1002; position = -1; timestampFileName = "new-figure" }
        val activity = Robolectric.buildActivity(U3DCustomActivity::class.java, Intent(app, U3DCustomActivity::class.java)
            .putExtra("model", model)).setup().get()
        // waitFor advances the main looper's clock as well as its queue, so delayed posts that
        // hide the progress bar get to run.
        waitFor { activity.binding!!.fullProgressBar.visibility == View.GONE }
        return activity
    }

    /**
     * Collects every CustomFigureModel posted on RxNewBus after registration. The upload test
     * expects exactly one.
     */
    class Saved {
        val figures = mutableListOf<CustomFigureModel>()

        @Subscribe
        fun onSaved(figure: CustomFigureModel) {
            figures += figure
        }
    }

    @Test
    fun aFigureIsEditedNamedShotAndUploaded() {
        signIn()
        val activity = editor()
        val binding = activity.binding!!
        assertEquals(View.VISIBLE, binding.u3dLayout.visibility)
        assertEquals(3, binding.menuList.adapter!!.itemCount)

        // face: the sliders (the grid's first item), the first moved, kept by save
        click(binding.contentGrid.adapter.getView(0, null, binding.contentGrid))
        // The first slider row in the bottom panel, present once the face grid item has been
        // clicked.
        val width = (binding.bottomSubLayout.getChildAt(0) as SeekViewHolder).seekBar
        var sent = Float.NaN
        binding.seekView.setSeekBarListener { _, _, value -> sent = value }
        // Fires the listener as a user drag to progress 80 would. The value the editor passes on
        // to seekView is captured in sent.
        shadowOf(width).onSeekBarChangeListener.onProgressChanged(width, 80, true)
        assertEquals(0.6f, sent, 0.001f) // the value the slider was moved to
        // Saves the slider change before switching to the hair menu.
        click(binding.saveText)
        // hair: a style, then a colour from its colour list
        binding.menuList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        click(binding.contentGrid.adapter.getView(2, null, binding.contentGrid))
        click(binding.bottomColorMenuList.findViewHolderForAdapterPosition(3)!!.itemView)

        // Registered just before the final save, so only the figure posted by that save is
        // collected.
        val saved = Saved().also { RxNewBus.registerEvent(it) }
        Thread.sleep(500) // a button takes one tap in 450 ms
        click(binding.saveText)
        ShadowDialog.getLatestDialog().findViewById<EditText>(CommonR.id.dialog_save_name_et).setText("Mia")
        answerDialog(true)
        // Allows up to 90 seconds, because naming, the shot and the upload all come before the
        // editor finishes.
        waitFor(90) { activity.isFinishing }

        val figure = saved.figures.single()
        assertEquals("Mia", figure.name)
        // For this freshly signed-in user, the first listed appearance is the one just saved.
        val listed = JSONObject(U3DTest.call("appearance/list")).getJSONObject("data").getJSONArray("appearances").getJSONObject(0)
        assertEquals("Mia", listed.getString("name"))
        // the tab shows the screenshot the uploaded zip holds
        assertEquals("PNG", String(URL(listed.getString("picUrl")).readBytes(), 1, 3))
        assertTrue(File(ManagerParseFile.getFileJsonDir(app, "new-figure"), "new-figure.png").length() > 0)
        val kept = File(ManagerParseFile.getFileJsonDir(app, "new-figure"), "new-figure.json").readText()
        // The kept JSON must hold the slider value 0.6 and "wId":3 for the hair colour. If it does
        // not, the file text is shown as the failure message.
        assertTrue(kept, kept.contains("\"value\":0.6") && kept.contains("\"wId\":3"))
        // The local figure list holds the figure named Mia under the same id the bus event
        // carried.
        assertEquals(figure.id, ManagerParseFile.getFgModel(app)!!.single { it.name == "Mia" }.id)
    }

    @Test
    fun backAsksBeforeLeavingAChangeAndAResetUndoesIt() {
        signIn()
        val activity = editor()
        val binding = activity.binding!!
        binding.menuList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        click(binding.contentGrid.adapter.getView(3, null, binding.contentGrid))

        // The hair change is unsaved, so back shows a dialog instead of finishing. Answering with
        // the left button keeps the editor open.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        answerDialog(false)
        // The reset asks first. Once it is confirmed, nothing is left unsaved and back finishes at
        // once.
        click(binding.clickDeleteText)
        answerDialog(true)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
