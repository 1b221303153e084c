/*
 * Checks a figure's share screen. After sign-in and a storage grant, U3DShareActivity opens with a
 * CustomFigureModel under "model" and the test waits for its 3D layout to show. A take tap writes
 * a shot to activity.filePath and shows it. A save tap stores the shot in the appObexx folder of
 * external storage and shows the success toast. In the share panel, the WeChat and QQ buttons each
 * answer with a not-installed toast, as neither app is on the test device.
 */
package com.project.u3dmodule

import android.Manifest
import android.content.Intent
import android.view.View
import com.project.baselibrary.base.BaseApplication
import com.project.commonlibrary.R as CommonR
import com.project.u3dmodule.U3DTest.app
import com.project.u3dmodule.U3DTest.click
import com.project.u3dmodule.U3DTest.signIn
import com.project.u3dmodule.U3DTest.waitFor
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.ui.U3DShareActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Sharing a figure: the Unity player's shot, kept in the gallery or shared, with no WeChat or QQ on the phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class U3DShareActivityTest {

    @Test
    fun aShotOfTheFigureIsSavedToTheGalleryAndSharingWantsTheApps() {
        signIn()
        // The gallery save writes to external storage, so the write permission is granted before
        // the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val figure = CustomFigureModel().apply { gender = "2"; roleId = 1001; position = -1; timestampFileName = "shared" }
        val activity = Robolectric.buildActivity(U3DShareActivity::class.java, Intent(app, U3DShareActivity::class.java)
            .putExtra("model", figure)).setup().get()
        val u3d = activity.findViewById<View>(R.id.ll_u3d)
        // Polls the looper until the 3D layout is visible, and only then taps to take a shot.
        waitFor { u3d.visibility == View.VISIBLE }

        click(activity.findViewById(R.id.ff_share_take_rl))
        waitFor { activity.findViewById<View>(R.id.ff_share_pic_img).visibility == View.VISIBLE }
        // The shot must exist and hold bytes before it can be saved.
        assertTrue(activity.filePath.let { File(it).length() > 0 })
        click(activity.findViewById(R.id.ff_share_save_tv))
        // Polls for the success toast, as the save completes on later looper turns.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.figure_save_success) }
        // Passes when at least one file exists in appObexx under external storage.
        assertTrue(File(android.os.Environment.getExternalStorageDirectory(), "appObexx").list()!!.isNotEmpty())

        click(activity.findViewById(R.id.ff_share_share_tv))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ff_share_view_rl).visibility)
        // With no WeChat installed, the tap only raises install_no_wx. The QQ tap below likewise
        // raises install_no_qq.
        click(activity.findViewById(R.id.ff_share_wx_tv))
        assertEquals(app.getString(CommonR.string.install_no_wx), ShadowToast.getTextOfLatestToast())
        click(activity.findViewById(R.id.ff_share_qq_tv))
        assertEquals(app.getString(CommonR.string.install_no_qq), ShadowToast.getTextOfLatestToast())
    }
}
