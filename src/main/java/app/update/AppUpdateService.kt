/*
 * Builds update-check clients from the shared Retrofit instance: getServiceApi returns an
 * AppUpdateApi whose suspend calls fetch app and device version models from a caller-given URL
 * plus query map.
 */
package app.update

import com.project.otalibrary.model.AppVersionModel
import com.project.otalibrary.model.DeviceVersionModel
import network.RetrofitProvider
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

object AppUpdateService {

    fun getServiceApi(): AppUpdateApi {
        return RetrofitProvider.retrofit.create(AppUpdateApi::class.java)
    }

    interface AppUpdateApi {
        //检查升级
        @GET
        suspend fun appUpdate(
            @Url url: String,
            @QueryMap mapParams: Map<String, String>
        ): AppVersionModel

        //检查升级
        @GET
        suspend fun otaUpdate(
            @Url url: String,
            @QueryMap mapParams: Map<String, String>
        ): DeviceVersionModel

        /**
         * Streaming leaves the body unbuffered, so the caller must read and close it after running
         * the returned Call.
         */
        @Streaming
        @GET
        fun downloadApp(@Url fileUrl: String): Call<ResponseBody>

    }
}
