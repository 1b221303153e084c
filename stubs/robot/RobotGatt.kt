package robot

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Stands in for the robot's Bluetooth side (a device; a plain stand-in), as ble.BleGattManager expects it. It
 * advertises as "XYY-<serial>" and serves one service, 0000fff2-…, whose characteristic ffe4 takes the app's
 * writes and whose characteristic ffe3 notifies the replies. The app writes a JSON ({ssid, pwd, userId, ...}) in
 * packets of up to 20 bytes; once the JSON is whole, the robot answers it ([Robot.pair]) with one character.
 * The four bytes of the number 9 end the pairing. The radio between the two (scanning, connecting, carrying the
 * bytes) is the host's: Robolectric's Bluetooth shadows, driven by the tests.
 */
class RobotGatt(val robot: Robot) {
    val name = "XYY-${robot.serialNumber}"

    val service = BluetoothGattService(uuid("fff2"), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(BluetoothGattCharacteristic(uuid("ffe4"),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE))
        addCharacteristic(BluetoothGattCharacteristic(uuid("ffe3"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ))
    }

    /** Where the replies come from. */
    val replies: BluetoothGattCharacteristic = service.getCharacteristic(uuid("ffe3"))

    private val received = ByteArrayOutputStream()

    /** One packet the app wrote; the reply once the JSON it carries is whole, else null. */
    @Synchronized
    fun write(packet: ByteArray): String? {
        if (packet.contentEquals(ByteBuffer.allocate(4).putInt(9).array())) {
            println("[robot ${robot.serialNumber}] pairing ended")
            return null
        }
        received.write(packet)
        val settings = try {
            JsonParser.parseString(received.toString(Charsets.UTF_8.name())).asJsonObject
        } catch (e: Exception) {
            return null
        }
        received.reset()
        return robot.pair(settings)
    }

    private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805f9b34fb")
}
