/*
 * Offers the same three calls as the form-field variant, but delete and save send their map as the
 * request body. The shared instance comes from a lazy companion.
 */
package issue.service

import com.project.issuemodule.model.QaDeleteModel
import com.project.issuemodule.model.QaListModel
import network.RetrofitProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The custom Q&A calls of IssuePresenter, with JSON bodies. Each read of issueServiceApi creates a
 * new proxy.
 */
class IssueServiceProvider {
    val issueServiceApi: QaJsonService
        get() = RetrofitProvider.retrofit.create(QaJsonService::class.java)

    /**
     * Each call receives its full URL from the caller. The nullable return types let an empty body
     * come back as null.
     */
    interface QaJsonService {
        @GET
        suspend fun getQaList(@Url url: String): QaListModel?

        @POST
        suspend fun delQaById(@Url url: String, @Body map: Map<String, String>): QaDeleteModel?

        @POST
        suspend fun saveQa(@Url url: String, @Body map: Map<String, String>): QaDeleteModel?
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads still build only one
         * instance.
         */
        val instance by lazy { IssueServiceProvider() }
    }
}
