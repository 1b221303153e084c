package network

import api.BaseApiClient
import app.endpoints.ApiEndpoints
import com.blankj.utilcode.util.LogUtils

/**
 * The app's Retrofit client: ApiEndpoints.initApi sets its base URL and app id, and every API holder
 * creates its service from [retrofit].
 */
object RetrofitProvider : BaseApiClient() {
    /**
     * BaseApiClient's init builds the first Retrofit before these fields are assigned, so until
     * initApi sets them the endpoint table answers (from the stored server key).
     */
    var baseUrl: String? = null
    private var appId: String? = null

    fun setAppId(appId: String) {
        this.appId = appId
    }

    override fun baseUrl(): String = baseUrl ?: ApiEndpoints.baseUrl()

    override fun appId(): String = appId ?: ApiEndpoints.appId()

    override fun rLog(message: String) {
        LogUtils.d(message)
    }
}
