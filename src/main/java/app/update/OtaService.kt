/*
 * Builds an OTA version check from the shared Retrofit instance: each call hits the given URL,
 * sends the token header and adds the map entries as query parameters.
 */
package app.update

import com.project.globalinfolibrary.VersionModel
import network.RetrofitProvider
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

object OtaService {

    fun getOTAServiceApi(): OtaApi {
        return RetrofitProvider.retrofit.create(OtaApi::class.java)
    }

    interface OtaApi {
        //检查升级
        @GET
        suspend fun otaUpdate(
            @Url url: String,
            @Header("obexx-access-token") token: String,
            @QueryMap mapParams: Map<String, String>
        ): VersionModel
    }
}
