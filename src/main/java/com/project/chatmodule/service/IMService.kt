package com.project.chatmodule.service

import com.google.gson.Gson
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * 设备状态在线判断类
 */
object IMService {
    // 1019指令查看离线状态
    suspend fun lookDeviceStatus(sn: String, offline: (Boolean) -> Unit) {
        withContext(Dispatchers.IO) {
            val manager = IMControlManager.instance
            val control = manager.setContent("1019", "")
            val gson = Gson()
            manager.sendIMMsg(gson.toJson(control), sn)
            // Reports whatever isOffline holds after a fixed 30 s wait. This method never sets it,
            // so another writer must update it within that window.
            delay(30 * 1000)
            offline(isOffline)
        }
    }

    var isOffline = false
    suspend fun sendMessage(sn: String, content: String, unReceived: () -> Unit) {
        withContext(Dispatchers.IO) {
            val manager = IMControlManager.instance
            val control = manager.setContent("1020", content)
            val gson = Gson()
            manager.sendIMMsg(gson.toJson(control), sn)
            // Only a clear of unRecevied to false during this message's own 30 s stops unReceived
            // from firing, whatever later sends do.
            val answered = answers.get()
            delay(30 * 1000)
            if (answers.get() == answered) {
                unReceived()
            }
        }
    }

    // Each clear to false counts as an answer; the count, not the flag, is what a send waits on.
    var unRecevied = true
        set(value) {
            field = value
            if (!value) answers.incrementAndGet()
        }
    private val answers = AtomicInteger()
}
