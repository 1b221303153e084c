package com.project.mimclibrary.im

import android.app.Application
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.project.mimclibrary.bean.IMContent
import com.xiaomi.mimc.common.MIMCConstant
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robot.Robot
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The IM layer against the stand-ins: the server's encrypted MIMC credentials, the MIMC service and the robot.
 * The user signs in once, as MainActivity does (initIM on a GPT server, with the user's id stored, then
 * addCallBack), and stays signed in: messages arrive on the MIMC thread, so no test takes its callback away.
 */
@RunWith(RobolectricTestRunner::class)
class IMControlManagerTest {
    private val manager = IMControlManager.getInstance()

    companion object {
        private val received = LinkedBlockingQueue<IMContent>()
        private var signedIn = false
    }

    @Before
    fun signIn() {
        received.clear()
        if (signedIn) return
        signedIn = true
        val app: Application = RuntimeEnvironment.getApplication()
        LocalServer.start()
        ApiEndpoints.initApi("54u0haaf5wm")
        PrefsHelper.saveUserId("user-7", app)
        // saveUserId commits on another thread
        val saved = System.currentTimeMillis() + 5000
        while (PrefsHelper.getUserId(app) != "user-7" && System.currentTimeMillis() < saved) Thread.sleep(10)
        runBlocking { manager.initIM(app) }
        manager.addCallBack { received.add(it) }
        val deadline = System.currentTimeMillis() + 5000
        while (MIMCManager.getInstance().status != MIMCConstant.OnlineStatus.ONLINE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
    }

    private fun next(): IMContent = received.poll(5, TimeUnit.SECONDS) ?: throw AssertionError("no IM message")

    @Test
    fun initIMLogsInWithTheServersCredentials() {
        assertEquals(MIMCConstant.OnlineStatus.ONLINE, MIMCManager.getInstance().status)
        assertEquals("user-7", MIMCManager.getInstance().account)
    }

    @Test
    fun kuGouActivationReachesTheRobotAndItsResultTheCallback() {
        Robot.on("SN-KUGOU")
        manager.bindKuGou("SN-KUGOU", "uid-1", "kugou-token", "13800000000")
        val reply = next()
        assertEquals("2005", reply.messageType)
        assertEquals("success", reply.result)

        // without a token the placeholder goes as written, and the robot refuses it
        manager.bindKuGou("SN-KUGOU", "uid-1", null, "13800000000")
        assertEquals("failed", next().result)
    }

    @Test
    fun aPushFromTheRobotReachesTheListenersWithTheLocalTime() {
        val listened = LinkedBlockingQueue<IMContent>()
        manager.setImCallback { listened.add(it) }
        Robot.on("SN-PUSH").push("user-7", "3004", "instantMessageId" to "42")

        val push = next()
        assertEquals("3004", push.messageType)
        assertEquals("42", push.instantMessageId)
        assertTrue(push.time, push.time.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertEquals("42", listened.poll(5, TimeUnit.SECONDS)?.instantMessageId)
    }
}
