/*
 * Links the UI to BleManager for scanning and connecting. startScan, stopScan and connect send
 * requests to BleManager. The results come back through the BleCallback methods, which publish
 * them with postValue, so those methods can be called off the main thread. Scan results are
 * deduplicated by address, and every connection outcome goes through one LiveData.
 */
package com.project.ble_pair.viewmodel

import android.annotation.SuppressLint
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ble.BleManager
import app.ble2.BleDeviceInfo
import app.ble2.DiscoveredResult
import app.toast.BleLogger
import callback.BleCallback

class BleConnectViewModel : ViewModel(), BleCallback {
    var scanLiveData = MutableLiveData<DiscoveredResult>()
    /**
     * Holds mixed types: an Int status from onConnectStatus, a BleDeviceInfo after a successful
     * connect, or 2 after a failed one, so observers must check the type.
     */
    var connectStatusLiveData = MutableLiveData<Any?>()
    var scanStatusLiveData = MutableLiveData<Any?>()

    //是否取消搜索设备
    private var scanCancelled = false

    var detailItems = MutableLiveData<List<BleDeviceInfo>>()

    //已扫描到的设备地址
    private val hashMap: ArrayMap<String, Int> by lazy {
        ArrayMap()
    }
    private var mac = ""

    init {
        BleManager.getInstance().setCallback(this)
    }

    override fun onCleared() {
        BleManager.getInstance().setCallback(null)
        super.onCleared()
    }


    override fun onScan(obj: Any) {
        val data = obj as DiscoveredResult
        BleLogger.d(
            msg = "---SearchResult---" + "公司设备----- " + data.name + " " + data.address
        )
        // For example, the first result for an address finds null, stores 1 and is posted, while a
        // repeat finds 1 and is dropped.
        val scanResult = hashMap[data.address]
        if (scanResult == null || scanResult != 1) {
            hashMap[data.address] = 1
            scanLiveData.postValue(data)
        }
    }

    override fun onRead(code: Int, data: String?) {

    }

    override fun onWrite(code: Int) {

    }

    override fun onConnectStatus(mac: String, status: Int) {
        connectStatusLiveData.postValue(status)
    }


    override fun onScanStatus(status: Int) {
        // Only status 3, which is logged as a failed search, reaches observers, and it is posted
        // as false.
        if (status == 3) {
            BleLogger.d(msg = "-----------搜索失败-----------")
            //确保没有手动输入结束
            if (!scanCancelled) {
                scanStatusLiveData.postValue(false)
            }
        }
    }


    @SuppressLint("SuspiciousIndentation")
    override fun onConnect(code: Int, obj: Any) {
        if (code == 0) {//连接成功
            BleLogger.d(msg = "============蓝牙连接成功=========")
            // Falls back to the address stored by connect when obj is not a DiscoveredResult.
            if (obj is DiscoveredResult) mac = obj.address
            // This local list shadows the detailItems property, which stays unchanged; only the
            // list's single entry is posted.
            val detailItems: MutableList<BleDeviceInfo> = ArrayList()
            detailItems.add(
                BleDeviceInfo(
                    1, mac, null, null
                )
            )
            connectStatusLiveData.postValue(detailItems[0])
        } else {//连接失败
            BleLogger.d(msg = "============蓝牙连接失败=========： $code")
            connectStatusLiveData.postValue(2)
        }
    }

    fun startScan() {
        BleManager.getInstance().startScan()
    }

    fun stopScan() {
        BleManager.getInstance().stopScan()
    }

    fun connect(mac: String) {
            this.mac = mac
            BleManager.getInstance().connect(mac)
    }
}
