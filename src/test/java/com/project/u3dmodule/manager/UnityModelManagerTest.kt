/*
 * Installs a reflection proxy as UnityManager's AndroidProxy that records each called method's
 * name followed by its arguments. It then asks UnityModelManager for a 682×1280 shot at (10, 20).
 * The single recorded call carries the callback's key, 0, the corner, 1280 and the path, so only
 * the longer side is sent. A ResultToAndroid with the same functionkey then reaches onResult with
 * type 0.
 */
package com.project.u3dmodule.manager

import callback.FunKeyCallback
import com.project.unitymanagerlibrary.AndroidProxy
import com.project.unitymanagerlibrary.UnityManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnityModelManagerTest {

    @Test
    fun aShotIsOffsetByItsCornerAndSizedByItsLongerSideAndItsAnswerComesBack() {
        val told = mutableListOf<List<Any?>>()
        // Every proxied call returns null and is only recorded, as method name then arguments in
        // order.
        UnityManager.getInstance().unitySetUnityAndroidProxy(Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(AndroidProxy::class.java)) { _, method, args -> told += listOf(method.name) + args; null } as AndroidProxy)
        val answers = mutableListOf<Int>()
        UnityModelManager.captureScreenShot(10, 20, 682, 1280, "/shots/a.png", object : FunKeyCallback {
            override fun getFunKey() = "CHANGE_CAPTURE_KEY"

            override fun onResult(type: Int, msg: String?) {
                answers += type
            }
        })

        // Of width 682 and height 1280, only the larger, 1280, is passed. 682 appears nowhere in
        // the call.
        assertEquals(listOf("CaptureScreenShot", "CHANGE_CAPTURE_KEY", 0, 10, 20, 1280, "/shots/a.png"), told.single())
        // The answer reaches the callback only through a matching functionkey in the JSON.
        UnityManager.getInstance().ResultToAndroid(0, """{"functionkey":"CHANGE_CAPTURE_KEY","description":""}""")
        assertEquals(listOf(0), answers)
    }
}
