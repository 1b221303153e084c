/*
 * Forwards scanning, connection, read/write and callback registration to the BleDriver held in a
 * companion field. Every caller therefore works through the single driver set by initManager,
 * which must run before any other call.
 */
package app.ble

import callback.BleCallback
import driver.BleDriver

class BleManager {
    // 单例模式
    companion object {
        @JvmField
        val instance = BleManager()

        fun getInstance() = instance
        var bleOperator: BleDriver? = null
    }

    /**
     * 这里放置的是具体的业务实现
     *
     */
    fun isLocationEnable():Boolean {
        // Precondition: initManager has received a non-null driver, otherwise the !! on the
        // safe-call result throws here and in isBleEnable.
        return bleOperator?.isLocationEnable()!!
    }

    fun isBleEnable():Boolean{
        return bleOperator?.isBleEnable()!!
    }

    fun connect(mac: String) {
        bleOperator?.connect(mac)
    }

    fun disconnect() {
        bleOperator?.disconnect()
    }

    fun write(json: String) {
        bleOperator?.write(json)
    }

    fun read() {
        bleOperator?.read()
    }

    fun startScan() {
        bleOperator?.startScan()
    }

    fun stopScan() {
        bleOperator?.stopScan()
    }

    fun setCallback(iBleCallback: BleCallback?){
        bleOperator?.setCallback(iBleCallback)
    }

    fun initManager(ble: BleDriver?){
        bleOperator =  ble
    }
}
