/*
 * Launches other apps: the companion builds a default APK path, and the instance methods read
 * package names from an asset list and check them against installed packages. They also start
 * market or browser view intents in a new task through ActivityUtils, catching exceptions instead
 * of throwing them.
 */
package com.project.otalibrary.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util2.FileUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.project.otalibrary.R
import toast.ToastHelper
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * @Function  // 应用链接打开.
 */

abstract class AppLauncher {

    /**
     * Lets callers get the APK path without an instance; the file name is appended straight after
     * the root path, with no separator added here.
     */
    companion object {
        /**
         * @return  // 默认存储APK的绝对路径.
         */
        fun getAppApkPath(context: Context): String {
            return "${FileUtils2.getRootPath2(context)}obexx1.apk"
        }
    }

    /**
     * @return true if an installed package is in the application list.
     */
    private fun hasListedApp(context: Context?): Boolean {
        context?.let {
            // Flag 0 asks for no extra package details, since only packageName is compared.
            val installedList = context.packageManager.getInstalledPackages(0);
            installedList.forEach { item ->
                getAppList(context).forEach {
                    if (item.packageName == it) {
                        return true
                    }
                }
            }
        }
        // Reached with a null context or when no installed package name equals any line of the
        // list.
        return false
    }

    /**
     * reads the lines of an asset file.
     */
    fun getAppList(context: Context, fileName: String = "app.list"): List<String> {
        // A missing asset makes assets.open throw, and this method passes that exception on to the
        // caller.
        val inS: InputStream = context.applicationContext.assets.open(fileName)
        val reader: BufferedReader = BufferedReader(InputStreamReader(inS))
        // use closes the reader and its stream even if readLines throws.
        return reader.use { it.readLines() }
    }

    /**
     * open application details market.
     */
    fun openApplicationMarket(context: Context): Boolean {
        try {
            // The market page opens only if at least one listed package is installed; its id is
            // this app's own package name.
            if (hasListedApp(context)) {
                val str: String = "market://details?id=" + context.applicationContext.packageName
                val localIntent: Intent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK lets the intent start from a context that is not an Activity.
                localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                localIntent.data = Uri.parse(str)
                ActivityUtils.startActivity(localIntent)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * open default browser on current App.
     */
    fun openDefaultBrowser(context: Context, url: String) {
        try {
            val uri: Uri = Uri.parse(url)
            val requestIntent: Intent = Intent(Intent.ACTION_VIEW, uri)
            requestIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ActivityUtils.startActivity(requestIntent)
        } catch (ex: Exception) {
            // Any exception from parsing the URL or starting the intent lands here and shows a
            // toast instead of crashing.
            ex.printStackTrace()
            ToastHelper.showMsg(context.applicationContext, StringUtils.getString(R.string.toast_down_apk_tip))
        }

    }
}
