/*
 * Builds per-user storage paths under the app's external files directory, and reads, writes and
 * lists files there. getFilePathByName joins getRootPath with a subdirectory and a file name, then
 * prepares parent directories through createFile. The last segment of getRootPath joins the
 * mutable rootDir with the user id. writeToFile does the same preparation before writing.
 * getDirAllFile relies on orderByDate, which sorts a directory listing with
 * ModifiedTimeComparator. Calling setRootDir changes every root path built after it.
 */
package app.util2

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Arrays
import java.util.Comparator

object FileUtils2 {

    private var rootDir = "obexx"

    /**
     * Only makes sure the parent directories exist; the file itself is created by the first write.
     * An empty path or an existing file is left alone.
     */
    fun createFile(filePath: String) {
        if (TextUtils.isEmpty(filePath)) return
        val file = File(filePath)
        if (file.exists()) return
        file.parentFile?.mkdirs()
    }

    fun getDirAllFile(dir: String): MutableList<File> {
        val filePath = mutableListOf<String>()
        val fileNames = ArrayMap<String, String>()
        val fileList: Array<File?>? = orderByDate(dir, false)
        if (fileList != null) {
            for (file in fileList) {
                if (file != null) {
                    if (file.isDirectory) {
                        filePath.add(file.absolutePath)
                    } else {
                        // For each file name, the first path seen is kept; directories never reach
                        // the returned list.
                        if (!fileNames.containsKey(file.name))
                            fileNames[file.name] = file.path
                    }
                }
            }
        }
        val arrays = mutableListOf<File>()
        for (item in fileNames) {
            arrays.add(File(item.value))
        }
        return arrays
    }

    fun getFileDir(context: Context, fileDir: String): String {
        return getRootPath(context.applicationContext) + File.separator + fileDir
    }

    fun getFilePathByName(context: Context, fileDir: String, fileName: String): String {
        val path = getFileDir(context, fileDir) + File.separator + fileName
        LogUtils.d("路径： $path")
        createFile(path)
        return path
    }

    fun getRootPath(context: Context): String {
        // With rootDir "obexx" and a user id of 42, this yields "<external files dir>/obexx_42".
        return "${context.applicationContext.getExternalFilesDir("")?.absolutePath}${File.separator}${rootDir}_${PrefsHelper.getUserId(context)}"
    }

    fun getRootPath2(context: Context): String {
        return "${context.applicationContext.getExternalFilesDir("")?.absolutePath}${File.separator}"
    }

    class ModifiedTimeComparator: Comparator<File?> {
        override fun compare(file1: File?, file2: File?): Int {
            // diff is file1 minus file2 in modification milliseconds, so older files sort first;
            // for times 2000 and 1000 the result is 1. A null on either side gives -1.
            val diff = file2?.lastModified()?.let { file1?.lastModified()?.minus(it) }
            return if (diff != null) {
                when {
                    diff > 0 -> 1
                    diff == 0L -> 0
                    else -> -1
                }
            } else -1
        }

        override fun equals(obj: Any?): Boolean {
            return true
        }
    }

    fun orderByDate(dirPath: String?, reverse: Boolean): Array<File?>? {
        val file = File(dirPath)
        val files = file.listFiles() ?: return null
        Arrays.sort(files, ModifiedTimeComparator()) // sort by modified-time
        return if (reverse) files.reversedArray() else files
    }

    @Throws(FileNotFoundException::class)
    fun read(file: File): String {
        val stringBuilder = StringBuilder()
        // readLines drops line terminators, so a file holding "a\nb" is returned as "ab".
        val lines = file.readLines()
        for (line in lines) {
            stringBuilder.append(line)
        }
        return stringBuilder.toString()
    }

    fun setRootDir(value: String) {
        rootDir = value
    }

    fun writeToFile(filePath: String, data: String) {
        try {
            createFile(filePath)
            val file = File(filePath)
            // FileOutputStream truncates an existing file, and any failure in this method is only
            // printed.
            val outputStream = FileOutputStream(file)
            val bytes: ByteArray = data.toByteArray()
            outputStream.use { it.write(bytes) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
