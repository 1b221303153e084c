/*
 * Declares a Retrofit service for remind operations sent as form-encoded POSTs or query-string
 * GETs, each to a URL supplied per call. getRemindApiService creates a new proxy from the shared
 * Retrofit instance on every call.
 */
package app.remind

import com.project.baselibrary.base.BaseModel
import com.project.remindmodule.model.RemindListModel
import network.RetrofitProvider
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

object FormRemindApi {

    fun getRemindApiService(): FormRemindService = RetrofitProvider.retrofit.create(FormRemindService::class.java)

    interface FormRemindService {


        // Each map entry becomes one form field, and Retrofit requires @FormUrlEncoded whenever
        // @FieldMap is used.
        @FormUrlEncoded
        @POST
        suspend fun addRemind(@Url url: String, @FieldMap map: Map<String, String>): BaseModel<Any>

        @FormUrlEncoded
        @POST
        suspend fun updateRemind(@Url url: String, @FieldMap map: Map<String, String>): BaseModel<Any>

        // pageNum is appended as a query parameter, and the nullable result type lets a missing
        // body come back as null.
        @GET
        suspend fun getRemindList(@Url url: String, @Query("pageNum") pageNum: Int): RemindListModel?

        @FormUrlEncoded
        @POST
        suspend fun delRemind(@Url url: String, @Field("remindIds") remindIds: String): BaseModel<Any>
    }
}
