/*
 * Holds an app upgrade response: an upgrade flag and a nested Update with the version, notes,
 * size, hash, download url, forced and push values, and timestamps.
 */
package com.project.otalibrary.model

import com.project.baselibrary.base.BaseModel

/**
 * @Function  // app升级信息版本，具体版本信息在appUpdate中.
 */

class AppVersionModel : BaseModel<AppVersionModel>() {

    //  是否升级，有新版本信息时就会需要对应升级，所以可以忽略这个.
    var upgrade: Boolean = false

    //  升级信息.
    var appUpdate: Update? = null

    /**
     *  版本升级信息.
     */
    class Update {
        /**
         * Strings default to null and numbers to 0, so an absent number cannot be told apart from
         * a real zero.
         */
        var id :  String? = null
        var applicationId: String? = null
        var type: String? = null
        // 版本号.
        var versionCode: Int = 0
        var versionName: String? = null
        var versionContent: String? = null
        var appSize: Int = 0
        var hashValue: String? = null

        /**
         * The getter turns a null url into an empty string, so readers and toString never see null
         * here.
         */
        var url: String? = null
            get() = field ?: ""
        // 升级时强制状态.
        var forced: Int = 0
        var push: Int = 0
        var createTime: Long = 0 // 创建时间.
        var updateTime: Long = 0 // 更新时间.

        override fun toString(): String {
            return "Update(id=$id, applicationId=$applicationId, type=$type, versionCode=$versionCode, versionName=$versionName, versionContent=$versionContent, appSize=$appSize, hashValue=$hashValue, url=$url, forced=$forced, push=$push, createTime=$createTime, updateTime=$updateTime)"
        }


    }
}
