/*
 * Mutable record pairing an Int type and MAC string with two nullable UUIDs.
 */
package app.ble2

import java.util.UUID

class BleDeviceInfo(
    var type: Int, var mac: String, var service: UUID?, var character: UUID?) {
    companion object

}
