/*
 * Drives DCAManager through linking a DCA account, handing the robot an auth code, binding,
 * querying and unbinding the robot, and checks that a wrong token is refused. The SDK answers
 * through callbacks on other threads. Every success and error callback, and the IM callback for
 * the robot's 2004 reply, pushes into one queue, and next() takes the answers in order. The steps
 * depend on each other. Sign-in, server binding of the serial and IM sign-in come before linking,
 * and each later call waits for the answer before it.
 */
package com.project.dcalibrary

import app.util2.PrefsHelper
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.project.baselibrary.base.BaseApplication
import com.project.device_module.DeviceTestKit
import com.project.device_module.DeviceTestKit.app
import com.project.device_module.DeviceTestKit.waitFor
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.quavador.dui.account.AccountManager
import localserver.Accounts
import localserver.Dca
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The app's side of the DCA SDK against the DCA service's stand-in and the robot's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DCAManagerTest {
    private val dca = DCAManager.getInstance()
    private val results = LinkedBlockingQueue<Any>()

    @After
    fun close() = DeviceTestKit.closeAll()

    /**
     * Waits up to 10 seconds for the next answer. A null from poll becomes a clear failure instead
     * of a later cast or comparison error.
     */
    private fun next(): Any = results.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no answer")

    @Test
    fun theRobotBecomesASmartHomeDeviceOfTheLinkedAccount() {
        val userId = DeviceTestKit.signIn()
        Accounts.bind("SN-D-1", userId)
        PrefsHelper.saveSeriNum("SN-D-1", app)
        waitFor { PrefsHelper.getSeriNum(app) == "SN-D-1" }
        DeviceTestKit.signInIm()
        // Only messages of type 2004 are queued, so the next() after the auth code yields the
        // robot's IMContent and not other IM traffic.
        IMControlManager.getInstance().addCallBack { if (it.messageType == "2004") results.add(it) }

        dca.linkDCAAccount(userId, PrefsHelper.getToken(app), { results.add("linked") }) { code, _ -> results.add(code) }
        assertEquals("linked", next())
        // On success the code is passed on to sendCodeToDevice. On failure a "no code" string is
        // queued instead, and the cast to IMContent below fails on it.
        dca.getDCAAuthCode({ dca.sendCodeToDevice(it, "true", app) }) { results.add("no code: $it") }
        val smartHomeId = (next() as IMContent).result
        assertEquals("dca_SN-D-1", smartHomeId)

        // what MainActivity does with the robot's 2004
        SPUtils.getInstance().put("ddsDeviceId", smartHomeId)
        // The id is stored under ddsDeviceId first, because unbinding below reads it back from
        // there.
        dca.dcaBindDevice(smartHomeId)
        val dcaUser = AccountManager.getInstance().userId
        // Binding reaches the server asynchronously. The device map is keyed by the DCA account's
        // user id, not the app's, so it is polled under AccountManager's id.
        waitFor { Dca.devices[dcaUser]?.containsKey(smartHomeId) == true }
        dca.queryDevice({ code, body -> results.add(code to body) }) { results.add(it) }
        val (code, body) = next() as Pair<*, *>
        assertEquals(200, code)
        val devices = JsonParser.parseString(body as String).asJsonObject["result"].asJsonObject["devices"].asJsonArray
        assertEquals(listOf(smartHomeId), devices.map { it.asJsonObject["deviceName"].asString })
        dca.querySmartDevice({ results.add(it) }) { _, appliances -> results.add(appliances) }
        assertTrue(next().toString().contains("\"appliances\":[]"))

        dca.unbindDevice(SPUtils.getInstance().getString("ddsDeviceId"))
        // SPUtils returns an empty string for a missing key, so this passes whether ddsDeviceId is
        // cleared or removed, as long as the server's list is empty too.
        waitFor { Dca.devices[dcaUser]?.isEmpty() == true && SPUtils.getInstance().getString("ddsDeviceId").isEmpty() }
    }

    @Test
    fun onlyTheUsersOwnTokenLinksTheAccount() {
        val userId = DeviceTestKit.signIn()
        // The error callback's code and message are joined into one string, so a single assertion
        // checks both.
        dca.linkDCAAccount(userId, "not-the-token", { results.add("linked") }) { code, message -> results.add("$code $message") }
        assertEquals("1001 invalid token", next())
        assertFalse(dca.isQuavaDorLogin())
    }
}
