/*
 * Singleton bridge between the MIMC messaging layer and the app. initIM stores the application and
 * user id, registers this object as MIMCManager's message listener and then logs in. Each incoming
 * chat message is parsed from JSON into an IMContent and passed first to the single
 * MessageListener, then to every registered lambda callback. The online flag changes only on
 * status events, and sendIMMsg reads it to trigger a login before sending. initIM must run before
 * any send, because login uses the stored user id and application.
 */
package com.project.mimclibrary.im

import android.app.Application
import com.google.gson.Gson
import com.project.mimclibrary.bean.ChatMsg
import com.project.mimclibrary.bean.IMContent
import com.xiaomi.mimc.MIMCMessage
import com.xiaomi.mimc.MIMCServerAck
import com.xiaomi.mimc.common.MIMCConstant
import com.xiaomi.msg.logger.MIMCLog
import app.endpoints.ApiEndpoints
import chat.HandleMIMCMsgListener
import logging.Logger2
import network.ServiceProvider
import timeutil.utc2Local
import app.util2.PrefsHelper

class IMControlManager private constructor() : HandleMIMCMsgListener {

    /**
     * The lazy holder creates the one instance on first access with lazy's default synchronized
     * mode, and both instance and getInstance() return that same object.
     */
    companion object IMControlManagerHolder {
        private val imControl: IMControlManager by lazy { IMControlManager() }

        val instance: IMControlManager
            @JvmName("instance") get() = imControl

        fun getInstance() = imControl
    }

    private var application: Application? = null

    private var userId: String? = null

    private var imCallback: MessageListener? = null

    private var online = false

    /**
     * Callbacks run in the order they were added. Removal uses equality, so a caller must pass the
     * same function reference it registered.
     */
    private val callbacks by lazy { mutableListOf<(IMContent) -> Unit>() }

    private suspend fun loginIM() {
        // For the listed server codes, MIMC info is fetched with the IM token and stored before
        // login. For "0" and every other code, login runs directly with the user id and
        // application saved by initIM.
        when (ApiEndpoints.getServer()) {
            // these servers need the MIMC info fetched before login
            "54u0haaf5wm", "p72f892q1lv", "T_54u0haaf5wm", "T_p72f892q1lv", "fy5rthx8c8o" -> {
                val result = ServiceProvider.serviceApi.getMiInfo(
                    ApiEndpoints.imToken()
                )
                MIMCManager.getInstance().setImInfo(result)
                MIMCManager.getInstance().loginMIMC(userId, application)
            }
            "0" -> {
                MIMCManager.getInstance().loginMIMC(userId, application)
            }
            else -> {
                MIMCManager.getInstance().loginMIMC(userId, application)
            }
        }
    }

    /**
     * KUGOU
     * {"messageType":"1012","code":"200","mobile":"#mobile","token":"#token","uid":"#uid"}
     */
    fun bindKuGou(to: String?, uid: String?, token: String?, mobile: String?) {
        // Each placeholder is replaced only when its argument is non-null. A null argument leaves
        // the literal placeholder in the message, so a null mobile sends "#mobile".
        var bindStr =
            "{\"messageType\":\"1012\",\"code\":\"200\",\"mobile\":\"#mobile\",\"token\":\"#token\",\"uid\":\"#uid\"}"
        mobile?.let { bindStr = bindStr.replace("#mobile", it) }
        uid?.let { bindStr = bindStr.replace("#uid", it) }
        token?.let { bindStr = bindStr.replace("#token", it) }
        sendIMMsg(bindStr, to)
    }

    suspend fun initIM(application: Application) {
        this.application = application
        this.userId = PrefsHelper.getUserId(application)
        Logger2.e("MIMC通讯用户id: ", userId.toString())
        MIMCManager.getInstance().addHandleMIMCMsgListener(this)
        // The listener is registered before login so that status and message callbacks raised
        // during login are not missed.
        loginIM()
    }

    fun initMIMCLog() {
        MIMCLog.setLogSaveLevel(3)
        MIMCLog.setLogPrintLevel(3)
    }

    /**
     * The online flag, user id and application are kept, so a later initIM call re-registers and
     * logs in again.
     */
    fun onDestroy() {
        callbacks.clear()
        MIMCManager.getInstance().removeHandleMIMCMsgListener(this)
        imCallback = null
    }

    override fun onHandleMessage(chatMsg: ChatMsg?) {
        chatMsg ?: return
        try {
            // Kotlin's String(ByteArray) decodes the payload as UTF-8 before it is parsed as JSON.
            val msg = String(chatMsg.msg.content)
            val account = chatMsg.fromAccount
            val time = chatMsg.msg.timestamp.utc2Local()
            val acc = MIMCManager.getInstance().account
            Logger2.e("==========IM消息:${msg}\\n发送者:$account\\n时间:$time\\n接收者:$acc\"")
            // The message's own time field is overwritten with the MIMC timestamp converted to
            // local time.
            val content = Gson().fromJson(msg, IMContent::class.java).apply {
                this.time = time
            }
            //通知界面
            imCallback?.onMessage(content)
            callbacks.forEach { it.invoke(content) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onHandleSendMessageTimeout(mimcMessage: MIMCMessage?) {
        val msg = mimcMessage?.payload?.let { String(it) }
        Logger2.e("消息发送超时:$msg")
    }

    override fun onHandleServerAck(mimcServerAck: MIMCServerAck?) {
        mimcServerAck?.apply {
            Logger2.e("服务器已收到packetId:${mimcServerAck.packetId}\n${timestamp.utc2Local()}")
        }
    }

    override fun onHandleStatusChanged(onlineStatus: MIMCConstant.OnlineStatus?) {
        // Any status other than ONLINE, including null, marks the user offline.
        online = if (onlineStatus == MIMCConstant.OnlineStatus.ONLINE) {
            Logger2.e("用户当前MIMC状态：在线")
            true
        } else {
            Logger2.e("用户当前MIMC状态：离线")
            false
        }
    }

    fun sendIMMsg(cmd: String, to: String?) {
        // When offline, login is attempted before the send. A null recipient still triggers this
        // login, but nothing is sent.
        if (!online) MIMCManager.getInstance().loginMIMC(userId, application)
        if (null != to) {
            Logger2.e("msg.....endIM $to")
            MIMCManager.getInstance().sendMsg(to, cmd)
        }
    }

    fun setImCallback(imCallback: MessageListener) {
        this.imCallback = imCallback
    }

    /**
     * Builds an outgoing IMContent, and code defaults to 200 when omitted.
     */
    fun setContent(type: String, content: String, code: Int = 200): IMContent {
        val c = IMContent()
        c.messageType = type
        c.code = code
        c.messageBody = content
        return c
    }

    fun addCallBack(call: (IMContent) -> Unit) {
        this.callbacks.add(call)
        testList()
    }

    fun removeCallBack(call: (IMContent) -> Unit) {
        this.callbacks.remove(call)
        testList()
    }

    fun testList() {
        val size = callbacks.size
        println(size)
    }
}
