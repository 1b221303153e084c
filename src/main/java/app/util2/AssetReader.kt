package app.util2

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset

object AssetReader {

	fun getStringFromAssets(context: Context, fileName: String): String {
		// 获取 AssetManager
		val assetManager = context.applicationContext.assets

		// 打开文件并读取内容
		val inputStream = assetManager.open(fileName)
		val reader = BufferedReader(InputStreamReader(inputStream))
		// Decodes with the default charset and holds the whole file in memory.
		return reader.use { it.readText() }
	}

	/** The text of the asset [fileName] in [charset] (also read as assets.AssetHelper). */
	fun readAssetFile(context: Context?, fileName: String, charset: String): String =
		context!!.assets.open(fileName).reader(Charset.forName(charset)).use { it.readText() }

	/** Copies the asset folder [assetDir], with its folders, into [targetDir]; false when it can't. */
	fun copyAssetFolder(context: Context?, assetDir: String, targetDir: String): Boolean = try {
		val assets = context!!.assets
		File(targetDir).mkdirs()
		assets.list(assetDir).orEmpty().all { name ->
			if (assets.list("$assetDir/$name").isNullOrEmpty()) {
				assets.open("$assetDir/$name").use { input -> File(targetDir, name).outputStream().use { input.copyTo(it) } }
				true
			} else copyAssetFolder(context, "$assetDir/$name", "$targetDir/$name")
		}
	} catch (e: IOException) {
		false
	}
}
