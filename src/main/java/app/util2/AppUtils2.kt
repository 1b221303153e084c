/*
 * Checks whether certain other apps are present on the device and reads this app's display name.
 * Three of the checks scan the whole installed-package list for fixed package names and return on
 * the first match. The remaining check asks the package manager whether any activity handles a
 * view intent for a URI scheme. getAppName looks up the label resource through the package info
 * and falls back to a fixed string on any exception.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri

object AppUtils2 {

	/**
	 * 判断微信是否安装
	 */
	fun checkWechatInstalled(context: Context): Boolean {
		val packageInfo: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
		for (i in packageInfo.indices) {
			val pn = packageInfo[i].packageName
			if (pn == "com.tencent.mm") {
				return true
			}
		}
		return false
	}

	/**
	 * 判断QQ是否可用
	 */
	fun checkQQInstalled(context: Context): Boolean {
		val pm = context.packageManager
		val pinfo: List<PackageInfo> = pm.getInstalledPackages(0)
		for (i in pinfo.indices) {
			val pn = pinfo[i].packageName
			// Either of two package names counts as a match, and case is ignored here, unlike the
			// exact comparisons in the other two scans.
			if (pn.equals("com.tencent.qqlite", ignoreCase = true) || pn.equals(
					"com.tencent.mobileqq",
					ignoreCase = true,
				)
			) {
				return true
			}
		}
		return false
	}

	/**
	 * 判断sina是否可用
	 */
	fun checkSinaInstalled(context: Context): Boolean {
		val pInfo: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
		for (i in pInfo.indices) {
			val pn = pInfo[i].packageName
			if ("com.sina.weibo" == pn) {
				return true
			}
		}
		return false
	}

	fun checkAliPayInstalled(context: Context): Boolean {
		val uri = Uri.parse("alipays://platformapi/startApp")
		val intent = Intent(Intent.ACTION_VIEW, uri)
		// A null result means no installed activity handles the scheme, so no package-list scan is
		// needed.
		val componentName = intent.resolveActivity(context.packageManager)
		return componentName != null
	}

	fun getAppName(applicationContext: Context): String {
		try {
			val packageManager = applicationContext.packageManager
			val packageInfo = packageManager.getPackageInfo(
				applicationContext.packageName,
				0,
			)

			// The !! throws when applicationInfo is null, and that exception is caught below.
			val labelRes = packageInfo.applicationInfo!!.labelRes
			return applicationContext.resources.getString(labelRes)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// Returned after any caught exception.
		return "Obexx"
	}
}
