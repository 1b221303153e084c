package com.project.baselibrary.utils

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

/** The phone's Wi-Fi: whether it is on, and the networks its last scan found. */
object WifiSupport {
    private fun wifiManager(context: Context?) =
        context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager?

    fun isOpenWifi(context: Context?): Boolean = wifiManager(context)?.isWifiEnabled == true

    /** Empty without the location permission, which Android asks for before it hands out scan results. */
    fun getWifiScanResult(context: Context?): List<ScanResult> = wifiManager(context)?.scanResults.orEmpty()

    /** One result for each network name, the strongest; nameless networks are left out. */
    fun noSameName(list: List<ScanResult>): List<ScanResult> =
        list.filter { !it.SSID.isNullOrEmpty() }.groupBy { it.SSID }.values.map { same -> same.maxBy { it.level } }

    /** The signal level 0..4 of [rssi] dBm. */
    fun getLevel(rssi: Int): Int = WifiManager.calculateSignalLevel(rssi, 5)
}
