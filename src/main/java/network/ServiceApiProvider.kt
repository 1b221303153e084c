/*
 * Hands out Retrofit proxies for the home screen and device password calls, all built on the
 * client RetrofitProvider holds. Each method takes its full URL as a parameter through @Url, so
 * the client's base URL only matters for relative paths.
 */
package network

import com.project.baselibrary.base.BaseModel
import com.project.globalinfolibrary.RobotDeviceModel
import com.project.home.model.CarouselModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The home screen's calls (HomePresenter) and the device password calls (AuthCodePresenter).
 */
object ServiceApiProvider {
    /**
     * Returns the object itself, so callers written against an instance reach the same proxies.
     */
    val instance: ServiceApiProvider
        get() = this

    /**
     * A getter, so each read creates a new proxy from the Retrofit that RetrofitProvider holds at
     * that moment.
     */
    val homeServiceApi: HomeService
        get() = RetrofitProvider.retrofit.create(HomeService::class.java)

    fun getAuthCodeServiceApi(): AuthCodeApi = RetrofitProvider.retrofit.create(AuthCodeApi::class.java)

    interface HomeService {
        @GET
        suspend fun findBindRobot(@Url url: String): RobotDeviceModel?

        @GET
        suspend fun getCarouselList(@Url url: String): CarouselModel?
    }

    /**
     * Both calls post the map as the request body, encoded by whatever converter the shared client
     * was built with.
     */
    interface AuthCodeApi {
        @POST
        suspend fun authCode(@Url url: String, @Body map: Map<String, String>): BaseModel<Any>

        @POST
        suspend fun unbindByCode(@Url url: String, @Body map: Map<String, String>): BaseModel<Any>
    }
}
