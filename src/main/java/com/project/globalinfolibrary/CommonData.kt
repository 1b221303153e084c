/*
 * Holds the logged-in user in a companion field shared by every CommonData, writing it to
 * preferences as Gson JSON whenever a non-null user is assigned. The same object wipes stored
 * user, token and device keys on logout, stores the first device entry's serial, uid and auth
 * code, and reports the app version name.
 */
package com.project.globalinfolibrary

import android.content.Context

import app.util2.AppProvider
import app.util2.PrefsHelper

import com.google.gson.GsonBuilder

/**
 * 公用基本数据
 */
class CommonData {

    /**
     * Assigning null only clears memory; cleanUserInfoModel does the removal of stored data.
     */
    var userInfoModel: UserInfoModel?
        get() = Companion.userInfoModel
        set(uModel) {
            Companion.userInfoModel = uModel
            if (uModel != null) {
                saveUserInfoModel(uModel)
            }
        }

    /**
     * 存储用户信息
     */
    private fun saveUserInfoModel(uModel: UserInfoModel) {
        // A serialization or save failure is only logged; the in-memory user already holds the new
        // value.
        try {
            PrefsHelper.saveUserInfo(GsonBuilder().create().toJson(uModel), applictionContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取全局Context
     */
    fun applictionContext(): Context {
        return AppProvider.get()
    }

    /**
     * 清空设备相关
     */
    fun cleanDevicesData() {
        PrefsHelper.saveSeriNum(null, applictionContext())
        PrefsHelper.saveObjectData(applictionContext(), PrefsHelper.deviceIdKey, null)
        PrefsHelper.saveObjectData(applictionContext(), PrefsHelper.authCodeKey, null)
    }

    /**
     * 清空存储的用户信息
     */
    fun cleanUserInfoModel() {
        // Goes through the property setter, which skips saving for null, before each stored key is
        // cleared.
        userInfoModel = null
        PrefsHelper.saveObjectData(applictionContext(), USER_KEY, null)
        PrefsHelper.saveObjectData(applictionContext(), "Screen", null)
        PrefsHelper.saveToken(null, applictionContext())
        PrefsHelper.saveXINGEToken(null, applictionContext())
        cleanDevicesData()
    }

    /**
     * 获取版本信息
     */
    fun getVersionName(isNotV: Boolean = false): String {
        try {
            // For versionName "2.1", isNotV false returns "v2.1T" and true returns "2.1".
            val versionName = applictionContext().packageManager.getPackageInfo(applictionContext().packageName, 0).versionName
            val unV = "v${versionName}T"
            return if (isNotV) { // 如果没有v
                versionName
            } else {
                unV
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when the package lookup throws.
        return if (isNotV) {
            "1"
        } else {
            "v1.0.0.0"
        }
    }

    /**
     * 设置设备信息
     */
    fun setDeviceInfo(rModel: RobotDeviceModel) {
        // 存储序列号
        PrefsHelper.saveSeriNum(rModel.list[0].serialNumber, applictionContext())
        // 存储UID
        PrefsHelper.saveObjectData(applictionContext(), PrefsHelper.deviceIdKey, rModel.list[0].uid)
        // 存储授权码
        PrefsHelper.saveObjectData(applictionContext(), PrefsHelper.authCodeKey, rModel.list[0].authCode)
    }

    companion object {
        var BACK_CODE = 0
        private const val USER_KEY = "user_key"

        private var userInfoModel: UserInfoModel? = null

        /**
         * Created eagerly with the companion; get() always returns this same object.
         */
        private var instance: CommonData = CommonData()
        fun get() = instance
    }
}
