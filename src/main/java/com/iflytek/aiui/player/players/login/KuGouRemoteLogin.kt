/*
 * Forwards mobile login, token login, verification code and VIP status requests to the shared SDK
 * instance. Nothing is returned, and results reach the caller only through the callback, which is
 * passed on unchanged.
 */
package com.iflytek.aiui.player.players.login

import android.content.Context
import com.kugou.kgmusicsdk.KGMusicSDK

object KuGouRemoteLogin {

    /**
     * The context argument is not handed to the SDK.
     */
    fun loginWithMobile(
        context: Context,
        phone: String,
        smsCode: String,
        isSupportMulti: Boolean,
        callback: KuGouRemoteHttpResp
    ) {
        KGMusicSDK.sharedInstance().loginWithMobile(phone, smsCode, isSupportMulti, callback)
    }

    /**
     * Like loginWithMobile, but passes a specific userID to the SDK instead of the multi-user
     * flag.
     */
    fun loginWithMobileSupportMulti(
        phone: String,
        smsCode: String,
        userID: String,
        callback: KuGouRemoteHttpResp
    ) {
        KGMusicSDK.sharedInstance()
            .loginWithMobileSupportMulti(phone, smsCode, userID, callback)
    }

    /**
     * Token 登录
     * */
    fun loginWithToken(userId: String, token: String, callback: KuGouRemoteHttpResp){
        KGMusicSDK.sharedInstance().loginWithToken(userId,token,callback)
    }

    /**
     * 请求验证码
     * */
    fun requestVerifyCode(phoneNum: String, callback: KuGouRemoteHttpResp){
        KGMusicSDK.sharedInstance().requestVerifyCode(phoneNum,callback)
    }

    /**
     * 校验VIP状态
     * */
    fun isVIP(userid: String, token: String, callback: KuGouRemoteHttpResp){
        KGMusicSDK.sharedInstance().isVIP(userid,token,callback)
    }
}
