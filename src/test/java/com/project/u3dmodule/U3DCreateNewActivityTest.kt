/*
 * Walks the new-figure flow. Tapping the man card and submitting the sex reveals the role pager.
 * Submitting on a chosen page starts U3DCustomActivity with a CustomFigureModel under "model", and
 * the chooser finishes itself.
 */
package com.project.u3dmodule

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.project.u3dmodule.U3DTest.click
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.ui.U3DCreateNewActivity
import com.project.u3dmodule.ui.U3DCustomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class U3DCreateNewActivityTest {

    @Test
    fun aSexThenARoleOpenTheEditorOnThatPreset() {
        val activity = Robolectric.buildActivity(U3DCreateNewActivity::class.java).setup().get()
        click(activity.findViewById(R.id.select_fg_man_rl))
        click(activity.findViewById(R.id.select_fg_sex_submit_tv))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.select_fg_role_ll).visibility)
        val roles = activity.findViewById<ViewPager>(R.id.select_fg_role_viewpager)
        // Three role presets are offered once the sex is submitted.
        assertEquals(3, roles.adapter!!.count)

        // With page 2 selected, the model is expected to carry wdID 2003 and gender "1" from the
        // man card, with position -1.
        roles.currentItem = 2
        click(activity.findViewById(R.id.select_fg_submit_tv))
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(U3DCustomActivity::class.java.name, editor.component!!.className)
        val figure = editor.getParcelableExtra<CustomFigureModel>("model")!!
        assertEquals(listOf("1", 2003, -1), listOf(figure.gender, figure.wdID, figure.position))
        // The chooser closes itself once the editor has started, so back from the editor does not
        // land on it.
        assertTrue(activity.isFinishing)
    }
}
