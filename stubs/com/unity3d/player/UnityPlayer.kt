package com.unity3d.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.project.unitymanagerlibrary.AndroidProxy
import com.project.unitymanagerlibrary.UnityManager
import model.PosData
import org.json.JSONObject
import java.io.File

/**
 * Stands in for Unity's player, the host engine that renders the 3D figure (not rebuilt). The view draws the figure
 * as a plain placeholder, a figure-coloured oval for each role. Its scene registers itself as UnityManager's
 * AndroidProxy, as the Unity side does, and answers on the main thread as the engine would: each command with
 * ResultToAndroid (type 0, the command's function key); by itself, UnityCallAndroid 8 (background set) and 1 (ready
 * for a role) once the view is shown, and 9 once a role is loaded. CaptureScreenShot writes the figure as a PNG whose
 * longer side is maxSide; a photo texture that is not there fails with 1101.
 */
class UnityPlayer(context: Context) : FrameLayout(context) {
    private val main = Handler(Looper.getMainLooper())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var role = 0

    init {
        setWillNotDraw(false)
        UnityManager.getInstance().unitySetUnityAndroidProxy(Scene())
    }

    fun pause() {}

    fun resume() {}

    fun windowFocusChanged(hasFocus: Boolean) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        report(8)
        report(1)
    }

    override fun onDraw(canvas: Canvas) = drawFigure(canvas, width, height)

    private fun drawFigure(canvas: Canvas, w: Int, h: Int) {
        canvas.drawColor(Color.rgb(0xE8, 0xEE, 0xF8))
        paint.color = if (role in 1001..1999) Color.rgb(0xE0, 0x45, 0x7E) else Color.rgb(0x2F, 0x5F, 0xE0)
        canvas.drawOval(w * 0.3f, h * 0.15f, w * 0.7f, h * 0.9f, paint)
    }

    private fun report(type: Int) {
        main.post { UnityManager.getInstance().UnityCallAndroid(type, "") }
    }

    private fun answer(key: String, type: Int = 0) {
        val result = JSONObject().put("functionkey", key).put("description", "")
        main.post { UnityManager.getInstance().ResultToAndroid(type, result.toString()) }
    }

    private inner class Scene : AndroidProxy {
        override fun ChangeRole(functionKey: String, roleId: Int) {
            role = roleId
            postInvalidate()
            answer(functionKey)
            report(9)
        }

        override fun CaptureScreenShot(
            functionKey: String, MakeUP: Int, offsetx: Int, offsety: Int, maxSide: Int, savePath: String
        ) {
            val aspect = if (width > 0 && height > 0) width / height.toFloat() else 9 / 16f
            val w = if (aspect <= 1) (maxSide * aspect).toInt() else maxSide
            val h = if (aspect <= 1) maxSide else (maxSide / aspect).toInt()
            val shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            drawFigure(Canvas(shot), w, h)
            val written = runCatching {
                File(savePath).apply { parentFile?.mkdirs() }.outputStream()
                    .use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.getOrDefault(false)
            answer(functionKey, if (written) 0 else -1)
        }

        override fun SetP2ATexturePathOrUrl(functionKey: String, path: String, url: String, ucha: Boolean) {
            answer(functionKey, if (File(path).isFile) 0 else 1101)
        }

        override fun ZoomCamera(functionKey: String, zoomOut: Boolean, touchCount: Int) = answer(functionKey)

        override fun ChangeBodyPart(functionKey: String, bodyPart: Int, model: Int) = answer(functionKey)

        override fun ChangeFace(functionKey: String, groupId: Int, faceStyle: Int, blendSlider: Float) = answer(functionKey)

        override fun HideUI(functionKey: String, type: Int) = answer(functionKey)

        override fun ShowUI(functionKey: String, type: Int, eventValue: Any?) = answer(functionKey)

        override fun MakeupChangeAlpha(functionKey: String, makeupGroup: Int, alpha: Int) = answer(functionKey)

        override fun MakeupChangeColor(functionKey: String, rgba: Int) = answer(functionKey)

        override fun MakeupChangePupilScale(functionKey: String, value: Float) = answer(functionKey)

        override fun MakeupChangeTex(functionKey: String, makeupStyle: Int, makeupGroup: Int) = answer(functionKey)

        override fun PlayAnimation(functionKey: String, actionId: Int) = answer(functionKey)

        override fun SetCameraBackGround(functionKey: String, bgFromBottom: String) = answer(functionKey)

        override fun SetLogLevel(functionKey: String, debugLevel: Int) = answer(functionKey)

        override fun RefreshData(functionKey: String, modelType: Int, javaObject: Any?) = answer(functionKey)

        override fun SetCameraPosAndRot(functionKey: String, posData: PosData, aniTime: Float) = answer(functionKey)

        override fun SetPlayerPosAndRot(functionKey: String, posData: PosData) = answer(functionKey)
    }
}
