package com.project.ankolibrary.ak

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Copies everything under [srcDir] into the folder [destPath], replacing files of the same name. */
fun copyAll(srcDir: File, destPath: String) {
    srcDir.copyRecursively(File(destPath), overwrite = true)
}

/** Copies this stream into [out], then closes both. */
fun InputStream.writeTo(out: OutputStream) {
    use { input -> out.use { input.copyTo(it) } }
}

fun File.zipOutputStream() = ZipOutputStream(FileOutputStream(this))

@JvmName("zipOutputStreamOf")
fun zipOutputStream(file: File) = file.zipOutputStream()

/** Writes every file under the folder [dirPath] into this zip, named by its path inside the folder, then closes it. */
fun ZipOutputStream.zipFrom(dirPath: String) {
    val dir = File(dirPath)
    use { zip ->
        dir.walkTopDown().filter { it.isFile }.forEach { file ->
            zip.putNextEntry(ZipEntry(file.relativeTo(dir).invariantSeparatorsPath))
            file.inputStream().use { it.copyTo(zip) }
            zip.closeEntry()
        }
    }
}

@JvmName("zipFromOf")
fun zipFrom(zip: ZipOutputStream, dirPath: String) = zip.zipFrom(dirPath)
