/*
 * Builds PowerPoint decks in two ways. One posts the text to a server endpoint and writes the
 * returned bytes to a file. The other passes the answer text to one of five page builders and adds
 * the pages to a PPTShow held in shared state. getPptTemplate must finish before convert2ppt for a
 * random server template name to be sent; otherwise the request carries no templateName. show
 * picks a builder from a counter that moves on each call, and save then writes the deck it built.
 */
package com.project.chatmodule.manager

import cc.pptshow.ppt.show.PPTShow
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.endpoints.ApiEndpoints
import app.ppt.page.FullPageBuilder
import app.ppt.page.SideBarPageBuilder
import app.ppt.page.SingleImageTemplate
import app.ppt.page.ThreeImageTemplate
import app.ppt.page.TitleSideTemplate
import app.util2.FileUtils2
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.project.chatmodule.R
import com.project.chatmodule.service.ChatServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.OkHttpConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File
import java.nio.file.Files

/**
 * @Description: ppt生成管理
 */
object PptManager {
    /**
     * Set by show and read by save and close; before any show it is null, so save only creates the
     * file and close does nothing.
     */
    private var pptShow: PPTShow? = null

    private var templateNames: ArrayList<String>? = null

    /**
     * Moves through 1, 2, 3, 4, 0 across show calls; 0 and any value above 4 both fall to the
     * SingleImageTemplate branch.
     */
    private var recordBgIndex = 0

    val bgList = listOf(
        R.mipmap.ppt_bg_1, R.mipmap.ppt_bg_2,
        R.mipmap.ppt_bg_3, R.mipmap.ppt_bg_4,
        R.mipmap.ppt_bg_5, R.mipmap.ppt_bg_5_2, R.mipmap.ppt_bg_5_3,
        R.mipmap.ppt_bg_6, R.mipmap.ppt_bg_7, R.mipmap.ppt_bg_8,
    )
    /**
     * Must stay aligned by index with bgList, because copyImg pairs each name with bgList[index];
     * both hold 10 entries.
     */
    val bgNameList = listOf("1", "2", "3", "4", "5", "5_2", "5_3", "6", "7", "8")

    fun filePath(context: Context, fileName: String): String {
        var filePath = "${FileUtils2.getFileDir(context, "ppt")}/$fileName"
        // The suffix is added only when ".pptx" appears nowhere in the name, so "a" becomes
        // "a.pptx" while "a.pptx.bak" stays unchanged.
        if (!filePath.contains(".pptx")) {
            filePath += ".pptx"
        }
        return filePath
    }

    fun filePath(context: Context, uniqueId: String, title: String): String {
        return "${FileUtils2.getFileDir(context, "ppt")}/${uniqueId}_${title}.pptx"
    }

    fun close() {
        pptShow?.close()
    }

