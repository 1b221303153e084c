package com.project.ble_pair

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.project.device_module.DeviceTestKit.app
import com.project.device_module.DeviceTestKit.idle
import org.robolectric.Shadows.shadowOf
import robot.RobotGatt
import java.util.UUID

/**
 * The host's side of Bluetooth: the radio between the app and the robot's Bluetooth side (stubs/robot/RobotGatt),
 * over Robolectric's Bluetooth shadows. The robot advertises under its name; a connection to it gets its GATT
 * table, its answers to what the app writes come back as notifications.
 */
object BleRadio {
    private val adapter get() = app.getSystemService(BluetoothManager::class.java).adapter

    /** The app's GATT clients, one for each connection it made. */
    val links = mutableListOf<BluetoothGatt>()

    /** The phone's Bluetooth on, and [robot] in reach at [mac]; a device that only has its name offers another service. */
    fun robotInReach(robot: RobotGatt, mac: String, offersService: Boolean = true): BluetoothDevice {
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(mac)
        shadowOf(device).setName(robot.name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> connect(gatt, robot, mac, offersService) }
        return device
    }

    private fun connect(gatt: BluetoothGatt, robot: RobotGatt, mac: String, offersService: Boolean) {
        links += gatt
        val link = shadowOf(gatt)
        link.addDiscoverableService(if (offersService) robot.service else BluetoothGattService(UUID(0, 1), BluetoothGattService.SERVICE_TYPE_PRIMARY))
        robot.service.characteristics.forEach { link.allowCharacteristicNotification(it) }
        val phone = link.gattCallback
        link.gattCallback = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
                phone.onConnectionStateChange(gatt, status, newState)

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = phone.onServicesDiscovered(gatt, status)

            @Suppress("DEPRECATION")
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                phone.onCharacteristicWrite(gatt, characteristic, status)
                robot.write(characteristic.value)?.let { reply ->
                    robot.replies.value = reply.toByteArray()
                    phone.onCharacteristicChanged(gatt, robot.replies)
                }
            }
        }
        Handler(Looper.getMainLooper()).post { link.notifyConnection(mac) }
    }

    /** Whether the app is scanning. */
    fun scanning() = adapter.bluetoothLeScanner?.let { shadowOf(it).scanCallbacks.isNotEmpty() } == true

    /** The robot's advertisement reaches the app's scan, [times] over. */
    @Suppress("DEPRECATION")
    fun advertise(device: BluetoothDevice, times: Int = 1) = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.toList().forEach {
        repeat(times) { _ -> it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(device, null, -50, 0)) }
    }
}

/** The pairing screens are Compose: they are read and tapped through their semantics, as a user would. */
object ComposeScreen {
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        idle(50)
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    fun tap(activity: Activity, label: String) {
        nodes(activity).first { label in it.texts() && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(50)
    }

    /** Types [text] into the screen's [index]th text field. */
    fun type(activity: Activity, index: Int, text: String) {
        nodes(activity).filter { SemanticsActions.SetText in it.config }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle(50)
    }
}
