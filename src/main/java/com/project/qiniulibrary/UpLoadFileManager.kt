/*
 * Holds one shared upload manager behind the lazy INSTANCES singleton. The usual order is: fetch a
 * token with getQIUNIUToken, build a key with getKey and getFileNameByPath, then upload with that
 * token. Uploads go through upLoadFile, upLoadMultiFile or upLoadZip. Afterwards getUrl joins the
 * response host and the key. All uploads share one options object, whose progress callback
 * forwards to progressHandler.
 */
package com.project.qiniulibrary

import android.webkit.MimeTypeMap
import app.endpoints.ApiEndpoints
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import network.OkHttpConfig

class UpLoadFileManager private constructor() {


    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the instance is created once, on first access.
         */
        val INSTANCES by lazy {
            UpLoadFileManager()
        }
    }

    //NOTE 注意，该回调的参数一个是文件的KYE，一个是当前进度
    private val progressHandler: (String, Double) -> Unit = { _, _ -> }
    private val uploadManager: UploadManager by lazy {
        UploadManager(OkHttpConfig.uploadConfiguration())
    }

    private val options by lazy {
        // The progress lambda passes on each file's key and current progress; the other arguments
        // are left null or false.
        UploadOptions(null, null, false, { s, d -> progressHandler(s, d) }, null)
    }

    /**
     * 获取七牛的TOKEN
     *
     * @param fileKey：文件名称
     */
    suspend fun getQIUNIUToken(fileKey: String): QinNiuModel {
        val map = mutableMapOf<String, String>()
        // The server receives the key as the filePath query parameter.
        map["filePath"] = fileKey
        return QiniuApiService.qiNiuServiceApi.getQinNiuToken(ApiEndpoints.qiniuTokenKey(), map)
    }

    /**
     * 获取七牛的TOKEN
     */
    suspend fun getQIUNIUToken(): QinNiuModel {
        return QiniuApiService.qiNiuServiceApi.getQinNiuToken(ApiEndpoints.qiniuToken())
    }

    /**
     * 根据路径名称获取文件名称
     * @param path：文件路径
     * @param hasDot：名称返回是否需要带后缀
     */
    fun getFileNameByPath(path: String, hasDot: Boolean = true): String {
        // For example, "/sdcard/a/pic.jpg" gives "pic.jpg". A path with no "/" gives -1 + 1 = 0,
        // so the whole string is kept.
        var fileName = path.substring(path.lastIndexOf("/") + 1)
        if (!hasDot) {
            // Only the last extension is cut: "a.tar.gz" gives "a.tar", and a name without a dot
            // is unchanged.
            fileName = fileName.substringBeforeLast(".")
        }
        return fileName
    }

    /**
     * 获取到文件名，需要自己指定名称，然后才获取到对应的文件名称
     *
     * @param business：业务
     * @param uid：用户的ID
     * @param fileName：更新上去的文件名称
     *
     * NOTE ：特别说明下，这里返回的KEY是不带公共URL的
     */
    fun getKey(business: String, uid: String, fileName: String): String {
        // For example, getKey("avatar", "42", "pic.jpg") returns "avatar/42/pic.jpg".
        return "$business/$uid/$fileName"
    }

    /**
     * 根据文件路径获取到它对应的MIME
     *
     * @param filePath：文件的路径
     */
    fun getMimeType(filePath: String): String? {
        // The result is null when the extension is not known to the MIME map.
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * 获取文件的URL，这个是整个文件的完整URL
     *
     * @param fileKey：返回来的文件的名称
     * @param host：Host
     */
    fun getUrl(fileKey: String, host: String?): String {
        // A single "/" is inserted, so the host should not end with one.
        return "$host/$fileKey"
    }

    /**
     * 上传文件
     * @param fileKey：文件在服务器保存的文件名称
     * @param filePath：文件的路径
     * @param qToken：请求得来的七牛TOKEN
     * @param callBack：上传文件的回调，参数：成功时为文件KEY，失败时为错误信息，参数：boolean：上传文件的完成状态
     */
    fun upLoadFile(
        fileKey: String,
        filePath: String,
        qToken: String?,
        callBack: (String?, Boolean) -> Unit
    ) {
        // Runs asynchronously; on success the callback gets the key, and on failure it gets the
        // error text, along with info.isOK.
        uploadManager.put(
            filePath,
            fileKey,
            qToken,
            { _, info, _ ->
                callBack(if (info.isOK) fileKey else info.error, info.isOK)
            },
            options
        )
    }

    /**
     * 上传文件,rxjava进行切换上传，这里返回的是每个文件对应的KEY和对应的状态
     *
     * @param fileKeys：文件在服务器保存的文件名称
     * @param filePaths：文件的路径,需要跟fileKeys一一对应
     * @param qToken：请求得来的七牛TOKEN
     * @param callBack：全部上传结束后的回调，参数：每个文件的KEY（失败时为错误信息）和上传状态
     */
    fun upLoadMultiFile(
        fileKeys: List<String>,
        filePaths: List<String>,
        qToken: String?,
        callBack: (List<Pair<String, Boolean>>) -> Unit
    ) {
        // Filled only on the main thread through observeOn, in the same order as filePaths.
        val keyList = mutableListOf<Pair<String, Boolean>>()
        Observable.create<Pair<String, Boolean>> {
            // fileKeys is read by the index of filePaths. If it is shorter, the index throws, the
            // stream ends in the error consumer, and callBack is not called.
            filePaths.forEachIndexed { index: Int, filePath: String ->
                //每个文件上传的结果都发出去，全部上传完之后再调用onComplete来结束，这样就能在结束时统一通知列表
                it.onNext(upLoadSync(fileKeys[index], filePath, qToken))
            }
            // Completes only after every file has been sent, so callBack runs once with the full
            // list; an empty filePaths gives an empty list.
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                keyList.add(it)
            }, {

            }, {
                callBack(keyList)
            })
    }

    private fun upLoadSync(fileKey: String, filePath: String, qToken: String?): Pair<String, Boolean> {
        try {
            // syncPut blocks, which is why the stream subscribes on the io scheduler.
            val info: ResponseInfo = uploadManager.syncPut(filePath, fileKey, qToken, options)
            return Pair(if (info.isOK) fileKey else info.error, info.isOK)
        } catch (e: Exception) {
            e.printStackTrace()
            //这里抛异常不影响在onComplete之后返回上一次正确的数据的哦
            return Pair("error upload", false)
        }
    }


    /**
     * 上传zip包文件
     * @param zipPath：zip包的地址
     * @param qtoken：获取到的七牛的token后台返回的
     * @param callBack： 上传zip包的文件回调信息，参数（info：zip包上传的错误信息，status zip包上传的状态）
     */
    fun upLoadZip(
        zipPath: String,
        fileKey: String,
        qtoken: String,
        callBack: (info: String?, status: Boolean) -> Unit
    ) {
        // Unlike upLoadFile, a success reports null info rather than the key.
        uploadManager.put(
            zipPath,
            fileKey,
            qtoken,
            { _, info, _ ->
                callBack(
                    if (info.isOK) null else info.error,
                    info.isOK
                )
            },
            options
        )
    }

}
