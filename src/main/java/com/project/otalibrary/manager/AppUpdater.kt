/*
 * Asks the server whether a newer build of this Android app exists, and downloads its installer
 * with Aria. check sends the package name and version code and stores the returned model in
 * appVersion. update later reads the download URL from that model, so check must finish before
 * update. detach clears the network references. writeResponseBodyToDisk is a separate path that
 * streams an OkHttp response body into a fixed apk file.
 */
package com.project.otalibrary.manager

import android.annotation.SuppressLint
import android.content.Context
import android.util.ArrayMap
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.project.baselibrary.net.NetManageProvide
import com.project.otalibrary.model.AppVersionModel
import com.arialyy.aria.util.CheckUtil.checkDGPathConflicts
import app.util2.FileUtils2
import app.endpoints.ApiEndpoints
import app.update.AppUpdateService
import com.arialyy.aria.core.Aria
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody
import updater.UpdateCallback
import updater.Updater2

class AppUpdater : AppLauncher(), Updater2<AppVersionModel> {

    private var netManager: NetManageProvide? = NetManageProvide.instance
    private var apiService: AppUpdateService.AppUpdateApi? = AppUpdateService.getServiceApi()
    private val cache = ArrayList<Any>()
    private var appVersion: AppVersionModel? = null

    override fun setUpdateCallback(iUpdateCallback: UpdateCallback) {
    }
    
    override suspend fun check(): AppVersionModel {
        // The request carries a platform tag, this app's package name and its current version code
        // as a string, for example 12 is sent as "12".
        val params = ArrayMap<String, String>()
        params["type"] = "ANDROID"
        params["applicationId"] = AppUtils.getAppPackageName()
        params["versionCode"] = AppUtils.getAppVersionCode().toString()
        val baseModel = apiService?.appUpdate(ApiEndpoints.appUpdate(), params)
        "检测软件版本数据： ${baseModel?.data?.appUpdate?.url}"
        appVersion = baseModel
        // This requires that detach has not run and that the call returned a model; otherwise the
        // non-null assertion throws.
        return baseModel!!
    }

    override suspend fun update(context: Context) {
        checkDGPathConflicts(true, getAppApkPath(context))
        //下载最新安装包
        appVersion?.run {
            // If check stored no model, or the model has no URL, no download is created.
            data?.appUpdate?.url?.also {
                Aria.download(this@AppUpdater)
                    .load(it)
                    .setFilePath(getAppApkPath(context))
                    .create()
            }
        }
    }

    override fun autoUpdate() {
    }

    override fun detach() {
        apiService = null
        netManager = null
    }


    @SuppressLint("WrongThread")
    fun writeResponseBodyToDisk(context: Context, body: ResponseBody): Boolean {
        return try {   // todo change the file location/name according to your needs
            // The file name is fixed, so each call replaces the previous installer at the same
            // path.
            val futureStudioIconFile = File(FileUtils2.getRootPath2(context) + "obexx.apk")
            Log.e("", "writeResponseBodyToDisk() file=" + futureStudioIconFile.path)
            if (futureStudioIconFile.exists()) futureStudioIconFile.delete()
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)
                // Copies the body in 4096-byte chunks until read returns -1 at end of stream. For
                // example, a 10000-byte body is written as 4096, 4096 and 1808 bytes.
                while (true) {
                    val read: Int?
                    read = inputStream?.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    read!!.also { outputStream.write(fileReader, 0, it) }
                    // This is a running byte count; fileSize comes from contentLength, which is -1
                    // when the length is unknown.
                    fileSizeDownloaded += read.toLong()
                    "file download: $fileSizeDownloaded of $fileSize"
                }
                outputStream.flush()
                true
            } catch (e: IOException) {
                // An IOException during the copy returns false, and the finally block still closes
                // both streams.
                false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            // This outer catch handles an IOException thrown while the streams are being closed in
            // finally.
            false
        }
    }

}
