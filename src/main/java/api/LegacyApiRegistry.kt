/*
 * Builds a new proxy on each call from the shared RetrofitProvider.retrofit; both calls are
 * suspend functions sent to a caller-given @Url.
 */
package api

import com.project.baselibrary.base.BaseModel
import com.project.globalinfolibrary.RobotDeviceModel
import network.RetrofitProvider
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The form-posting twin of app.robot.UserApi, for DevicePresenterOld.
 */
object LegacyApiRegistry {
    fun getUserApiServiceApi(): LegacyUserApiService =
        RetrofitProvider.retrofit.create(LegacyUserApiService::class.java)

    interface LegacyUserApiService {
        // FormUrlEncoded sends the map's entries as form fields of the request body.
        @FormUrlEncoded
        @POST
        suspend fun unBindRobot(@Url url: String, @FieldMap map: Map<String, String?>): BaseModel<String>?

        @GET
        suspend fun findBindRobot(@Url url: String): RobotDeviceModel?
    }
}
