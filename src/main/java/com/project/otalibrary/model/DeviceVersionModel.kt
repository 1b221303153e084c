/*
 * Holds device system upgrade info: a flag, the current version as strings, and the latest
 * version's code, name and content.
 */
package com.project.otalibrary.model

import com.project.baselibrary.base.BaseModel

/**
 * @Function  //当前设备系统版本升级信息
 */

class DeviceVersionModel : BaseModel<DeviceVersionModel>() {
    var upgrade: Boolean = false
    /**
     * versionCode is a nullable String while latestVersionCode is an Int defaulting to 0, so
     * comparing them needs a conversion.
     */
    var versionCode: String? = null
    var versionName: String? = null
    var latestVersionCode: Int = 0
    var latestVersionName: String? = null
    var latestVersionContent: String? = null

    /**
     * Null fields appear as the text null.
     */
    override fun toString(): String {
        return "DeviceVersionModel(upgrade=$upgrade, versionCode=$versionCode, versionName=$versionName, latestVersionCode=$latestVersionCode, latestVersionName=$latestVersionName, latestVersionContent=$latestVersionContent)"
    }
}
