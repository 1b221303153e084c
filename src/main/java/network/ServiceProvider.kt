package network

import com.project.mimclibrary.bean.MIModel
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The IM calls (IMControlManager): the MIMC app id, account and encrypted key and secret, from
 * ApiEndpoints.imToken().
 */
object ServiceProvider {
    val serviceApi: ImService
        get() = RetrofitProvider.retrofit.create(ImService::class.java)

    interface ImService {
        @GET
        suspend fun getMiInfo(@Url url: String): MIModel
    }
}
