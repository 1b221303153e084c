/*
 * Builds request maps for adding, updating, deleting and paging reminders, sends them through
 * FormRemindService, shows the server message as a toast when a write or delete fails, and reports
 * each outcome through a finish callback. The service is created in onAttach and cleared in
 * onDetach, so every suspend method must run between those two calls because the result is
 * dereferenced with !!. When listing, each record gets a display time, a next fire time and a
 * cycle label, expired one-time reminders are deleted and dropped from the page, and audio
 * reminders are linked to a local file.
 */
package com.project.remindmodule.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import app.remind.FormRemindApi
import app.util2.TimeFormatter
import com.project.commonlibrary.R
import com.project.componentlibrary.FileManager
import com.project.remindmodule.model.RemindListModel
import com.project.remindmodule.model.RemindModel
import logging.Logger2
import toast.ToastHelper

/**
 * The context is used for toasts, string resources and time formatting.
 */
class RemindPresenterOld(private val context: Context) : RemindPresenter2() {
    /**
     * This is null before onAttach and after onDetach.
     */
    private var remindApi: FormRemindApi.FormRemindService? = null

    /*新增提醒事物 时间*/
    override suspend fun addRemind(
        eventName: String,
        repetition: String,
        cycle: String,
        reminderTime: String,
        generateTime: String,
        eventType: Int,
        duration: String?,
        finish: (isSuccess: Boolean, msg: String, remindId: Int) -> Unit,
    ) {
        // Duration is sent only when it is non-null, so an add with no duration leaves the key out
        // entirely.
        val map = ArrayMap<String, String>()
        duration?.let {
            map["duration"] = it
        }
        map["eventName"] = eventName
        // A repetition of "0" is never sent, and an empty cycle is left out as well, unlike in
        // updateRemind.
        if (repetition != "0") {
            map["repetition"] = repetition
        }
        if (cycle.isNotEmpty()) {
            map["cycle"] = cycle
        }
        map["reminderTime"] = reminderTime
        map["generateTime"] = generateTime
        map["eventType"] = eventType.toString()
        var isSuccess = false

        // finish runs on both paths, and a toast is shown only on failure.
        val addRemind = remindApi?.addRemind(ApiEndpoints.addRemind(), map)
        if (addRemind!!.isSuccess) {
            isSuccess = true
        } else {
            ToastHelper.showNetMsg(
                context, addRemind.message
            )
        }
        finish(isSuccess, eventName, eventType)

    }

    override suspend fun updateRemind(
        eventName: String,
        repetition: String,
        cycle: String,
        reminderTime: String,
        remindId: String,
        eventType: Int,
        duration: String?,
        finish: (isSuccess: Boolean, msg: String, remindId: Int) -> Unit,
    ) {
        val map = ArrayMap<String, String>()
        // A null duration, an empty one and the literal text "null" are all sent as an empty
        // duration, so every update carries the key.
        if (duration.isNullOrEmpty() || duration.equals("null")) {
            map["duration"] = ""
        } else {
            // This branch runs only when duration is non-null and non-empty, so the !! cannot fail
            // here.
            map["duration"] = duration!!
        }
        map["eventName"] = eventName
        if (repetition != "0") {
            map["repetition"] = repetition
        }
        //不论是否重复，周期都需要传递
        map["cycle"] = cycle
        map["reminderTime"] = reminderTime
        map["remindId"] = remindId
        map["eventType"] = eventType.toString()
        var isSuccess = false
        val addRemind = remindApi?.updateRemind(ApiEndpoints.updateRemind(), map)
        if (addRemind!!.isSuccess) {
            isSuccess = true
        } else {
            ToastHelper.showNetMsg(context, addRemind.message)
        }
        finish(isSuccess, eventName, eventType)
    }


    override suspend fun deleteRemindById(
        remindId: String,
        position: Int,
        finish: (isSuccess: Boolean, position: Int) -> Unit,
    ) {
        //请求删除的网络请求结果
        var isSuccess = false
        // On failure the code and message are logged before the toast, and finish still receives
        // the caller's position.
        val delRemind = remindApi?.delRemind(ApiEndpoints.deleteRemind(), remindId)
        if (delRemind?.isSuccess!!) {
            isSuccess = true
        } else {
            Logger2.e("errorCode..." + delRemind.code + "  " + delRemind.message)
            ToastHelper.showNetMsg(context, delRemind.message)
        }
        finish(isSuccess, position)
    }


