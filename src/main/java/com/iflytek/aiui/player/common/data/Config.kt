/*
 * Holds the app credentials, scene and user id, all set once through the constructor and read-only
 * afterwards.
 */
package com.iflytek.aiui.player.common.data

class Config {
    constructor(appID: String, appKey: String, scene: String, uid: String) {
        this.appID = appID
        this.appKey = appKey
        this.scene = scene
        this.uid = uid
    }
    val appID: String
    val appKey: String
    val scene: String
    val uid: String
}
