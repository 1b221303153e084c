package driver

import callback.BleCallback

/** A BLE link to the device that BleManager hands its calls to. */
interface BleDriver {
    fun isLocationEnable(): Boolean

    fun isBleEnable(): Boolean

    fun connect(mac: String)

    fun disconnect()

    fun write(json: String)

    fun read()

    fun startScan()

    fun stopScan()

    fun setCallback(iBleCallback: BleCallback?)
}
