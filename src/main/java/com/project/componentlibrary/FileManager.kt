/*
 * Builds per-user storage paths under the app's external files directory: a root folder made of
 * rootDir, "_" and the user id from PrefsHelper, with a "wav" subfolder for recordings.
 * getFilePath names a new file after the current clock value and creates its parent folders, while
 * the URL lookup reduces a path to its last segment and checks whether that name exists in the wav
 * folder. wavPath, getWavPath and the URL lookup use the context stored by initContext, so
 * initContext must run first; before it, getWavPath throws and the lookup returns null. A shared
 * instance comes lazily from FileManagerHolder.manager.
 */
package com.project.componentlibrary

import android.content.Context
import app.util2.PrefsHelper
import java.io.File

/**
 * @desc 文件路径管理
 */
open class FileManager {

    companion object FileManagerHolder {
        private val managerLazy = lazy { FileManager() }
        val manager: FileManager
            get() = managerLazy.value
    }

    private val rootDir = "obexx"
    /**
     * Holds the application context rather than the passed one, so the long-lived instance does
     * not keep an Activity alive.
     */
    protected var context: Context? = null

    /**
     * 生成Wav文件本地路径
     */
    fun getFilePath(context: Context): String {
        // A clock value of 1234 gives "<root>/wav/1234.wav".
        val file = File(getRootPath(context) + File.separator + "wav", System.currentTimeMillis().toString() + ".wav")
        // Only the parent folders are created here; the file itself appears when the recorder
        // opens a stream on it.
        createFile(file)
        return file.absolutePath
    }

    fun initContext(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * 录音根目录
     */
    fun getRootPath(context: Context): String {
        // For user id 42 this gives "<external files dir>/<rootDir>_42", so each user gets a
        // separate tree.
        return StringBuilder().append(context.getExternalFilesDir("")?.absolutePath).append(File.separator)
                .append(rootDir)
                .append("_").append(PrefsHelper.getUserId(context))
                .toString()
    }

    /**
     * Wav文件目录，需先调用 initContext
     */
    @get:JvmName("wavPathValue")
    val wavPath get() = getWavPath()

    fun getWavPath(): String {
        return getRootPath(context!!) + File.separator + "wav"
    }

    /**
     * 获取本地路径
     */
    fun getFileLocalPathByURL(url: String?): String? {
        var filePath: String? = null
        val name = getFileNameByPath(url)
        if (name != null) {
            filePath = findWavFilePath(name)
        }
        return filePath
    }

    /**
     * wav目录下的文件路径，文件不存在时返回 null
     * @param fileName 文件名
     */
    private fun findWavFilePath(fileName: String): String? {
        var file: File? = null
        if (context != null) {
            file = File(getRootPath(context!!) + File.separator + "wav", fileName)
        }
        if (file != null && file.exists()) {
            return file.absolutePath
        }
        return null
    }

    /**
     * 从路径中获取文件名
     * @param path 路径
     * @param isCoded 是否保留扩展名
     */
    fun getFileNameByPath(path: String?, isCoded: Boolean = true): String? {
        // If there is no "/", lastIndexOf returns -1 and the whole string is kept; "a/b/c.wav"
        // gives "c.wav", and null stays null.
        val fileName = path?.substring(path.lastIndexOf("/") + 1)
        return if (isCoded) {
            fileName
        } else {
            // This cuts at the last dot, so "x.y.wav" gives "x.y".
            fileName?.substringBeforeLast(".")
        }
    }

    /**
     * 路径是否相同
     * @param path0 路径
     * @param path1 第二个路径
     * @return 是否相同
     */
    fun sameFileName(path0: String?, path1: String?): Boolean {
        if (path0 == path1) {
            return true
        }
        // Only last segments are compared, so "x/a.wav" and "y/a.wav" count as the same, and a
        // null and a non-null path do not.
        return getFileNameByPath(path0) == getFileNameByPath(path1)
    }

    fun createFile(file: File) {
        // An existing file is left alone and its folders are not touched.
        if (file.exists()) {
            return
        }
        val parentFile = file.parentFile
        parentFile?.mkdirs()
    }

}
