/*
 * Backs the "mine" screen: it builds its fixed section list, runs the app and device update checks
 * into LiveData, asks for gallery permissions, and checks over IM whether the device is online.
 * postUpdateCommand clears imCallbackReceived, sends a fixed message for the stored serial number,
 * registers imCallback and waits three seconds. A reply sets the flag and posts the parsed JSON to
 * imLiveData. If no reply arrives, false is posted. release removes the callback.
 */
package com.project.mine.viewModel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.project.commonlibrary.R as CommonR
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.project.mine.R
import com.project.mine.model.Section
import com.project.mine.model.SectionItem
import com.project.otalibrary.manager.AppUpdater
import com.project.otalibrary.manager.DeviceUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.permission.PermissionManager
import app.util2.PrefsHelper

class MineViewModel : ViewModel() {

    var otaLiveData = MutableLiveData<Any>()

    /**
     * Holds either a JSONObject parsed from an IM reply or false when postUpdateCommand saw no
     * reply within its wait.
     */
    var imLiveData = MutableLiveData<Any>()

    var appOtaLiveData = MutableLiveData<Any>()

    private var appUpdater: AppUpdater? = AppUpdater()
    private var deviceUpdater: DeviceUpdater? = DeviceUpdater()

    suspend fun checkAppVersion() {
        withContext(Dispatchers.Main) {
            // With a null updater the safe call yields null, and that null is still assigned.
            val o = appUpdater?.check()
            // Assigning value requires the main thread, which is why the check runs under
            // Dispatchers.Main.
            appOtaLiveData.value = o
        }
    }

    /**
     * Set by a reply and cleared at the start of each postUpdateCommand call, which posts the
     * offline signal when no reply arrives for that call.
     */
    private var imCallbackReceived = false

    //im回调
    private val imCallback: (IMContent) -> Unit = {
        imCallbackReceived = true
        LogUtils.d("固件更新回调： ${it.content}")
        val jsonObject = JSONObject(it.content)
        imLiveData.postValue(jsonObject)
    }

    /**
     * 获取设备更新检测数据
     */
    suspend fun checkDeviceVersion() {
        withContext(Dispatchers.Main) {
            val o = deviceUpdater?.check()
            otaLiveData.value = o
        }
    }


    /**
     * Builds four sections, each with an empty title. The first holds one item with first argument
     * 1 and resource ids 0. The second holds four rows marked 2. The third holds the version row
     * marked 3 and then two rows marked 2. The last holds one item marked 5, again with resource
     * ids 0.
     */
    fun getData2(): List<Section> {
        val list: MutableList<Section> = ArrayList()
        var items: MutableList<SectionItem>?

        items = ArrayList()
        items.add(SectionItem(1, 0, 0))
        list.add(Section("", items))

        items = ArrayList()
        items.add(SectionItem(2, CommonR.string.user_mine_device_bind, R.mipmap.ic_m_bind))
        items.add(SectionItem(2, CommonR.string.user_mine_WiFi, R.mipmap.ic_m_wifi))
        items.add(SectionItem(2, CommonR.string.user_mine_sound_copy, R.mipmap.copy_voice))
        items.add(SectionItem(2, CommonR.string.user_mine_word_list, R.mipmap.pdf))
        list.add(Section("", items))

        items = ArrayList()
        items.add(SectionItem(3, CommonR.string.user_mine_sf_version, R.mipmap.ic_m_update))
        items.add(SectionItem(2, CommonR.string.user_mine_fd, R.mipmap.ic_m_feedback))
        items.add(SectionItem(2, CommonR.string.user_mine_about, R.mipmap.ic_m_about))
        list.add(Section("", items))

        items = ArrayList()
        items.add(SectionItem(5, 0, 0))
        list.add(Section("", items))

        return list
    }


    suspend fun postUpdateCommand(context: Context) {
        withContext(Dispatchers.IO) {
            // The flag is reset before sending, so a reply left over from an earlier call cannot
            // count for this one.
            imCallbackReceived = false
            IMControlManager.instance.sendIMMsg(
                    "{\"messageType\":\"1007\",\"code\":\"200\",\"result\":\"\"}",
                    PrefsHelper.getSeriNum(context)
            )
            // imCallback is added again on every call.
            IMControlManager.instance.addCallBack(imCallback)
            // This suspends rather than blocks, so the IO thread is free during the three seconds.
            delay(3000)
            if (!imCallbackReceived) { //判断是否有回调，如果没有就提示不在线
                // postValue is used because this runs on an IO thread.
                imLiveData.postValue(false)
            }
        }
    }

    /**
     * The annotation only takes effect if this instance is added as an observer to some Lifecycle.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun release() {
        IMControlManager.instance.removeCallBack(imCallback)
    }

    /**
     * 进行权限申请， 申请相册读写权限
     */
    fun selectPicture(activity: Activity, granted: () -> Unit, denied: () -> Unit) {
        // API level 33 replaced the storage read permission for images with READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionManager.permission(activity, object : PermissionManager.PermissionCallback {
                override fun onGranted() {
                    granted.invoke()
                }

                override fun onDenied() {
                    denied.invoke()
                }
            }, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            // Below level 33, write and read external storage are requested together in one call.
            PermissionManager.permission(activity, object : PermissionManager.PermissionCallback {
                override fun onGranted() {
                    granted.invoke()
                }

                override fun onDenied() {
                    denied.invoke()
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    suspend fun updateApp(context: Context) {
        // update runs on the main thread, just like the checks.
        withContext(Dispatchers.Main) {
            appUpdater?.update(context)
        }
    }

}
