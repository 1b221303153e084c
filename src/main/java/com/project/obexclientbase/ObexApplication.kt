/*
 * Sets up the application process: the constructor publishes the instance through the companion,
 * attachBaseContext installs MultiDex, and onCreate starts ARouter, the DCA SDK and then
 * initAppData. initAppData restores the saved user into CommonData before IM logging and crash
 * reporting start. The remaining helpers query ActivityManager and ConnectivityManager on each
 * call to report foreground state, whether this is the main process, and a numeric network code.
 */
package com.project.obexclientbase

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Process
import android.text.TextUtils
import androidx.multidex.MultiDex
import com.project.baselibrary.base.BaseApplication
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.CommonData
import com.project.home.manager.HomeManagerFile
import com.project.mimclibrary.im.IMControlManager
import com.tencent.bugly.crashreport.CrashReport
import com.alibaba.android.arouter.launcher.ARouter
import app.util2.PrefsHelper
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class ObexApplication : BaseApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var obexApplication: ObexApplication

        val oBexApp: ObexApplication
            get() = obexApplication

        var BACK_CODE = 0
    }

    /**
     * Assigned in the constructor rather than in onCreate, so oBexApp works as soon as the
     * Application object exists; reading it earlier throws UninitializedPropertyAccessException.
     */
    init{
        obexApplication = this
    }

    /**
     * Reads the process name from /proc/<pid>/cmdline and returns null if reading fails; the
     * reader is closed in finally on both paths.
     */
    private fun readProcessName(pid: Int): String? {
        var br: BufferedReader? = null
        try {
            br = BufferedReader(FileReader("/proc/" + pid + "/" + "cmdline"))
            var processName = br.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // cmdline is NUL-padded, and since NUL and other control characters compare below
                // a space, this trim strips them along with whitespace.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                if (br != null) {
                    br.close()
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return null
    }

    private fun initBaseSdk() {
        ARouter.init(this)
    }

    /**
     * 初始化腾讯Bugly
     */
    private fun initCrashReport() {
        val context = applicationContext
        val packageName = context.packageName
        val processName = readProcessName(Process.myPid())
        val strategy = CrashReport.UserStrategy(context)
        // Only the main process, whose name equals the package name, uploads crash reports; if the
        // name could not be read, the process is treated as the main one.
        strategy.setUploadProcess(processName == null || processName == packageName)
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    private fun initReserved() {
    }


    private fun initDcaSdk() {
        DCAManager.getInstance().setContext(this)
        DCAManager.getInstance().initSdk()
    }

    private fun initImLog() {
        IMControlManager.getInstance().initMIMCLog()
    }

    private fun initPlaceholder() {
    }

    private fun loadUserInfo() {
        val userStr = PrefsHelper.getUserInfo(applicationContext)
        val userInfoModel = HomeManagerFile.getUserInfoModel(userStr)
        CommonData.get().userInfoModel = userInfoModel
    }

    /**
     * MultiDex is installed here, before onCreate, so classes in secondary dex files can load
     * during initialization.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun initAppData() {
        loadUserInfo()
        initImLog()
        initPlaceholder()
        initReserved()
        initCrashReport()


    }

    /**
     * is running foreground
     */
    val isRunningForeground: Boolean
        get() {
            try {
                val manager =
                    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Only the topmost task is checked: the app counts as foreground when that task's
                // top activity belongs to this package. Any exception reports true.
                if (manager.getRunningTasks(1) != null && manager.getRunningTasks(1).size > 0
                    && manager.getRunningTasks(1)[0] != null
                    && manager.getRunningTasks(1)[0].topActivity != null
                ) {
                    val activity = manager.getRunningTasks(1)[0].topActivity
                    if (TextUtils.equals(
                            activity?.packageName,
                            packageName
                        )
                    ) { //判断更详细
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                //发生异常时默认为true
                return true
            }

            return false
        }

    /**
     * is ui process
     */
    val isUIProcess: Boolean
        get() {
            // Finds the running-process entry with this pid; it is the UI process only when that
            // entry's name equals the package name, so a process named package:remote gives false.
            val mgr =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val procList = mgr.runningAppProcesses
            val packageName = packageName
            val myPid = Process.myPid()
            for (info in procList) {
                if (info.pid == myPid && packageName == info.processName) {
                    return true
                }
            }
            return false
        }

    /**
     * 网络是否可用
     *
     * @return 不在前台时为100，WiFi为0，移动网络为1，其他网络为2，无网络为-1
     */
    fun isNetWorkAvailable(context: Context): Int {
        // Returns 100 in the background without querying connectivity. Otherwise an available
        // active network maps to 0 for WiFi, 1 for mobile and 2 for any other type, so Ethernet
        // gives 2; no network, or one that is unavailable, gives -1.
        if (!isRunningForeground) {
            return 100
        }
        var result: Int
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetWorkInfo = cm.activeNetworkInfo
        if (activeNetWorkInfo != null && activeNetWorkInfo.isAvailable) {
            val type = activeNetWorkInfo?.type
            if (type != null && type == ConnectivityManager.TYPE_WIFI) {
                result = 0
            } else if (type != null && type == ConnectivityManager.TYPE_MOBILE) {
                result = 1
            } else {
                result = 2
            }
        } else {
            result = -1
        }
        return result
    }

    fun checkUnityView(): Boolean {
        return false
    }

    override fun onCreate() {
        super.onCreate()
        initBaseSdk()
        initDcaSdk()
        initAppData()
    }
}
