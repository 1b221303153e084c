/*
 * Declares a form-encoded variant of the user service. Its POST calls send their maps or the
 * single status value as form fields through @FormUrlEncoded, @FieldMap and @Field, and its GET
 * calls take only the @Url address. Each call to getUserApiServiceApi creates a new service proxy
 * from the shared retrofit.
 */
package app.user.api

import com.project.baselibrary.base.BaseModel
import com.project.globalinfolibrary.ScreenModel
import com.project.globalinfolibrary.UserInfoModel
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel
import network.RetrofitProvider
import org.json.JSONObject
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

object UserFormApiProvider{
    fun getUserApiServiceApi(): UserFormApi = RetrofitProvider.retrofit.create(UserFormApi::class.java)

    interface UserFormApi {
        // Retrofit throws at call time if a @FieldMap holds a null key or value, so callers of
        // modifyUserInfo must drop nulls first despite its nullable map type.
        @FormUrlEncoded
        @POST
        suspend fun logout(
            @Url url: String,
            @FieldMap map: Map<String, String>
        ): BaseModel<JSONObject>


        @GET
        suspend fun getUserInfo(@Url url: String): UserInfoModel?

        @FormUrlEncoded
        @POST
        suspend fun modifyUserInfo(
            @Url url: String,
            @FieldMap map: Map<String?, String?>
        ): BaseModel<String?>

        @GET
        suspend fun getFeedbackList(@Url url: String): FeedbackListModel?

        @FormUrlEncoded
        @POST
        suspend fun saveNewFeedback(@Url url: String, @FieldMap map: Map<String, String>): SaveFeedbackModel?

        @GET
        suspend fun getScreenStatus(@Url url: String):ScreenModel?

        @FormUrlEncoded
        @POST
        suspend fun postScreenStatus(@Url url: String,@Field("status") status:Int):ScreenModel?
    }
}
