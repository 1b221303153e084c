/*
 * Tests the photo step of figure making. takeScreen opens U3DTakeActivity with the target path
 * under "filePath", and each test answers the screen's content pick with a file Uri. A 40×40 white
 * PNG with one black pixel is accepted: the screen finishes with RESULT_OK and the target ends up
 * as long as the picked file. A PNG cut to its first 24 bytes is refused with the
 * figure_file_error toast, the progress bar hidden and the screen left open. The tips button
 * starts U3DTakeTipActivity, whose title is checked.
 */
package com.project.u3dmodule

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.project.componentlibrary.R as ComponentR
import com.project.u3dmodule.U3DTest.app
import com.project.u3dmodule.U3DTest.click
import com.project.u3dmodule.ui.U3DTakeActivity
import com.project.u3dmodule.ui.U3DTakeTipActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The photo for a figure, as the editor starts it (the photo's path in "filePath"), with FaceUnity's stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class U3DTakeActivityTest {

    /** The photo screen as the figure editor opens it, to keep the photo at [target]. */
    private fun takeScreen(target: File): U3DTakeActivity = Robolectric.buildActivity(U3DTakeActivity::class.java,
        Intent(app, U3DTakeActivity::class.java).putExtra("filePath", target.path)).setup().get()

    @Test
    fun aPickedPhotoWithAFaceBecomesTheFiguresPhotoAndTheTipsOpen() {
        // The target sits in a p2a subfolder of the cache, which the test does not create
        // beforehand.
        val target = File(app.cacheDir, "p2a/p2a.png")
        val activity = takeScreen(target)

        click(activity.findViewById(R.id.ff_take_tip_iv))
        // Robolectric only records the started intent, so the tips screen is built from it by hand
        // to read its title.
        val tips = Robolectric.buildActivity(U3DTakeTipActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("拍照Tips", tips.findViewById<TextView>(ComponentR.id.common_top_title_tv).text)

        click(activity.findViewById(R.id.ff_take_photo_iv))
        // The pick's recorded intent is passed back with the result below, so the answer matches
        // this request.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val face = File(app.cacheDir, "me.png").apply {
            // A white picture with a single black pixel, written as a lossless PNG.
            val picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE); setPixel(20, 20, Color.BLACK) }
            outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(face)))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // The stored photo has the same length as the file that was picked.
        assertEquals(face.length(), target.length())
    }

    @Test
    fun aPickedFileThatIsNoPictureIsRefusedWithAMessage() {
        val activity = takeScreen(File(app.cacheDir, "p2a/p2a.png"))

        click(activity.findViewById(R.id.ff_take_photo_iv))
        val pick = shadowOf(activity).nextStartedActivityForResult
        // a photo cut short (its download broke off): only the start of a PNG
        val broken = File(app.cacheDir, "broken.png").apply {
            val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // 24 bytes keep the 8-byte PNG signature plus the header chunk's length, type, width
            // and height, but no pixel data, so the file cannot be decoded.
            writeBytes(png.toByteArray().copyOf(24))
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(broken)))
        // Runs the posted work, so the toast and the hidden progress bar are in place before the
        // checks.
        ShadowLooper.idleMainLooper()

        assertEquals(app.getString(R.string.figure_file_error), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ff_full_take_pb).visibility)
        assertFalse(activity.isFinishing)
    }
}
