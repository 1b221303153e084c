package callback

/**
 * What a BLE driver reports back: scan results and scan state, connection results and state, what the device
 * replied (read) and how a write went.
 */
interface BleCallback {
    fun onScan(obj: Any)

    fun onScanStatus(status: Int)

    fun onConnect(code: Int, obj: Any)

    fun onConnectStatus(mac: String, status: Int)

    fun onRead(code: Int, data: String?)

    fun onWrite(code: Int)
}
