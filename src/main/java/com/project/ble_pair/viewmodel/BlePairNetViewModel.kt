/*
 * Sends read and write requests to BleManager and relays its read, write and connection-status
 * callbacks as integer codes through three LiveData properties. The scan and connect callbacks are
 * ignored. The view model hands itself to BleManager on creation and clears that callback in
 * onCleared.
 */
package com.project.ble_pair.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ble.BleManager
import callback.BleCallback
import org.json.JSONObject

class BlePairNetViewModel : ViewModel(), BleCallback {
    /**
     * The getter creates the LiveData on first access, so it never returns null despite the
     * nullable type. The private setter stops outside code from replacing it; the same pattern
     * applies to the two properties below.
     */
    var pairLiveData: MutableLiveData<Int>? = null
        get() {
            if (null == field) field = MutableLiveData()
            return field
        }
        private set

    var wirteLiveData: MutableLiveData<Int>? = null
        get() {
            if (null == field) field = MutableLiveData()
            return field
        }
        private set

    var connectStatusLiveData: MutableLiveData<Int>? = null
        get() {
            if (null == field) field = MutableLiveData()
            return field
        }
        private set

    init {
        BleManager.getInstance().setCallback(this)
    }

    override fun onCleared() {
        BleManager.getInstance().setCallback(null)
        super.onCleared()
    }

    //读取蓝牙值
    fun read() {
        BleManager.getInstance().read()
    }

    //下发参数
    fun write(json: JSONObject) {
        // The JSON object is serialized with toString before it is sent.
        BleManager.getInstance().write(json.toString())
    }

    override fun onScan(obj: Any) {
    }

    override fun onRead(code: Int, data: String?) {
        // Only the code is posted; the data string is dropped.
        pairLiveData?.postValue(code)
    }

    override fun onWrite(code: Int) {
        wirteLiveData?.postValue(code)
    }

    override fun onScanStatus(status: Int) {

    }

    override fun onConnectStatus(mac: String, status: Int) {
        connectStatusLiveData?.postValue(status)
    }

    override fun onConnect(code: Int, obj: Any) {
    }
}
