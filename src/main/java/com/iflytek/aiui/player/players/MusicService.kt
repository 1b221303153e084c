/*
 * Declares the three asynchronous KuGou account and track calls; each reports through its success
 * callback or through failed with an integer code and a message.
 */
package com.iflytek.aiui.player.players

interface MusicService {

    // 完成音乐服务的绑定
    fun bindKuGou(uid: String, token: String, success: () -> Unit, failed: (Int, String) -> Unit)

    // 获取音频播放链接
    fun retrieveKuGouURL(hash: String, albumId: String = "", success: (String) -> Unit, failed: (Int, String) -> Unit)

    // 完成音乐服务的解绑
    fun unbindKuGou(success: () -> Unit, failed: (Int, String) -> Unit)

}
