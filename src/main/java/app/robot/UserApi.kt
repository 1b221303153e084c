/*
 * Builds a Retrofit service for robot binding calls, where each call supplies its full endpoint
 * through @Url instead of a fixed path.
 */
package app.robot

import com.project.baselibrary.base.BaseModel
import com.project.baselibrary.base.IBaseServerApi
import com.project.globalinfolibrary.RobotDeviceModel
import network.RetrofitProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

object UserApi {
    fun getUserApiServiceApi(): UserApiService {
        return RetrofitProvider.retrofit.create(UserApiService::class.java)
    }

    /**
     * Unbinding posts the map as the request body, and the bind lookup may return null.
     */
    interface UserApiService : IBaseServerApi {
        @POST
        suspend fun unBindRobot(@Url url: String, @Body map: Map<String, String?>): BaseModel<String>

        @GET
        suspend fun findBindRobot(@Url url: String): RobotDeviceModel?
    }
}
