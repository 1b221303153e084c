/*
 * Turns chat answers into Word documents and handles those files afterwards. It joins streamed
 * answer chunks into one string, then makes a .docx either by posting the text to a server
 * endpoint or by writing it locally with Apache POI. It also reads, opens, copies and deletes
 * those files. Paths come from the filePath overloads under the "word" folder, and convert2Word
 * skips the request when a file already exists at the path, so the path works as a cache key. The
 * methods share no state, and the suspend ones run on the IO dispatcher.
 */
package com.project.chatmodule.manager

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.endpoints.ApiEndpoints
import logging.Logger2
import app.util2.FileUtils2
import com.project.chatmodule.model.ChatModel
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import network.OkHttpConfig
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.json.JSONObject

/**
 * @Description 文档管理类
 */
object DocumentManager {

    /**
     * 获取word文件路径
     */
    fun filePath(context: Context, fileName: String): String {
        // A name containing ".docx" anywhere is kept as is; otherwise the extension is added, e.g.
        // "report" becomes ".../word/report.docx".
        var path = FileUtils2.getFileDir(context, "word") + "/$fileName"
        if (!path.contains(".docx")) {
            path += ".docx"
        }
        return path
    }

    /**
     * 获取word文件路径
     */
    fun filePath(context: Context, uniqueId: String, fileName: String): String {
        // Here the extension is added unconditionally and the id prefixes the name, e.g. uniqueId
        // "7" and fileName "notes" give ".../word/7_notes.docx".
        return FileUtils2.getFileDir(
            context,
            "word"
        ) + "/${uniqueId}_$fileName.docx"
    }

    /**
     * 拼接答案
     */
    fun append(item: ChatModel.ChatsBean): String {
        val chats = item.chats
        // With no chunk list the single answer field is the result, an empty string if it is null,
        // and no end tag is ever added.
        if (chats == null) {
            return item.answer ?: ""
        } else {
            val sb: StringBuilder = StringBuilder()
            var ended = false
            if (chats.size > 1) {
                // Chunks are ordered by the numeric value of `ending`, and the list in `item` is
                // sorted in place. An empty or text end flag sorts last.
                chats.sortBy { it.ending?.toIntOrNull() ?: Int.MAX_VALUE };
            }
            // One finished chunk marks the whole result as ended, wherever it sits; a chunk whose
            // answer is "end" adds no text but can still set that flag.
            for (chatsBean in chats) {
                // 空的结束标记或结束标志表示回答已结束
                if (chatsBean.ending.isNullOrEmpty() || ChatManager.END_FLAG.contains(chatsBean.ending)) {
                    ended = true
                }
                if (chatsBean.answer == "end") {
                    continue
                }
                sb.append(chatsBean.answer)

            }
            if (ended) {
                // The end tag is appended once, after all chunk text; getTitle strips it again for
                // short contents.
                sb.append(ChatManager.END_TAG)
            }
            return sb.toString()
        }
    }


    /**
     * 保存到word
     * @param text 内容
     * @param templateName 模板名称
     * @param filePath word路径
     * @return word路径，服务端返回json时为null
     */
    suspend fun convert2Word(
        text: String,
        templateName: String,
        filePath: String
    ): String? = withContext(IO) {
        // An existing file short-circuits the method, so the server is only contacted for a path
        // that has no file yet.
        if (!File(filePath).exists()) {
            val obj = JSONObject()
            obj.put("content", text)
            obj.put("templateName", templateName)
            obj.put("wordFontSize", 14)
            obj.put("wordPageLeft", 500)
            obj.put("wordPageRight", 500)
            obj.put("wordPageTop", 100)
            obj.put("wordPageBottom", 300)
            // A new client is built on every call, with the redirect interceptor from
            // OkHttpConfig.
            val client = OkHttpClient.Builder().addInterceptor(OkHttpConfig.redirect).build()
            val requestBuilder = Request.Builder().url(ApiEndpoints.baseUrl() + ApiEndpoints.chatMsgWord())
            val requestBody: RequestBody =
                RequestBody.create("application/json".toMediaTypeOrNull(), obj.toString())
            val request = requestBuilder.post(requestBody).build()
            val call = client.newCall(request)
            // This is a blocking call, which runs here on the IO dispatcher; any network exception
            // propagates to the caller.
            val response = call.execute()
            // A non-2xx reply writes nothing and yields null.
            if (!response.isSuccessful) {
                response.close()
                return@withContext null
            }
            val body = response.body!!
            val contentType: MediaType? = body.contentType()
            // A JSON content type counts as a server reply without a document. A missing content
            // type becomes the string "null", so it takes the binary branch.
            if (contentType.toString().contains("json")) {
                response.close()
                return@withContext null
            } else {
                // The whole body is loaded into memory, then written to the file that createFile
                // prepared.
                val bytes: ByteArray? = body.bytes()
                FileUtils2.createFile(filePath)
                Files.write(File(filePath).toPath(), bytes)
            }
        }
        // Reached after a cache hit or a successful write.
        filePath
    }

