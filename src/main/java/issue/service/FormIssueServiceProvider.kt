/*
 * Retrofit interface whose three suspend calls take their URL as an argument through @Url. The
 * proxy comes from RetrofitProvider's shared Retrofit instance.
 */
package issue.service

import com.project.issuemodule.model.QaDeleteModel
import com.project.issuemodule.model.QaListModel
import network.RetrofitProvider
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The custom Q&A calls of IssuePresenterOld, posted as form fields.
 */
object FormIssueServiceProvider {
    /**
     * This is a getter, not a stored value, so every read asks Retrofit to create a new proxy.
     */
    val issueServiceApi: QaFormService
        get() = RetrofitProvider.retrofit.create(QaFormService::class.java)

    /**
     * Delete posts a single form field, "id". Save posts each map entry as its own form field.
     */
    interface QaFormService {
        @GET
        suspend fun getQaList(@Url url: String): QaListModel?

        @FormUrlEncoded
        @POST
        suspend fun delQaById(@Url url: String, @Field("id") id: String): QaDeleteModel?

        @FormUrlEncoded
        @POST
        suspend fun saveQa(@Url url: String, @FieldMap map: Map<String, String>): QaDeleteModel?
    }
}
