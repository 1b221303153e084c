/*
 * Decides whether an app or device update applies and leads the user to it. checkoutAppUpdate has
 * OtaPresenter query the server at most once per instance. handlerOTA shows a dialog for a
 * VersionModel, and its confirm path goes through hanleDownload either to an app market or to the
 * download URL in a browser. The market is used only when a package listed in the bundled app.list
 * is installed. hasUpdate and isForced compare dotted version strings against the fixed
 * currentVersion, while device checking and installing are left to subclasses through the abstract
 * methods.
 */
package com.project.otalibrary.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util2.AppProvider
import app.util2.PrefsHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.globalinfolibrary.CommonData
import com.project.globalinfolibrary.VersionModel
import com.project.otalibrary.R
import toast.ToastHelper
import java.io.BufferedReader
import java.io.InputStreamReader

abstract class OtaManager(
    val context: Context,
    private val presenter: OtaPresenter
) {

    /**
     * Baseline that hasUpdate compares every given version against; it is not read from the
     * package.
     */
    private val currentVersion = "1.10.0"

    /**
     * Guard for checkoutAppUpdate, set only after a request was actually made.
     */
    var checkoutApp: Boolean = false

    /**
     * Nested scan of installed packages against app.list, returning on the first exact
     * package-name match.
     */
    private fun isListedAppInstalled(context: Context): Boolean {
        val installedPackages = context.getPackageManager().getInstalledPackages(0)
        val appList = getAppList(context)

        for (installedPackage in installedPackages) {
            for (listedApp in appList) {
                if (installedPackage.packageName == listedApp) {
                    return true
                }
            }
        }
        return false
    }

    suspend fun checkoutAppUpdate() {
        if(checkoutApp) return
        val versionName: String = CommonData.get().getVersionName(true)
        // With no token, nothing is sent and checkoutApp stays false, so a later call tries again;
        // if checkAppUpdate throws, the flag is also left unset.
        PrefsHelper.getToken(AppProvider.get())?.let {
            presenter.checkAppUpdate(versionName, it)
            checkoutApp = true
        }
    }

    abstract fun autoUpdateVersion()

    abstract fun checkoutDeviceVersion()

    abstract fun updateDeviceVersion()

    /**
     * Each line of the asset is taken as one package name; assets.open throws if the file is
     * missing, which openApplicationMarket catches and turns into false.
     */
    fun getAppList(context: Context, fileName: String = "app.list"): List<String> {
        val inputStream = context.applicationContext.assets.open(fileName)
        val reader = BufferedReader(InputStreamReader(inputStream))
        return reader.use { it.readLines() }
    }

    /**
     * One dialog instance is reused, so each handlerOTA call restyles it and replaces its click
     * handler before showing it.
     */
    private val appMsgDialog: ShowTipDialog by lazy {
        ShowTipDialog(context)
    }

    private val deviceMsgDialog: ShowTipDialog by lazy {
        ShowTipDialog(context)
    }

    /**
     * Forced mode shows a single button whose click runs updateDeviceVersion whatever status it
     * reports; otherwise only a positive status triggers the update.
     */
    fun handlerDeviceOTA(
        isForce: Boolean,
        changeStatus: (Boolean) -> Unit
    ) {
        deviceMsgDialog.also {
            if (isForce) {
                it.setAutoDismissDialog(true)
                it.setDialogStyle(
                    title = it.context.getString(R.string.dialog_device_update_title),
                    msgTip = it.context.getString(R.string.dialog_device_version_content),
                    twoBtn = false,
                    leftBtn = it.context.getString(R.string.dialog_version_update)
                )
                it.setClickEvent {
                    updateDeviceVersion()
                    changeStatus.invoke(true)
                }
            } else {
                it.setDialogStyle(
                    title = it.context.getString(R.string.dialog_device_update_title),
                    msgTip = it.context.getString(R.string.dialog_device_version_content),
                    rightBtn = it.context.getString(R.string.dialog_version_update)
                )
                it.setClickEvent { status ->
                    if (status) {
                        updateDeviceVersion()
                        changeStatus.invoke(true)
                    }
                }
            }
            it.showDialog()
        }
    }

    /**
     * APP升级提示弹窗
     * changeStatus：状态回调，可取消时确认下载为true，强制更新下载为false
     */
    fun handlerOTA(
        versionInfo: VersionModel,
        isForce: Boolean = false,
        changeStatus: (Boolean) -> Unit
    ) {
        val url = versionInfo.data?.url
        val msg = versionInfo.data?.description as String
        val forced = versionInfo.data?.forced

        appMsgDialog.also {
            // The dialog is forced only when the server marks it (forced == 1) and the caller also
            // asks for it; either one alone gives the dismissible form.
            if (forced == 1 && isForce) {
                it.setAutoDismissDialog(false)
                it.setDialogStyle(
                    title = it.context.getString(R.string.dialog_version_title),
                    msgTip = msg,
                    twoBtn = false,
                    leftBtn = it.context.getString(R.string.dialog_version_update)
                )
                // This handler ignores the click status and keeps the dialog open, so every press
                // starts the download again and reports false.
                it.setClickEvent {
                    hanleDownload(url)
                    changeStatus.invoke(false)
                }
            } else {
                it.setAutoDismissDialog(true)
                it.setDialogStyle(
                    title = it.context.getString(R.string.dialog_version_title),
                    msgTip = msg,
                    rightBtn = it.context.getString(R.string.dialog_version_update)
                )
                // Only a confirming click downloads, and it reports true, the reverse of the
                // forced branch.
                it.setClickEvent { status ->
                    if (status) {
                        hanleDownload(url)
                        changeStatus.invoke(true)
                    }
                }
            }
            it.showDialog()
        }

    }

    /**
     * The market is tried first; the browser opens only when the market was not opened and a URL
     * exists.
     */
    fun hanleDownload(url: String?) {
        if (!openApplicationMarket() && url != null) {
            openDefaultBrowser(url)
        }
    }

    /**
     * Returns true only when the given version is lower than currentVersion at the first differing
     * segment.
     */
    fun hasUpdate(deviceVersion: String?): Boolean {
        // 逐段比较设备版本与当前版本
        LogUtils.d("wtt","deviceVersion=$deviceVersion")
        val deviceParts = deviceVersion?.split(".")
        val serverParts = currentVersion.split(".")

        for (i in deviceParts!!.indices) {
            LogUtils.d("wtt","index=$i element=${deviceParts[i]}")
            // Device has extra segments beyond the current version while the shared ones are equal.
            if (i > serverParts.indices.last) return false
            // Example: "1.9.5" against "1.10.0": the segments 1 and 1 are equal, then 9 < 10, so
            // true.
            if (parseVersionCode(deviceParts[i]) < parseVersionCode(serverParts[i])) {
                return true
            } else if (parseVersionCode(deviceParts[i]) == parseVersionCode(serverParts[i])) {
                // Equal through all device segments means no update, e.g. "1.10" against "1.10.0"
                // is false.
                if (i == deviceParts.indices.last) {
                    return false
                }
            } else {
                return false
            }
        }
        return false
    }

    /**
     * Compared segment by segment as hasUpdate does, so "1.9.5" is forced and "2.0.0" is not. A
     * null value is always forced, and a non-numeric segment counts as 0.
     */
    fun isForced(minVersion: String?): Boolean {
        return minVersion == null || hasUpdate(minVersion)
    }

    /**
     * A non-numeric segment parses as 0, so "" or "1.x" compares as lower than any positive
     * segment.
     */
    private fun parseVersionCode(version: String?): Long {
        if (version == null) {
            return 0
        }
        return try {
            val versionCode = version.replace(".", "")
            versionCode.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Opens the market page of appPackageName, by default this app's own package, and returns
     * whether the activity was started.
     */
    fun openApplicationMarket(appPackageName: String = context.applicationContext.packageName): Boolean {
        try {
            if (isListedAppInstalled(context.applicationContext)) {
                val str = "market://details?id=$appPackageName"
                val intent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK is set because the application context is not an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val data = Uri.parse(str)
                intent.setData(data)
                ActivityUtils.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * If the URL cannot be opened, the exception is caught and a toast is shown instead.
     */
    fun openDefaultBrowser(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showMsg(context.applicationContext,StringUtils.getString(R.string.toast_down_apk_tip))
        }
    }

}
