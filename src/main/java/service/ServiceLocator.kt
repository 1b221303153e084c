/*
 * Creates the figure service on the shared Retrofit client. Every call takes its endpoint URL, and
 * all but restoreApperance send a map as the request body. The answers are parsed into the
 * u3dmodule models.
 */
package service

import com.project.baselibrary.base.BaseModel
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.UpAppearanceModel
import network.RetrofitProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The figure (appearance) calls of U3DPresenter, with JSON bodies.
 */
object ServiceLocator {
    /**
     * Builds a new proxy on each call, from the Retrofit that RetrofitProvider holds then.
     */
    fun getU3DServiceApi(): U3DServiceApi = RetrofitProvider.retrofit.create(U3DServiceApi::class.java)

    interface U3DServiceApi {
        // A GET has no body, so the URL alone selects what is returned.
        @GET
        suspend fun findAppearances(@Url url: String): AppearancesModel?

        @POST
        suspend fun sysAppearance(@Url url: String, @Body body: Map<String, String>): UpAppearanceModel?

        @POST
        suspend fun saveNewAppearance(@Url url: String, @Body body: @JvmSuppressWildcards Map<String, Any?>): UpAppearanceModel?

        @POST
        suspend fun deleteApperance(@Url url: String, @Body body: Map<String, String>): BaseModel<Any>?

        @POST
        suspend fun restoreApperance(@Url url: String): BaseModel<Any>?

        @POST
        suspend fun updateName(@Url url: String, @Body body: Map<String, String>): UpAppearanceModel?
    }
}
