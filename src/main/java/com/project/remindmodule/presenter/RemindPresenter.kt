/*
 * Turns reminder add, update, delete and list actions into calls on the RemindApi service and
 * reports each outcome through the caller's callback, showing the server message as a toast when a
 * write fails. The service is obtained in onAttach and dropped in onDetach, so the suspend methods
 * expect to run between those two calls. getListRemind also prepares each record for display: it
 * sets the shown time, cycle text, the next occurrence for repeating reminders and a local file
 * path for video reminders. It then deletes expired one-time reminders on the server and removes
 * them from the returned list.
 */
package com.project.remindmodule.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import logging.Logger2
import app.remind.RemindApi
import toast.ToastHelper
import app.util2.TimeFormatter
import com.project.commonlibrary.R
import com.project.componentlibrary.FileManager
import com.project.remindmodule.model.RemindListModel
import com.project.remindmodule.model.RemindModel

class RemindPresenter(mContext: Context) : RemindPresenter2() {
    private val context = mContext
    /**
     * Stays null outside the attach–detach window.
     */
    private var remindApi: RemindApi.RemindService? = null
    override fun onAttach() {
        super.onAttach()
        // The service is fetched only when missing, so attaching again keeps the same instance.
        if (this.remindApi == null) {
            this.remindApi = RemindApi.remindApiService
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.remindApi = null
    }

    override suspend fun addRemind(
        eventName: String,
        repetition: String,
        cycle: String,
        reminderTime: String,
        generateTime: String,
        eventType: Int,
        duration: String?,
        callback: (success: Boolean, model1: String, model2: Int) -> Unit
    ) {
        val map = ArrayMap<String, String>()
        // A null duration is sent as an empty string, so the key is always present.
        map["duration"] = duration ?: "" // 多节提醒关联视频时长
        map["eventName"] = eventName // 提醒名称
        // With repetition "0" the key is left out entirely, not sent as "0".
        if (repetition != "0") // 0 为 不重复
            map["repetition"] = repetition // 重复时间
        if (!TextUtils.isEmpty(cycle)) { //  循环周期
            map["cycle"] = cycle
        }
        map["reminderTime"] = reminderTime // 提醒时间
        map["generateTime"] = generateTime
        map["eventType"] = eventType.toString() // (0-文本、1-视频)
        val info = remindApi?.addRemind(ApiEndpoints.addRemind(), map)

        // On success, eventName and eventType are echoed back so the caller can tell which
        // reminder finished.
        if (info?.isSuccess!!) {
            callback(true, eventName, eventType)
        } else {
            ToastHelper.showNetMsg(context, info.message)
            callback(false, eventName, eventType)
        }
    }
    override suspend fun deleteRemindById(
        remindId: String,
        position: Int,
        deleteCallback: (success: Boolean, position: Int) -> Unit
    ) {
        // position is not sent to the server; it is only handed back through deleteCallback.
        val info = remindApi?.delRemind(ApiEndpoints.deleteRemind(), remindId)
        if (info?.isSuccess!!) {
            deleteCallback(true, position)
        }else{
            ToastHelper.showNetMsg(context, info.message)
            deleteCallback(false, position)
        }

    }
    override suspend fun updateRemind(
        eventName: String,
        repetition: String,
        cycle: String,
        reminderTime: String,
        id: String,
        eventType: Int,
        duration: String?,
        moduleCallback: (success: Boolean, model1: String, model2: Int) -> Unit
    ) {

        val map = ArrayMap<String, String>()
        map["id"] = id
        // The literal text "null" is treated like a missing duration and sent as an empty string.
        if (duration != null && duration != "null") {
            map["duration"] = duration!!
        } else {
            map["duration"] = ""
        }
        map["eventName"] = eventName
        map["repetition"] = repetition
        map["cycle"] = cycle ?: ""
        map["reminderTime"] = reminderTime
        map["eventType"] = eventType.toString()
        // Unlike addRemind, where the caller supplies generateTime, an update always stamps the
        // current time in milliseconds.
        map["generateTime"] = "${System.currentTimeMillis()}"
        val info = remindApi?.updateRemind(ApiEndpoints.updateRemind(), map)
        if (info?.isSuccess!!) {
            moduleCallback(true, eventName, eventType)
        } else {
            ToastHelper.showNetMsg(context, info.message)
            moduleCallback(false, eventName, eventType)
        }
    }
    /**
     * Used as the delete callback for expired reminders in getListRemind; it only logs, so those
     * delete results are ignored.
     */
    private fun setDeleteNotification(isSuccess: Boolean, position: Int) {
        Logger2.i("  onAddFinish ...  ")
    }

    override suspend fun getListRemind(
        page: Int,
        fresh: Boolean,
        listCallback: (data: RemindListModel?, refresh: Boolean) -> Unit
    ) {
        val info = remindApi?.getRemindList(ApiEndpoints.remind(), page)
        if (info?.isSuccess!!) {
            val data = info.data
            val list: MutableList<RemindModel>? = data?.records
            // Expired records are gathered here and removed after the loop, because removing them
            // while iterating the same list would throw ConcurrentModificationException.
            val deleteRemindList: MutableList<RemindModel> = arrayListOf()
            list?.let {
                outer@ for (remind in list) {
                    var timeStr = ""
                    // One-time reminders whose time has passed are queued for deletion but still
                    // get their display fields filled.
                    if (remind.repetition == 0) { // 一次性
                        timeStr = remind.reminderTime
                        val timeMillis = TimeFormatter.getTimeMillis(timeStr)
                        if (TimeFormatter.isExceedTime(timeMillis)) {// true 表示超过时间
                            deleteRemindList.add(remind)
                        }
                        remind.msgTime = TimeFormatter.formatTime(context, timeMillis)
                        remind.cycleMsg = context.getString(R.string.clock_nerver_tips)
                        remind.timeMillis = timeMillis
                    } else {
                        timeStr = remind.reminderTime
                        val timeMillis = TimeFormatter.getTimeMillis(timeStr)
                        val exceedTime = TimeFormatter.isExceedTime(timeMillis)

                        val cycle = remind.cycle
                        val cycleList: List<String>? = cycle?.split(",")
                        val setOf = cycleList?.toSet()
                        a@ remind.cycleMsg = TimeFormatter.weekMsg(context, setOf)

                        // A repeating reminder whose stored time has passed is moved forward by
                        // diffDays. The first cycle entry with a positive difference wins, so
                        // order matters: with cycle "5,2" and todayIndex 1, entry 5 gives 4 days
                        // and entry 2 is never tried.
                        if (exceedTime) {
                            var currTime = ""
                            val todayIndex =
                                TimeFormatter.getWeekIndex(System.currentTimeMillis()) - 1 //当天对应的星期
                            if (cycleList != null) {
                                for (dayStr in cycleList) {
                                    val i = (dayStr).toInt()
                                    // Cycle days are the day picker's rows, 1 Monday to 7 Sunday,
                                    // and todayIndex counts Sunday as 0, Monday as 1. For example,
                                    // cycle "2,4" with todayIndex 3 gives -1, then 1, so the
                                    // reminder moves one day ahead.
                                    val diffDays = i - todayIndex // 计算天数差
                                    if (diffDays > 0) {
                                        currTime =
                                            TimeFormatter.getCurrTimeByNDay(remind.reminderTime, diffDays)
                                        val timeMillis = TimeFormatter.getTimeMillis(currTime)
                                        remind.timeMillis = timeMillis
                                        remind.msgTime = TimeFormatter.formatTime(context, timeMillis)
                                        // the next occurrence is set; the local video path is looked up after the loop
                                        break
                                    }
                                }
                                // No later day remains this week, so the first cycle entry is
                                // taken in the next week. For example, cycle "1,3" with todayIndex
                                // 5 gives 1 + 7 - 5 = 3 days ahead.
                                if (TextUtils.isEmpty(currTime)) {
                                    val diffDay =
                                        cycleList[0].toInt() //默认第一个
                                            .plus(7).minus(todayIndex) // 计算天数差
                                    currTime = TimeFormatter.getCurrTimeByNDay(remind.reminderTime, diffDay)
                                    val timeMillis = TimeFormatter.getTimeMillis(currTime)
                                    remind.timeMillis = timeMillis
                                    remind.msgTime = TimeFormatter.formatTime(context, timeMillis)
                                }
                            }
                        } else {
                            // The stored time is still ahead, so it is shown unchanged.
                            remind.msgTime = TimeFormatter.formatTime(context, timeMillis)
                            remind.timeMillis = timeMillis
                        }
                    }
                    // For video reminders, eventName is passed to FileManager as a URL to find the
                    // local copy for playback.
                    if (remind.eventType == 1) { // 0-文本、1-视频
                        remind.localVoicePath = FileManager.manager
                            .getFileLocalPathByURL(remind.eventName)
                        Logger2.e("msg  关联本地视频 地址，方便播放  " + remind.localVoicePath)
                    }
                }
            }

            // Each delete runs in turn because deleteRemindById suspends. The record is removed
            // from the list whether or not the server delete succeeds.
            deleteRemindList?.forEach { remind ->
                deleteRemindById(remind.id.toString(), 0, ::setDeleteNotification)
                list?.remove(remind)
            }
            // The whole response is passed on, so the caller receives the records as modified
            // above.
            listCallback(info, fresh)

        } else {
            // On failure, the error code and message are logged and the callback gets null data.
            Logger2.e("errorCode..." + info.code + "  " + info.message)
            listCallback(null, fresh)
        }
    }
}
