/*
 * Declares the same figure calls, but as form posts. @FormUrlEncoded with @FieldMap sends each map
 * entry as a form field instead of a body. Proxies come from the shared RetrofitProvider client.
 */
package service

import com.project.baselibrary.base.BaseModel
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.UpAppearanceModel
import network.RetrofitProvider
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The figure (appearance) calls of U3DPresenterOld, posted as form fields.
 */
object U3DServices {
    /**
     * Builds a new proxy on each call, from the Retrofit that RetrofitProvider holds then.
     */
    fun getU3DServiceApi(): U3DServiceApi = RetrofitProvider.retrofit.create(U3DServiceApi::class.java)

    interface U3DServiceApi {
        // A GET has no body, so the URL alone selects what is returned.
        @GET
        suspend fun findApperances(@Url url: String): AppearancesModel?

        @FormUrlEncoded
        @POST
        suspend fun sysApperance(@Url url: String, @FieldMap map: Map<String, String>): UpAppearanceModel?

        @FormUrlEncoded
        @POST
        suspend fun saveNewAppearance(@Url url: String, @FieldMap map: Map<String, String>): UpAppearanceModel?

        @FormUrlEncoded
        @POST
        suspend fun deleteApperance(@Url url: String, @FieldMap map: Map<String, String>): BaseModel<Any>?

        @POST
        suspend fun restoreApperance(@Url url: String): BaseModel<Any>?

        @FormUrlEncoded
        @POST
        suspend fun updateName(@Url url: String, @FieldMap map: Map<String, String>): UpAppearanceModel?
    }
}
