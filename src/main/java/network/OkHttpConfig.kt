package network

import com.qiniu.android.collect.Config
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The app's HTTP set-up. The system property [SERVER] (e.g. "http://127.0.0.1:8080"), when set, sends the
 * requests of the app's clients to that server, path and query kept, in place of the hosts the code names:
 * the start and the tests point the app at the server stand-in on loopback with it. Unset, nothing changes.
 */
object OkHttpConfig {
    const val SERVER = "obex.server"

    @JvmStatic
    fun server(): HttpUrl? = System.getProperty(SERVER)?.toHttpUrlOrNull()

    /** [url] on the server of the setting, or [url] itself when the setting is unset. */
    @JvmStatic
    fun local(url: String): String {
        val server = server() ?: return url
        val httpUrl = url.toHttpUrlOrNull() ?: return url
        return httpUrl.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }

    @JvmField
    val redirect = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(local(request.url.toString())).build())
    }

    private val client by lazy { OkHttpClient.Builder().addInterceptor(redirect).build() }

    /** The client Glide loads images with. */
    @JvmStatic
    fun configOkHttpClient(): OkHttpClient = client

    /** Qiniu's upload settings: with the setting, its uploads and zone query go to that server over http. */
    @JvmStatic
    fun uploadConfiguration(): Configuration {
        val builder = Configuration.Builder()
        server()?.let {
            val host = "${it.host}:${it.port}"
            Config.preQueryHost = host
            builder.zone(FixedZone(arrayOf(host))).useHttps(false)
        }
        return builder.build()
    }
}
