/*
 * Declares the Retrofit endpoints for user account, dialect, feedback and screen-status calls as
 * suspend functions. Each call takes its address through @Url rather than from a fixed path in an
 * annotation. POST calls send their maps as the request body, and the shared retrofit's converter
 * serializes them. Callers reach the service through userApiServiceApi or getUserApiServiceApi.
 */
package app.user.api

import com.project.baselibrary.base.BaseModel
import com.project.globalinfolibrary.ScreenModel
import com.project.globalinfolibrary.UserInfoModel
import com.project.globalinfolibrary.VersionModel
import com.project.mine.model.DialectModel
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel
import network.RetrofitProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

object UserApiProvider {

    /**
     * The getter is computed, so every read calls create again and returns a new proxy. The
     * JvmName keeps its Java getter from clashing with the getUserApiServiceApi function below.
     */
    @get:JvmName("userApiServiceApi")
    val userApiServiceApi: UserApi
        get() = RetrofitProvider.retrofit.create(UserApi::class.java)

    fun getUserApiServiceApi() = userApiServiceApi

    interface UserApi {
        @POST
        suspend fun logout(
            @Url url: String,
            @Body map: Map<String?, String?>
        ): BaseModel<String>


        @GET
        suspend fun getUserInfo(@Url url: String): UserInfoModel?

        @POST
        suspend fun modifyUserInfo(
            @Url url: String,
            @Body map: Map<String?, String?>
        ): BaseModel<String?>

        @GET
        suspend fun getDialectList(@Url url: String): DialectModel?

        @POST
        suspend fun setDialect(
            @Url url: String,
            @Body map: Map<String?, String?>
        ): BaseModel<String?>

        @GET
        suspend fun getFeedbackList(@Url url: String): FeedbackListModel?

        @POST
        suspend fun saveNewFeedback(
            @Url url: String,
            @Body map: Map<String, String>
        ): SaveFeedbackModel?

        @POST
        suspend fun signOut(
            @Url url: String,
            @Body map: Map<String, String>
        ): VersionModel?

        @GET
        suspend fun getScreenStatus(@Url url: String):ScreenModel?

        @GET
        suspend fun postScreenStatus(@Url url: String,@Query("status") status:Int):ScreenModel?
    }
}
