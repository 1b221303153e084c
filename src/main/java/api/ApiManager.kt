/*
 * Hands out Retrofit proxies for the voice calls, built on each access from the shared
 * RetrofitProvider.retrofit, so they follow whatever base URL and converters it holds. Every call
 * is a suspend function and must run in a coroutine. Most calls take their address as a @Url
 * argument, so the caller chooses the endpoint path.
 */
package api

import com.project.baselibrary.base.BaseModel
import com.project.soundcustomlib.model.BakerTokenModel
import com.project.soundcustomlib.model.CurrentVoiceModel
import com.project.soundcustomlib.model.DeviceAppearanceModel
import com.project.soundcustomlib.model.VoiceCountModel
import com.project.soundcustomlib.model.VoiceModel
import network.RetrofitProvider
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The speaker-voice calls: [serviceApi] for the voice list,
 * custom voices and the synthesiser's token, [getServiceApi] for the voice the robot speaks with.
 */
object ApiManager {
    // JvmName: the property's getter would clash with getServiceApi() below
    @get:JvmName("voiceServiceApi")
    val serviceApi: ServiceApi
        get() = RetrofitProvider.retrofit.create(ServiceApi::class.java)

    /**
     * Returns BakerApi, not ServiceApi; the voice list and token calls live on serviceApi, which
     * Java reaches as voiceServiceApi.
     */
    fun getServiceApi(): BakerApi = RetrofitProvider.retrofit.create(BakerApi::class.java)

    interface ServiceApi {
        // The absolute address in the annotation overrides the base URL, and the non-null return
        // type means an empty body throws instead of giving null.
        @GET("https://openapi.data-baker.com/oauth/2.0/token")
        suspend fun getBakerToken(@QueryMap params: Map<String, String>): BakerTokenModel

        @GET
        suspend fun getVoiceModel(@Url url: String, @Query("type") type: Int, @Query("pageSize") pageSize: Int): VoiceModel?

        @POST
        suspend fun addVoiceModel(@Url url: String, @Body map: Map<String, String>): BaseModel<Any>?

        @GET
        suspend fun deleteVoiceModel(@Url url: String, @Query("id") id: Int): BaseModel<Any>?

        @GET
        suspend fun getVoiceUseTimes(@Url url: String): VoiceCountModel?
    }

    interface BakerApi {
        @POST
        suspend fun setVoiceModel(@Url url: String, @Body map: Map<String?, String?>): BaseModel<JSONObject?>?

        @GET
        suspend fun getVoiceModel(@Url url: String, @Query("type") type: Int, @Query("pageSize") pageSize: Int): VoiceModel?

        @GET
        suspend fun getCurrentVoiceModel(@Url url: String): CurrentVoiceModel?

        @GET
        suspend fun getDeviceCurrentAppearance(@Url url: String): DeviceAppearanceModel?
    }
}
