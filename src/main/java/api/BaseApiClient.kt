/*
 * Builds the Retrofit instance that API service interfaces are created from, on an OkHttp client
 * with logging, fixed 30-second timeouts and a header interceptor. createRetrofit reads baseUrl()
 * from the subclass, normalizes it and sets formEncoded, which the interceptor later reads on
 * every request. The interceptor adds a token read from the "obex" preferences at request time,
 * along with app id, device, version, user-agent and locale headers. The init block runs after the
 * property initializers above it, so those header values already exist when the client is built.
 */
package api

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import network.OkHttpConfig

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseApiClient {
    var retrofit: Retrofit
        private set
    private var formEncoded = false
    abstract fun appId(): String
    abstract fun baseUrl(): String
    abstract fun rLog(message: String)
    /**
     * Services created here stay bound to the Retrofit that was current at the time of the call,
     * even after switchBaseUrl replaces it.
     */
    fun <T> create(api: Class<T>?): T {
        if (api == null) {
            throw RuntimeException("Api service_agent is null!")
        }
        return retrofit.create(api)
    }

    private val userAgent: String = buildUserAgent()
    private val deviceModel: String = DeviceUtils.getModel()
    private val sdkVersion: String = DeviceUtils.getSDKVersionName()
    private val appVersionCode: String = AppUtils.getAppVersionCode().toString()
    private val appVersionName: String = AppUtils.getAppVersionName()
    private fun createHttpClient(): OkHttpClient {
        // At BODY level, full request and response bodies go to rLog.
        val logger = HttpLoggingInterceptor { message -> this.rLog(message) }
        logger.setLevel(level = HttpLoggingInterceptor.Level.BODY)
        val builder = OkHttpClient.Builder().apply {
            addInterceptor(OkHttpConfig.redirect)
            addInterceptor(logger)
            val timeout = 30L
            val unit = TimeUnit.SECONDS
            connectTimeout(timeout, unit)
            writeTimeout(timeout, unit)
            readTimeout(timeout, unit)
        }

        val obexxSp = SPUtils.getInstance("obex")
        try {
            builder.addInterceptor { chain -> addHeaders(obexxSp, chain) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder.build()
    }

    /**
     * Builds a new client and Retrofit from the current baseUrl(), and recomputes formEncoded.
     */
    fun switchBaseUrl() {
        retrofit = createRetrofit()
    }

    @Throws(IOException::class)
    private fun addHeaders(sp: SPUtils, chain: Interceptor.Chain): Response {
        // The token is read on each request, so a stored token change applies without rebuilding
        // the client.
        val token = sp.getString("token", "")
        val contentType: String
        val original = chain.request()
        val builder = original.newBuilder()

        // formEncoded chooses both the token header name and the Content-Type.
        if (formEncoded) {
            builder.header("obexx-access-token", token)
            contentType = "application/x-www-form-urlencoded"
        } else {
            builder.header("token", token)
            contentType = "application/json"
        }

        // header() replaces any Content-Type the request already carried.
        builder.header("Content-Type", contentType)
        LogUtils.d("appid: " + appId())
        builder.header("appid", appId())
        builder.header("model", deviceModel)
        builder.header("sv", sdkVersion)
        builder.header("vc", appVersionCode)
        builder.header("vn", appVersionName)
        builder.header("user-agent", userAgent)

        val currentLocale = LanguageUtils.getAppliedLanguage()
        if (currentLocale != null) {
            builder.header("locale", currentLocale.toString())
        }
        // Keeps the original method and body on the rebuilt request.
        builder.method(original.method, original.body)
        return chain.proceed(builder.build())
    }

    // Escapes characters outside printable ASCII so the value is usable as a header.
    private fun buildUserAgent(): String {
        var userAgent = System.getProperty("http.agent")
        val length = userAgent.length
        val sb = StringBuffer()
        for (i in 0 until length) {
            val c = userAgent[i]
            if (c.code > 0x1f && c.code < 0x7f) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        userAgent = sb.toString()
        return userAgent
    }

    private fun createRetrofit(): Retrofit {
        var base = baseUrl()
        base = if (base.endsWith("/")) base else "$base/"
        formEncoded = base.contains("api.service.example")
        return Retrofit.Builder()
            .client(createHttpClient())
            .baseUrl(base)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Calls the abstract baseUrl() during construction, so overrides must not depend on subclass
     * fields.
     */
    init {
        retrofit = createRetrofit()
    }

    companion object
}
