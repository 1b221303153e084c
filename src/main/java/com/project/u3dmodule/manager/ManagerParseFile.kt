/*
 * Builds file paths under a per-user folder in the app's external files directory and reads and
 * writes JSON there with Gson. Paths are composed from getExternalBaseDir, then getFileDir, then
 * helpers such as getPModelFilePath and getFilePathByName, which create missing parent folders
 * before returning. The figure list lives in CMD/cfgModel.json and is read, changed and rewritten
 * as a whole. The robot model lives in CMD/robotModel.json. Read and write failures are caught and
 * printed, and reads then return null.
 */
package com.project.u3dmodule.manager

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import app.util2.PrefsHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.MachineModel
import java.io.File
import logging.Logger2

object ManagerParseFile {
    /**
     * Returns the object itself, so calls through instance and direct calls reach the same
     * singleton.
     */
    val instance: ManagerParseFile
        get() = this


    /**
     * One shared Gson with default settings serves every read and write here.
     */
    val gson: Gson =
        GsonBuilder()
            .create()


    /**
     * Directories are created before the caller gets the path back, so it can write there at once.
     */
    private fun createParentDirsAsync(filePath: String) {
        createParentDirs(filePath)
    }

    private fun createParentDirs(filePath: String) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        val file = File(filePath)
        // Nothing is created when the target already exists; the mkdirs result is ignored, so a
        // failure only shows up when the caller writes.
        if (file.exists()) {
            return
        }
        file.parentFile?.mkdirs()
    }

    suspend fun getBitmapFilePath(context: Context, fileName: String, url: String): String {
        return getPModelFilePath(context, fileName, url)
    }

    fun getSaveDicmPath(): String {
        // This folder is at the shared external storage root, not in the per-user app folder.
        val dicm: File = File(Environment.getExternalStorageDirectory(), "appObexx")
        // Names are millisecond timestamps, so two calls in the same millisecond get the same
        // path.
        val file = File(dicm, "${System.currentTimeMillis()}.png")
        createParentDirsAsync(file.absolutePath)
        return file.absolutePath
    }

    /**
     * 获取当前的用户性别
     */
    fun getCurrFgModelGender(context: Context?): Int {
        // Stays 2 when the context is null, when no list is stored, or when no entry has synced ==
        // 1.
        var gender = 2  // default
        context?.let {
            // Every entry is checked without stopping, so the last synced entry wins: [synced
            // gender 1, synced gender 0] gives 0.
            getFgModel(it)?.forEach {
                if (it.synced == 1) {
                    gender = it.gender.toInt()
                }
            }
        }
        return gender
    }

    fun getP2ABitmapFilePath(context: Context, fileName: String): String {
        return getPModelFilePath(context, fileName, "p2a.png")
    }

    fun getTempP2AFileDirPath(context: Context): String {
        // createParentDirs only makes the parent of p2a, and the next line makes p2a itself, so
        // the returned folder exists.
        val filePath = getFileDir(context, "p2a")
        createParentDirsAsync(filePath)
        File(filePath).mkdirs()
        return filePath
    }

    fun getTempP2AFilePath(context: Context): String {
        // Nothing is created here; the folder comes from getTempP2AFileDirPath.
        return "${getFileDir(context, "p2a")}${File.separator}p2a.png"
    }

    fun getShareFilePath(context: Context): String {
        val file = File(getFileDir(context, "share"), "share_${System.currentTimeMillis()}.png")
        createParentDirsAsync(file.absolutePath)
        return file.absolutePath
    }

    private fun getPModelFilePath(
        context: Context,
        fileName: String,
        url: String
    ): String {
        // For fileName "abc" and url "p2a.png" this gives <base>/pModel/abc/p2a.png.
        val filePath = "${getFileDir(context, "pModel/$fileName")}${File.separator}$url"
        createParentDirsAsync(filePath)
        return filePath
    }

    fun getFileJsonDir(context: Context, fileDir: String): String {
        return getFileDir(context, "pModel/$fileDir")
    }

    fun getDownZipPath(context: Context, infoUrl: String): String {
        // The name is stripped at its first dot, so ".../v1.2.zip" is saved as downZip/v1 with no
        // extension.
        val fileName = getFileNameByUrl(infoUrl)
        val filePath = "${getFileDir(context, "downZip")}${File.separator}$fileName"
        createParentDirsAsync(filePath)
        return filePath
    }

    fun deleteShareImg(context: Context) {
        File(getFileDir(context, "share")).deleteRecursively()
    }

    fun deleteFile(context: Context, fileName: String) {
        // Removes the whole pModel/<fileName> folder, with the JSON and images that
        // getPModelFilePath placed there.
        File(getFileJsonDir(context, fileName)).deleteRecursively()
    }

    fun deleteFileZip(filePath: String) {
        File(filePath).deleteRecursively()
    }

    fun getFileZip(context: Context, fileDir: String): String {
        val filePath = "${getFileDir(context, "zip")}${File.separator}$fileDir.zip"
        createParentDirsAsync(filePath)
        return filePath
    }

    /**
     * The suffix comes from PrefsHelper.getUserId, so each user gets separate files, and a
     * different user id moves every path built here.
     */
    private fun getExternalBaseDir(context: Context): String =
        "${context.applicationContext.getExternalFilesDir("")?.absolutePath}${File.separator}obexx_${PrefsHelper.getUserId(context)}"

    // 取URL最后一段作为文件名，isExt为false时去掉扩展名
    fun getFileNameByUrl(infoUrl: String, isExt: Boolean = false): String {
        // lastIndexOf gives -1 when there is no slash, so +1 gives 0 and the whole string is kept.
        val name = infoUrl.substring(infoUrl.lastIndexOf("/") + 1)
        // substringBefore cuts at the first dot: "a.b.png" gives "a" unless isExt is true.
        return if (isExt) name else name.substringBefore(".")
    }

    fun getFileDir(context: Context, fileDir: String): String {
        // fileDir may contain slashes, as in "pModel/abc", to make nested paths.
        return "${getExternalBaseDir(context.applicationContext)}${File.separator}$fileDir"
    }

    fun saveJsonModel(context: Context, jsonData: String, fileName: String) {
        // This is the same pModel/<fileName>/<fileName>.json path that getMachineModel reads.
        val filePath = getPModelFilePath(context, fileName, "$fileName.json")
        Logger2.e("msg", "filePath  : $filePath")
        try {
            // writeText replaces any earlier content of the file.
            File(filePath).writeText(jsonData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getMachineModel(fileName: String, context: Context): MachineModel? {
        val filePath = getPModelFilePath(context, fileName, "$fileName.json")
        // A missing file gives null without an exception, and a parse failure also ends in null.
        if (File(filePath).exists()) {
            try {
                val gentler = File(filePath).readText()
                val bean: MachineModel =
                    gson.fromJson(gentler, object : TypeToken<MachineModel>() {}.type)
                return bean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun saveFgModel(
        context: Context,
        customFgModel: CustomFigureModel,
    ) {
        val targetFilePath =
            getFilePathByName(
                context, "CMD",
                "cfgModel.json"
            )
        // An entry with the same id is replaced in its place, keeping list order; with no match
        // the model is appended at the end.
        val newData = ArrayList<CustomFigureModel>()
        var need2add = true
        // When the stored list is missing or can't be parsed, this loop is skipped and the file is
        // rewritten with only the new model.
        getFgModel(context)?.forEach {
            if (it.id == customFgModel.id) {
                need2add = false
                newData.add(customFgModel)
            } else {
                newData.add(it)
            }
        }
        if (need2add) {
            newData.add(customFgModel)
        }
        try {
            val gentler = gson.toJson(newData)
            File(targetFilePath).writeText(gentler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveFgModelByList(context: Context, newData: List<CustomFigureModel>?) {
        try {
            val targetFilePath =
                getFilePathByName(
                    context, "CMD",
                    "cfgModel.json"
                )
            // A null list is stored as an empty JSON array, so getFgModel later yields an empty
            // list rather than null.
            val gentler = if (newData == null) "[]" else gson.toJson(newData)
            File(targetFilePath).writeText(gentler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getFgModel(context: Context): List<CustomFigureModel>? {
        val targetFilePath =
            getFilePathByName(
                context, "CMD",
                "cfgModel.json"
            )
        File(targetFilePath).apply {
            if (this.exists()) {
                val str = this.readText()
                // An empty file counts as no data.
                if (TextUtils.isEmpty(str)) {
                    return null
                }
                return try {
                    gson.fromJson<List<CustomFigureModel>>(
                        str,
                        object : TypeToken<List<CustomFigureModel>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }

    fun getFilePathByName(
        context: Context,
        fileDir: String,
        fileName: String
    ): String {
        val filePath =
            "${getFileDir(context, fileDir)}${File.separator}$fileName"
        createParentDirsAsync(filePath)
        return filePath
    }

    fun getFileVideoPath(context: Context): String {
        // The folder is not created here and context is not used; callers must make the folder
        // before writing.
        var mFileVideo = File(Environment.getExternalStorageDirectory(), "appObexx")
        val videoDir = File(mFileVideo, "videoDir")
        Logger2.e("getFileVideoPath ...  "+videoDir.absolutePath+"  "  )
        return videoDir.absolutePath
    }

    //存储机器人端使用的Model
    fun saveRobotDeviceModel(context: Context, model: CustomFigureModel) {
        val targetFilePath =
            getFilePathByName(
                context, "CMD",
                "robotModel.json"
            )
        // Stores a single object, not a list, and each save replaces the previous one.
        File(targetFilePath).apply {
            try {
                val gentler: String = gson.toJson(model)
                writeText(gentler)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //读取机器人端使用的Model
    fun getRobotDeviceModel(context: Context): CustomFigureModel? {
        val targetFilePath =
            getFilePathByName(
                context, "CMD",
                "robotModel.json"
            )
        File(targetFilePath).apply {
            if (this.exists()) {
                // Reads the single object written by saveRobotDeviceModel; an empty file or a
                // parse error gives null.
                val str = this.readText()
                if (TextUtils.isEmpty(str)) {
                    return null
                }
                return try {
                    gson.fromJson(
                        str,
                        object : TypeToken<CustomFigureModel>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }

}
