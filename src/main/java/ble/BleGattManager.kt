/*
 * Drives one BLE peripheral at a time through scanning, connecting, enabling notifications and
 * packetised writes, and reports each stage to one BleCallback as numeric codes. startScan looks
 * for devices whose name begins with the profile name. Depending on isEnabled(), a match is either
 * connected at once or passed to onScan. Connection changes, incoming notifications and IM
 * messages all arrive on listener objects that share the gatt, device and deviceMac fields with
 * the public methods. So connect needs device set by a scan match first, and write needs services
 * already discovered on the current gatt.
 */
package ble

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import app.ble2.DiscoveredResult
import app.toast.BleLogger
import app.toast.BleProtocol
import app.util2.PrefsHelper
import callback.BleCallback
import codec.ByteUtils
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.project.mimclibrary.im.MessageListener
import driver.BleDriver

class BleGattManager(
    private val context: Activity
) : BleProfile(), BleDriver {
    private var adapter: BluetoothAdapter? = null
    /**
     * Current GATT client; connect replaces it, and refreshGattCache sets it back to null.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Last scan match whose name had the profile prefix; connect opens its connection to this
     * device.
     */
    private var device: BluetoothDevice? = null
    var i = 0
    private var callback: BleCallback? = null
    private var handler: Handler? = null

    /**
     * MAC passed to the last connect call, used only to name the device in the disconnect report.
     */
    private var deviceMac: String? = null

    init {
        adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

        // The no-argument Handler binds to the looper of the constructing thread, so the scan
        // timeout runs there.
        handler = Handler()
    }

    /**
     * Posted 30 s after each startScan and removed once a matching name is seen or on disconnect;
     * if it fires, the scan stops and onScanStatus(3) is reported.
     */
    private val scanTimeoutTask = object : Runnable {
        override fun run() {
            stopScan()

            callback?.onScanStatus(3)
        }
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            onDeviceFound(result.device)
        }
    }

    private fun onDeviceFound(found: BluetoothDevice) {
        // Devices without an advertised name are ignored, so the prefix check below never sees
        // null.
        if (found.name != null) {
            BleLogger.d(msg = "扫描到设备： ${found.name}, ${found.address}")

            // A match cancels the timeout before either connecting or reporting, so no
            // onScanStatus(3) follows a match that arrives in time.
            if (found.name.startsWith(getName())) {
                handler?.removeCallbacks(scanTimeoutTask)

                if (isEnabled()) {
                    device = found
                    connect(device!!.address)
                } else {
                    val d = DiscoveredResult(found.name ?: "null", found.address, "", "")
                    callback?.onScan(d)
                }
            }
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            super.onCharacteristicChanged(gatt, characteristic)
            val value: ByteArray = characteristic.value
            // The raw bytes are read as a text status; a value containing '4' is cut to its first
            // character, so "43" becomes "4" and "14" becomes "1".
            var data = String(value)
            BleLogger.e(msg = "<--接收到服务端消息--> $data")
            if (data.contains("4")) {
                data = data.substring(0, 1)
            }
            // Status text maps to read codes "0"→5, "1"→4, "2"→10, "3"→8, "4"→8; any other text is
            // dropped silently.
            when (data) {
                "0" -> callback?.onRead(5, data)
                "1" -> callback?.onRead(4, data)
                "4" -> callback?.onRead(8, data)
                "2" -> callback?.onRead(10, data)
                "3" -> callback?.onRead(8, data)
                else -> {
                }
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            super.onCharacteristicWrite(gatt, characteristic, status)
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)

            when (newState) {
                BluetoothProfile.STATE_CONNECTING -> {
                }

                BluetoothProfile.STATE_CONNECTED -> {
                    BleLogger.e(msg = "onConnectionStateChange 连接成功")

                    // A device with no name is reported with the literal text "null".
                    val d = DiscoveredResult(gatt.device.name ?: "null", gatt.device.address, "", "")
                    callback?.onConnect(0, d)

                    // Service discovery starts here, and onServicesDiscovered then enables
                    // notifications; write finds no service until discovery has finished.
                    gatt.discoverServices()
                    registerImCallback()
                }

                BluetoothProfile.STATE_DISCONNECTING -> {
                    BleLogger.e(msg = "onConnectionStateChange 连接断开中......")
                }

                BluetoothProfile.STATE_DISCONNECTED -> {
                    BleLogger.e(msg = "onConnectionStateChange 连接断开")

                    // A disconnect before any connect call has set deviceMac is logged but not
                    // reported.
                    if (deviceMac != null) {
                        callback?.onConnectStatus(deviceMac!!, 1)
                    }
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            super.onServicesDiscovered(gatt, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The service is looked up by writeUuid, and notifications are enabled on its
                // readUuid characteristic. A device that does not offer the service gets none.
                val service = gatt.getService(getWriteUuid()) ?: return
                val characteristic = service.getCharacteristic(getReadUuid())
                val notify: Boolean = gatt.setCharacteristicNotification(characteristic, true)
                BleLogger.e(msg = "onServicesDiscovered 设置通知 $notify")
            } else {
                BleLogger.e(msg = "onServicesDiscovered 服务发现失败")
            }
        }
    }

    private fun registerImCallback() {
        IMControlManager.getInstance().setImCallback(imListener)
    }

    /**
     * IM codes 200 and 400 are mapped to read codes 10 and 8 with empty data; an exception from
     * the callback is printed, not passed on.
     */
    private val imListener = object : MessageListener {
        override fun onMessage(content: IMContent) {
            try {
                when (content.code) {
                    200 -> {
                        callback?.onRead(10, "")
                    }
                    400 -> {
                        callback?.onRead(8, "")
                    }
                    else -> {
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Calls the hidden refresh method on the client through reflection. The finally block clears
     * gatt even if the call fails, so later writes find no service.
     */
    private fun refreshGattCache() {
        try {
            if (gatt != null) {
                val method = gatt!!.javaClass.getMethod("refresh")
                if (method != null) {
                    method.invoke(gatt)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            gatt = null
        }
    }

    private fun loadWifiFilter() {
        val wifiFilter = PrefsHelper.getString(context, "wifiFilter")
        // An absent or empty stored filter falls back to the "XYY" name prefix.
        setName(if (wifiFilter.isNullOrEmpty()) "XYY" else wifiFilter)
    }

    /**
     * 开始扫描
     */
    @SuppressLint("MissingPermission")
    override fun startScan() {
        loadWifiFilter()
        // An existing link is only disconnected here; the client object is closed later, when
        // connect replaces it.
        if (gatt != null) {
            gatt?.disconnect()
        }

        adapter?.bluetoothLeScanner?.startScan(scanCallback)

        // Every call posts another timeout, 30,000 ms from now.
        handler?.postDelayed(scanTimeoutTask, 30 * 1000L)
    }

    /**
     * 停止扫描
     */
    @SuppressLint("MissingPermission")
    override fun stopScan() {
        BleLogger.e(msg = "---------停止扫描---------")
        adapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    /**
     * 连接
     */
    @SuppressLint("MissingPermission")
    override fun connect(mac: String) {
        stopScan()
        deviceMac = mac
        // The connection goes to the stored device, not to mac; mac is kept only so the disconnect
        // callback can name it. A client from an earlier scan or match is closed before it is replaced.
        gatt?.close()
        gatt = device?.connectGatt(context, false, gattCallback)
    }

    /**
     * 断开连接
     */
    override fun disconnect() {
        // Teardown order: disconnect the link, release the client, drop the cached client through
        // refreshGattCache, then cancel any pending scan timeout.
        gatt?.disconnect()

        gatt?.close()

        refreshGattCache()

        handler?.removeCallbacks(scanTimeoutTask)
    }

    /**
     * 蓝牙是否可用
     */
    override fun isBleEnable(): Boolean {
        return adapter?.isEnabled ?: false
    }

    /**
     * 定位是否可用
     */
    override fun isLocationEnable(): Boolean {
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; network location alone gives false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun setCallback(iBleCallback: BleCallback?) {
        callback = iBleCallback
    }

    override fun write(json: String) {
        val service = gatt?.getService(getWriteUuid())

        if (null == service) {
            return
        }

        // The notify characteristic is taken from the service found by the write UUID, and
        // notifications on it are switched on again before every write.
        val characteristic: BluetoothGattCharacteristic = service.getCharacteristic(getNotifyUuid())
        /**
         * 设置通知,接收服务端数据
         */
        gatt?.setCharacteristicNotification(characteristic, true)
        // "9" is written as a single int value instead of encoded packets
        if (json == "9") {
            // The text is parsed back to 9 and ByteUtils turns that int into the characteristic
            // bytes.
            characteristic.value = ByteUtils.fromInt(json.toInt())
            val write = gatt?.writeCharacteristic(characteristic)
            if (null != write) {
                BleLogger.e(msg = if (write) "退出蓝牙写入成功" else "退出蓝牙写入失败")
            }
        } else {
            //分包
            val bucketArray = BleProtocol.encode(json)
            val startTime = System.currentTimeMillis()

            var i = 0
            // a failed packet is retried until 5 s have passed since the first write
            loop@ while (i < bucketArray.size) {
                characteristic.value = bucketArray[i]
                // The loop moves on as soon as the write is queued and does not wait for
                // onCharacteristicWrite; a false result repeats the same packet at once on this
                // thread.
                val result = gatt?.writeCharacteristic(characteristic)
                if (null != result) {
                    if (result) {
                        i++
                        if (i == bucketArray.size) {
                            callback?.onWrite(6)
                        } else {
                            continue@loop
                        }
                    } else {
                        // Example: with 3 packets, if packet 2 still fails after 5,001 ms, i jumps
                        // to 3, the loop ends with onWrite(7), and packet 3 is never sent; if all
                        // 3 succeed, onWrite(6) is reported once.
                        if (System.currentTimeMillis() - startTime > 5000) {
                            i = bucketArray.size
                            callback?.onWrite(7)
                        } else {
                            continue@loop
                        }
                    }
                }
            }
        }
    }

    override fun read() {

    }
}
