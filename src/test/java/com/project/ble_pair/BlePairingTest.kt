/*
 * Drives the Bluetooth pairing screens under Robolectric, with a signed-in user and a robot
 * emulated behind BleRadio's GATT shadows. The Compose screens are tapped through ComposeScreen.
 * connectTo walks the guide and connecting screens up to the Wi-Fi screen, and pair sends the
 * Wi-Fi details and returns the result screen. Each test uses its own robot serial and MAC, then
 * asserts on the shown texts and on the robot's state.
 */
package com.project.ble_pair

import android.Manifest
import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.project.baselibrary.base.BaseApplication
import com.project.ble_pair.ComposeScreen.tap
import com.project.ble_pair.ComposeScreen.texts
import com.project.ble_pair.ComposeScreen.type
import com.project.device_module.DeviceTestKit
import com.project.device_module.DeviceTestKit.app
import com.project.device_module.DeviceTestKit.idle
import com.project.device_module.DeviceTestKit.nextIntent
import com.project.device_module.DeviceTestKit.open
import com.project.device_module.DeviceTestKit.startNext
import com.project.device_module.DeviceTestKit.started
import com.project.device_module.DeviceTestKit.waitFor
import localserver.Accounts
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import robot.Robot
import robot.RobotGatt
import java.nio.ByteBuffer

/** Bluetooth pairing, from the guide the device screens open to the robot's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BlePairingTest {
    /**
     * Holds the id that signIn returns; the success test expects the robot to end up owned by this
     * user.
     */
    private lateinit var userId: String

    @Before
    fun signIn() {
        ShadowChoreographer.setPaused(true) // frames come as the clock is moved on: the connecting screen animates for ever
        userId = DeviceTestKit.signIn()
        // Granting these up front lets the screens scan and connect without asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Runs after every test, including failed ones.
     */
    @After
    fun close() = DeviceTestKit.closeAll()

    /** The guide, then the connecting screen's scan, up to the Wi-Fi screen it opens once [robot] is connected. */
    private fun connectTo(robot: RobotGatt, mac: String, offersService: Boolean = true, seen: Int = 1): Activity {
        // Must come before the scan, because it turns the adapter on and hooks the connection the
        // app makes to this device.
        val device = BleRadio.robotInReach(robot, mac, offersService)
        val guide = open<Activity>(ARouter.getInstance().build("/ble/BleConnectGuideActivity").withInt("type", 0))
        tap(guide, "Bluetooth pairing")
        val connecting = startNext<Activity>(guide)
        tap(connecting, "Start connecting")
        // An advertisement can only be delivered once the app has registered a scan callback, so
        // the test waits for that first.
        waitFor { BleRadio.scanning() }
        // A seen value above 1 repeats the same advertisement within one scan.
        BleRadio.advertise(device, seen)
        // The connecting screen starts the Wi-Fi screen once the robot is connected; that screen
        // is launched and returned.
        waitFor { started(connecting) }
        return startNext(connecting)
    }

    /** Sends the Wi-Fi from the Wi-Fi screen; the screen that the robot's answer opens. */
    private fun pair(settings: Activity, ssid: String, password: String): Activity {
        // Fields are picked by position: the first takes the SSID, the second the password.
        type(settings, 0, ssid)
        type(settings, 1, password)
        tap(settings, "Start")
        val pairing = startNext<Activity>(settings)
        // The pairing screen opens the result screen once the robot has answered.
        waitFor { started(pairing) }
        return startNext(pairing)
    }

    @Test
    fun theRobotJoinsTheWifiAndBindsToTheUser() {
        // RobotGatt wraps the emulated robot, whose owner and Wi-Fi are checked after pairing.
        val robot = RobotGatt(Robot.on("SN-BLE-1"))
        val settings = connectTo(robot, "02:11:22:33:44:01")
        assertTrue("Enter the Wi-Fi password" in texts(settings))

        val success = pair(settings, "Home 5G", "home12345")
        assertTrue("The robot is online and bound to you" in texts(success))
        // Binding sets the robot's owner to the signed-in user and its Wi-Fi to the one sent.
        assertEquals(userId, robot.robot.owner)
        assertEquals("Home 5G", robot.robot.wifiName)
        tap(success, "Start")
        // Tapping Start on the success screen finishes it.
        assertTrue(success.isFinishing)
        // the robot is told that pairing ended before the link goes
        assertArrayEquals(ByteBuffer.allocate(4).putInt(9).array(), shadowOf(BleRadio.links.last()).latestWrittenBytes)
    }

    @Test
    fun aDeviceWithTheRobotsNameButNotItsServiceDoesNotStopTheApp() {
        // The device keeps the robot's name but offers an unrelated service, and the app still
        // reaches the Wi-Fi screen.
        val settings = connectTo(RobotGatt(Robot.on("SN-BLE-4")), "02:11:22:33:44:04", offersService = false)
        assertTrue("Enter the Wi-Fi password" in texts(settings))
    }

    @Test
    fun aRobotSeenTwiceInOneScanLeavesOneClientOpen() {
        // The second sighting opens a second client; the first is closed, leaving one open.
        connectTo(RobotGatt(Robot.on("SN-BLE-5")), "02:11:22:33:44:05", seen = 2)
        val (first, second) = BleRadio.links.takeLast(2)
        assertTrue(shadowOf(first).isClosed)
        assertFalse(shadowOf(second).isClosed)
    }

    @Test
    fun theRobotsAnswerPicksTheResultScreen() {
        // a password WPA does not take: the robot can't join the Wi-Fi
        val refused = pair(connectTo(RobotGatt(Robot.on("SN-BLE-2")), "02:11:22:33:44:02"), "Home", "short")
        assertTrue("Network setup failed" in texts(refused))

        // a robot another user owns
        Accounts.bind("SN-BLE-3", DeviceTestKit.serverUser(DeviceTestKit.newMobile())["userId"].asString)
        // SN-BLE-3 was bound on the server to a fresh user just above, so pairing it as this user
        // is refused.
        val owned = pair(connectTo(RobotGatt(Robot.on("SN-BLE-3")), "02:11:22:33:44:03"), "Home", "home12345")
        assertTrue("Binding failed: the robot is bound to another account" in texts(owned))
    }

    @Test
    fun noRobotInReachEndsTheScanAfterThirtySeconds() {
        // Bluetooth is on but no device is set in reach, so the scan finds nothing.
        shadowOf(app.getSystemService(android.bluetooth.BluetoothManager::class.java).adapter).setEnabled(true)
        val guide = open<Activity>(ARouter.getInstance().build("/ble/BleConnectGuideActivity").withInt("type", 0))
        tap(guide, "Bluetooth pairing")
        val connecting = startNext<Activity>(guide)
        tap(connecting, "Start connecting")
        waitFor { BleRadio.scanning() }
        // Moves the clock on by 30 seconds, the scan's limit.
        idle(30_000)
        // The end of the scan is reported through an Intent whose which extra is 0; the -1 default
        // would show the extra is missing.
        assertEquals(0, nextIntent(connecting).getIntExtra("which", -1))
        assertTrue("Ready to connect" in texts(connecting)) // the screen can scan again
    }
}