    /**
     * 复制消息内容
     */
    fun copy(context: Context, content: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setText(content)
    }

    /**
     * 获取title
     */
    fun getTitle(content: String): String {
        // Shorter contents come back whole, minus the end tag. Longer ones are cut to six
        // characters with only newlines removed, e.g. "Hello\nworld" gives "Hello\n" and then
        // "Hello".
        if (content.length < 6) return content.replace(ChatManager.END_TAG, "")

        return content.substring(0, 6).replace("\n", "")
    }

    /**
     * 跳转打开文件
     */
    fun look(context: Context, uri: Uri) {
        // The MIME type set below lets any app that handles .docx open the file, and NEW_TASK
        // allows a non-Activity context to start it.
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(
            uri,
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        context.startActivity(intent)
    }


    /**
     * 读取word文件内容
     */
    fun read(filePath: String): String {
        val input = FileInputStream(filePath)
        val document = XWPFDocument(input)
        val sb = StringBuilder()
        // Only paragraph text is collected, one line per paragraph, each followed by a newline.
        document.paragraphs?.forEach { paragraph ->
            sb.append(paragraph.text)
            sb.append("\n")
        }
        return sb.toString()
    }

    /**
     * 读取txt文件内容
     */
    fun read2(file: File): String {
        try {
            val inStream = FileInputStream(file)
            val inputreader = InputStreamReader(inStream)
            val buffreader = BufferedReader(inputreader)
            var line: String?
            val sb = StringBuilder()
            // Every line gets a newline, so the result ends with one even when the file does not.
            while (buffreader.readLine().also { line = it } != null) {
                sb.append(line).append("\n")
            }
            buffreader.close()
            inputreader.close()
            inStream.close()
            return sb.toString()
        } catch (e: java.lang.Exception) {
            // Any exception is printed and swallowed, and the method returns an empty string.
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 删除word文件
     */
    fun remove(filePath: String): Boolean {
        val file = File(filePath)
        if (file.exists()) {
            // False means either the file was missing or the deletion failed.
            return file.delete()
        }
        return false
    }

    /**
     * 保存到word
     */
    suspend fun saveWord(content: String, filePath: String) = withContext(IO) {
        var doc: XWPFDocument? = null
        var stream: FileOutputStream? = null
        try {
            doc = XWPFDocument()
            // All content goes into a single run of one paragraph.
            val par = doc.createParagraph()
            val run = par.createRun()
            run.setText(content)
            Logger2.e("保存路径： $filePath")
            FileUtils2.createFile(filePath)
            val path = File(filePath)
            // createFile makes the folder; the document is written into it
            if (path.parentFile?.exists() == true) {
                stream = FileOutputStream(path)
                stream.use { out ->
                    doc.write(out)
                }
            }
        } catch (e: IOException) {
            // I/O failures are printed, not rethrown, so callers can't detect a failed save.
            e.printStackTrace()
        } finally {
            stream?.close()
            doc?.close()
        }
    }
}
