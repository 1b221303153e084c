package app.util2

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object AssetReader {

	fun getStringFromAssets(context: Context, fileName: String): String {
		// 获取 AssetManager
		val assetManager = context.applicationContext.assets

		// 打开文件并读取内容
		val inputStream = assetManager.open(fileName)
		val reader = BufferedReader(InputStreamReader(inputStream))
		// Decodes with the default charset and holds the whole file in memory.
		return reader.readText()
	}
}