    override suspend fun getListRemind(
        page: Int, isRefresh: Boolean,
        finish: (data: RemindListModel?, isRefresh: Boolean) -> Unit,
    ) {
        val listRemind: RemindListModel? =
            remindApi?.getRemindList(ApiEndpoints.remind(), page)
        // A failed page shows no toast and passes null, so the caller must handle a missing list.
        if (!listRemind!!.isSuccess) {
            Logger2.e("errorCode..." + listRemind.code + "  " + listRemind.message)
            //请求失败数据传递空
            finish(null, isRefresh)
            return
        }
        // 删除操作在遍历时 会引起错乱，所以此处单独记录一个临时列表
        val needDeleteList = mutableListOf<RemindModel>()

        // When records is null, nothing is processed and the model is passed on unchanged.
        val records = listRemind.data?.records
        records?.forEach { remindModel ->
            if (remindModel.repetition == 0) {  //一次性事物处理
                val time = remindModel.reminderTime
                //提醒时间 --毫秒
                val timeMillis = TimeFormatter.getTimeMillis(time)
                //判断一次性提醒的时间 如果小于当前时间 则记录，且后续删除
                if (TimeFormatter.isExceedTime(timeMillis)) {
                    // An expired one-time record is still formatted here, because it is only
                    // removed after the loop.
                    needDeleteList.add(remindModel)
                }
                remindModel.msgTime = TimeFormatter.formatTime(context, timeMillis)
                remindModel.cycleMsg = context.getString(R.string.clock_nerver_tips)
                //单独记录提醒时间
                remindModel.timeMillis = timeMillis
            } else {
                //循环事物处理
                val time = remindModel.reminderTime
                //提醒时间 --毫秒
                val timeMillis = TimeFormatter.getTimeMillis(time)
                val exceedTime = TimeFormatter.isExceedTime(timeMillis)
                val cycle = remindModel.cycle
                // When cycle is null, an exceeded recurring reminder keeps whatever msgTime and
                // timeMillis it arrived with.
                val split = cycle?.split(",")
                //当前事物的周期显示
                remindModel.cycleMsg = TimeFormatter.weekMsg(context, split?.toSet())
                if (exceedTime) {
                    //当前为周几: 周日 0, 周一 1 ... 周六 6
                    var currentWeek = TimeFormatter.getWeekIndex(System.currentTimeMillis()) - 1
                    var currTimeMillis = ""
                    //循环事物，值为选择页的行: 1 周一 ... 7 周日
                    if (split != null) {
                        for (week in split) {
                            val weekIndex = week.toInt()

                            // The first listed entry with a positive difference is used, so the
                            // result is the nearest day only if the list is ascending. With cycle
                            // "3,5" and currentWeek 3, entry 3 gives 0 and is skipped, and entry 5
                            // gives 2 days ahead. Today's own entry therefore never counts.
                            val nWeek = weekIndex - currentWeek
                            if (nWeek > 0) {
                                currTimeMillis = TimeFormatter.getCurrTimeByNDay(time, nWeek)
                                //单独记录提醒时间
                                val weekTime = TimeFormatter.getTimeMillis(currTimeMillis)
                                remindModel.timeMillis = weekTime
                                remindModel.msgTime = TimeFormatter.formatTime(context, weekTime)
                                break
                            }
                        }
                        //本周没有后续的提醒日，取下周的第一个提醒日
                        if (TextUtils.isEmpty(currTimeMillis!!)) {
                            // No day is left this week, so the first listed entry is moved into
                            // next week. With cycle "2" and currentWeek 5 this gives 2 + 7 - 5 = 4
                            // days ahead.
                            currentWeek = split[0].toInt() + 7 - currentWeek
                            currTimeMillis = TimeFormatter.getCurrTimeByNDay(time, currentWeek)
                            //单独记录提醒时间
                            val weekTime = TimeFormatter.getTimeMillis(currTimeMillis)
                            remindModel.timeMillis = weekTime
                            remindModel.msgTime = TimeFormatter.formatTime(context, weekTime)
                        }
                    }

                } else {
                    //单独记录提醒时间
                    remindModel.msgTime = TimeFormatter.formatTime(context, timeMillis)
                    remindModel.timeMillis = timeMillis
                }
            }

            //音频类型的提醒 关联本地文件路径
            val eventType = remindModel.eventType
            // For audio reminders, eventName holds the URL that is looked up in the file manager.
            if (eventType == 1) {  //1、音频
                val fileLocalPathByURL =
                    FileManager.manager.getFileLocalPathByURL(remindModel.eventName)
                remindModel.localVoicePath = fileLocalPathByURL
                Logger2.e("msg  关联本地视频 地址，方便播放  $fileLocalPathByURL")
            }
        }
        //删除所有已过期的一次性提醒
        needDeleteList.forEach { remindModel ->
            val id = remindModel.id.toString()
            // Each deletion is awaited in turn, and the callback only logs. Position 0 has no
            // meaning here, and a failed delete still shows its toast.
            deleteRemindById(id, 0, this::setDeleteNotification)
            // The record is dropped from the returned page whether or not the server delete
            // succeeded.
            records?.remove(remindModel)
        }
        // The caller receives the same model, with its records changed in place.
        finish(listRemind, isRefresh)
    }

    /**
     * This callback for background deletes ignores its arguments.
     */
    private fun setDeleteNotification(isSuccess: Boolean, position: Int) {
        Logger2.i("  onAddFinish ...  ")
    }

    override fun onAttach() {
        super.onAttach()
        // The null check keeps an existing service when the presenter is attached more than once.
        if (remindApi == null) {
            remindApi = FormRemindApi.getRemindApiService()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the service means any call that finishes after detach hits the !! on a null
        // result.
        remindApi = null
    }


}
