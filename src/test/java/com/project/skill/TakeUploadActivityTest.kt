/*
 * Tests the capture-and-upload screen under Robolectric. Each test signs a user in on LocalServer
 * and opens TakeUploadActivity in one of three ways: with "fragment" 1 for the CameraX screen,
 * with 2 for the photo preview, or with no extra for the older JCameraControlView screen. It then
 * drives the screen with taps, held touches and faked gallery answers. Finally it checks the
 * "media" records LocalServer kept for that user and the bytes stored under their keys. Videos are
 * expected as mediaType "1" and the photo as "2".
 */
package com.project.skill

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.TextureView
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraSelector
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.project.cameralibrary.camera.JCameraControlView
import com.project.baselibrary.base.BaseApplication
import com.project.skill.ui.activity.TakeUploadActivity
import com.project.skill.ui.fragment.NewTakePicVideoFragment
import com.project.skill.ui.fragment.TakePicAndVideoFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TakeUploadActivityTest {

    /** The gallery button, and the picker answering with [picked]. */
    private fun TakeUploadActivity.pick(picked: Photo) = pickWith(findViewById(R.id.btnGallery), picked)

    /**
     * The gallery must start its picker for a result under request code 101. The answer carries
     * the picked Photo in a list under "keyOfEasyPhotosResult", and idling afterwards lets the
     * screen act on it.
     */
    private fun TakeUploadActivity.pickWith(gallery: View, picked: Photo) {
        tap(gallery)
        val album = shadowOf(this).nextStartedActivityForResult
        assertEquals(101, album.requestCode)
        shadowOf(this).receiveResult(album.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", arrayListOf(picked)))
        idle()
    }

    /**
     * The clip holds the two bytes 7, 7 and a duration in milliseconds. For example, video(61)
     * gives 61000 ms, just over the 60-second limit that videosLastAtMostSixtySeconds checks.
     */
    private fun video(seconds: Long) = Photo(File.createTempFile("clip", ".mp4").apply { writeBytes(byteArrayOf(7, 7)) }.path,
        "video/mp4", seconds * 1000)

    /**
     * This reads from the most recently shown dialog, so it fails if no dialog has been shown yet.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun theCaptureScreenSendsAPickedVideoToTheRobot() {
        val user = signIn()
        addCamera()
        val screen = open(TakeUploadActivity::class.java, "fragment" to 1)
        // With "fragment" 1, the screen's only fragment is NewTakePicVideoFragment. Its
        // PreviewView controller reports which lens CameraX has bound, and that needs the cameras
        // from addCamera.
        val camera = (screen.supportFragmentManager.fragments.single() as NewTakePicVideoFragment).binding!!.previewView.controller!!
        idle { camera.cameraInfo?.lensFacing == CameraSelector.LENS_FACING_BACK }
        tap(screen.findViewById(R.id.btnSwitchCamera))
        idle { camera.cameraInfo?.lensFacing == CameraSelector.LENS_FACING_FRONT }

        val clip = video(30)
        screen.pick(clip)
        // The upload runs off the main thread, so the test waits for the result dialog instead of
        // checking it at once.
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Sent to the robot", dialogText(R.id.dialog_tip_content_tv))

        val kept = records("media", user).single()
        assertEquals("1", kept.get("mediaType").asString)
        // The stored key is made of the user id and the temp file's own name, and the URL the
        // server returns serves that key under /files/.
        val key = "multimedia/$user/${File(clip.path).name}"
        assertEquals("${LocalServer.url}/files/$key", kept.get("mediaUrl").asString)
        assertTrue(LocalServer.files[key]!!.contentEquals(byteArrayOf(7, 7)))
        // The dialog's right button closes the whole screen, not just the dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tip_right_tv))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPickedVideoOfAnotherFormatIsSentAsAVideo() {
        val user = signIn()
        addCamera()
        // A QuickTime clip with a .mov name is still recorded with mediaType "1", the same as an
        // MP4.
        fun clip() = Photo(File.createTempFile("clip", ".mov").apply { writeBytes(byteArrayOf(7, 7)) }.path, "video/quicktime", 30_000)
        open(TakeUploadActivity::class.java, "fragment" to 1).pick(clip())
        // The test waits for the first upload to be counted before opening the older screen, so
        // the counts go 1 and then 2.
        idle { records("media", user).size == 1 }
        val (older, camera) = olderScreen()
        older.pickWith(camera.findViewById(R.id.cc_dcim), clip())
        idle { records("media", user).size == 2 }
        assertEquals(listOf("1", "1"), records("media", user).map { it.get("mediaType").asString })
    }

    /** The older screen (no "fragment" extra), once the display has handed its preview a surface. */
    private fun olderScreen(): Pair<TakeUploadActivity, JCameraControlView> {
        // With no "fragment" extra, the screen hosts TakePicAndVideoFragment.
        val screen = open(TakeUploadActivity::class.java)
        val camera = (screen.supportFragmentManager.fragments.single() as TakePicAndVideoFragment).binding!!.cameraControlView
        val preview = camera.findViewById<TextureView>(R.id.cc_textureView)
        val surface = SurfaceTexture(0)
        preview.setSurfaceTexture(surface)
        // The surface listener is called by hand, as a display would call it once the preview's
        // surface is ready.
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(surface, 320, 480)
        return screen to camera
    }

    /** The video the camera recorded where the app asked (Robolectric's MediaRecorder writes no file). */
    private fun JCameraControlView.recorded() = File(javaClass.getDeclaredField("videoPath").apply { isAccessible = true }
        .get(this) as String).apply { writeBytes(byteArrayOf(4, 2)) }

    @Test
    fun theOlderCaptureScreenRecordsAVideoAndSendsIt() {
        val user = signIn()
        val (_, camera) = olderScreen()
        // Holding the progress bar for 3 s records a video. recorded() then fills the private
        // videoPath file with the bytes 4, 2 before OK is tapped, so the upload reads those bytes.
        hold(camera.findViewById(R.id.cc_progress_bar), 3)
        val video = camera.recorded()
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.cc_ok).visibility)

        tap(camera.findViewById(R.id.cc_ok))
        // OK asks for confirmation before anything is sent.
        assertEquals("Send this video to the robot?", dialogText(R.id.dialog_tip_title_tv))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tip_right_tv))
        idle { records("media", user).isNotEmpty() }
        val key = "multimedia/$user/${video.name}"
        assertEquals("1", records("media", user).single().get("mediaType").asString)
        assertEquals("${LocalServer.url}/files/$key", records("media", user).single().get("mediaUrl").asString)
        assertTrue(LocalServer.files[key]!!.contentEquals(byteArrayOf(4, 2)))
        idle { dialogText(R.id.dialog_tip_content_tv) == "Sent to the robot" }
    }

    @Test
    fun videosLastAtMostSixtySeconds() {
        val user = signIn()
        addCamera()
        open(TakeUploadActivity::class.java, "fragment" to 1).pick(video(61))
        assertEquals("Please choose a video of 60 seconds or less", ShadowToast.getTextOfLatestToast())

        val (older, camera) = olderScreen()
        // The toast is reset so that the next assertion sees the older screen's toast and not the
        // newer one's.
        ShadowToast.reset()
        older.pickWith(camera.findViewById(R.id.cc_dcim), video(61))
        assertEquals("Please choose a video of 60 seconds or less", ShadowToast.getTextOfLatestToast())

        // held for 70 s, the recording stops by itself at 60 s and waits for OK
        hold(camera.findViewById(R.id.cc_progress_bar), 70) {
            assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.cc_ok).visibility)
        }
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.cc_ok).visibility)
        assertTrue(camera.recorded().exists())
        // A recording that was never confirmed with OK sends nothing.
        assertTrue(records("media", user).isEmpty())
    }

    @Test
    fun aPhotoIsPreviewedAndSent() {
        val user = signIn(serverKey = "0")
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The "uri" extra names where the preview writes its copy. After the upload that copy
        // holds the photo's bytes 1, 2, 3.
        val copy = File(RuntimeEnvironment.getApplication().cacheDir, "shown.jpg")
        val intent = Intent(RuntimeEnvironment.getApplication(), TakeUploadActivity::class.java)
            .putExtra("fragment", 2).putExtra("uri", Uri.fromFile(copy)).putExtra("path", photo.path)
        // made again, as after a turn of the phone: the preview keeps its photo
        val screen = Robolectric.buildActivity(TakeUploadActivity::class.java, intent).setup().recreate().get().also { idle() }
        tap(screen.findViewById(R.id.upload))
        idle { ShadowToast.getTextOfLatestToast() == "上传成功" }
        // A photo is recorded as mediaType "2".
        assertEquals("2", records("media", user).single().get("mediaType").asString)
        assertTrue(copy.readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }
}
