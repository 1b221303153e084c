/*
 * Copies the asset image `<assetImgName>.png` into the directory that ManagerParseFile resolves
 * for the target name, saving it as `<targetImgName>.png`. Any exception is printed and swallowed,
 * so callers get no error signal.
 */
package app.figure

import android.content.Context
import com.project.ankolibrary.ak.writeTo
import com.blankj.utilcode.util.FileUtils
import com.project.u3dmodule.manager.ManagerParseFile
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

object FigurePicCopier {

    fun copyFigurePic(context: Context, assetImgName: String, targetImgName: String) {
        try {
            // The input stream is null only when the assets manager is null, and then the output
            // file is still created but nothing is written to it.
            val open: InputStream? = context.assets?.open(assetImgName + ".png")
            val dir: String = ManagerParseFile.getFileJsonDir(context, targetImgName)
            if (FileUtils.createOrExistsDir(dir)) {
                val os: OutputStream = FileOutputStream("$dir/$targetImgName.png")
                open?.writeTo(os)
            }
        } catch (e: Exception) {
            // A missing asset throws before the output stream opens, so no target file is created.
            e.printStackTrace()
        }
    }
}