    suspend fun convert2ppt(text: String, filePath: String): String? {
        return withContext(Dispatchers.IO) {
            // An existing file at this path is returned without a request, so different text sent
            // to the same path still gets the old deck.
            if (File(filePath).exists()) {
                filePath
            } else {
                //ppt生成
                val obj = JSONObject()
                obj.put("content", text)
                //模板
                val names = templateNames
                if (names != null && names.size > 0) {
                    // Picks a uniform index from 0 to size minus 1 on each call.
                    val index = (0..<names.size).random()
                    obj.put("templateName", names[index])
                }
                //字体大小
                obj.put("pptTitleFontSize", 78)
                obj.put("pptSubTitleFontSize", 28)
                obj.put("pptContentTitleFontSize", 36)
                obj.put("pptContentFontSize", 32)
                obj.put("pptEndTitleFontSize", 88)
                val client = OkHttpClient.Builder().addInterceptor(OkHttpConfig.redirect).build()
                val request = Request.Builder().url(ApiEndpoints.baseUrl() + ApiEndpoints.chatMsgPpt()).post(RequestBody.create("application/json".toMediaTypeOrNull(), obj.toString())).build()
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    response.close()
                    return@withContext null
                }
                val body = response.body!!
                // A JSON content type is taken as a non-deck reply, so null is returned without
                // reading the body.
                if ("${body.contentType()}".contains("json")) {
                    response.close()
                    return@withContext null
                }
                val bytes = body.bytes()
                FileUtils2.createFile(filePath)
                Files.write(File(filePath).toPath(), bytes)
                filePath
            }
        }
    }

    /**
     * Files that already exist are skipped, so changed bundled images do not reach disk until the
     * old copies are removed.
     */
    fun copyImg(context: Context) {
        bgNameList.forEachIndexed { index, name ->
            if (!File(imgPath(context, name)).exists()) {
                val bitmap = BitmapFactory.decodeResource(context.resources, bgList[index])
                val suc = ImageUtils.save(bitmap, imgPath(context, name), Bitmap.CompressFormat.WEBP)
                LogUtils.d("写入图片 $name ： ${if (suc) "成功" else "失败"}")
            }
        }
    }

    suspend fun getPptTemplate() {
        val resp = ChatServiceProvider.chatServiceApi.getPptTemplate(ApiEndpoints.chatMsgPptTemplate())
        LogUtils.d("ppt模板： ${resp.data}")
        if (resp.isSuccess && resp.data != null) {
            // The names are replaced only on a successful reply with data; a failed call keeps the
            // previous list.
            templateNames = (resp.data as ArrayList<String>)
        }
    }

    fun imgPath(context: Context, i: String): String {
        return "${FileUtils2.getFileDir(context, "pptBg")}ppt_bg_${i}.webp"
    }

    fun look(context: Context, uri: Uri) {
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val type = "application/vnd.ms-powerpoint"
        intent.setDataAndType(uri, type)
        context.startActivity(intent)
    }

    /**
     * Returns the result of delete, or false after logging when the file is absent.
     */
    fun remove(filePath: String): Boolean {
        val file = File(filePath)
        return if (file.exists()) {
            file.delete()
        } else {
            LogUtils.e("$filePath 不存在")
            false
        }
    }

    fun save(filePath: String) {
        FileUtils2.createFile(filePath)
        pptShow?.toFile(filePath)
    }

    fun show(context: Context, answer: String) {
        LogUtils.e("-----ppt-------: $answer")
        // Pre-increments and then wraps: after 4 the value becomes 5, and 5 % 5 gives 0, which
        // selects the default branch.
        if (++recordBgIndex > 4) {
            recordBgIndex = recordBgIndex % 5
        }
        // Forcing 5 here also shapes the next call, where the increment gives 6 and 6 % 5 gives 1,
        // the FullPageBuilder branch.
        if (!answer.contains("标题")) {
            //没有标题时使用默认模板
            recordBgIndex = 5
        }
        // A new deck replaces the previous one on every call, so only the latest answer is
        // available to save.
        pptShow = PPTShow.build()
        when (recordBgIndex) {
            1 -> {
                val pages = FullPageBuilder.instance.create(context, answer)
                pages.forEach {
                    pptShow?.add(it)
                }
            }

            2 -> {
                val pages = SideBarPageBuilder.instance.create(context, answer)
                pages.forEach {
                    pptShow?.add(it)
                }
            }

            3 -> {
                val pages = ThreeImageTemplate.instance.create(context, answer)
                pages.forEach {
                    pptShow?.add(it)
                }
            }

            4 -> {
                val pages = TitleSideTemplate.instance.create(context, answer)
                pages.forEach {
                    pptShow?.add(it)
                }
            }

            else -> {
                val pages = SingleImageTemplate.instance.create(context, answer)
                pages.forEach {
                    pptShow?.add(it)
                }
            }
        }
        // The deck is closed once its pages are added; save later calls toFile on this same
        // instance.
        pptShow?.close()
    }
}
