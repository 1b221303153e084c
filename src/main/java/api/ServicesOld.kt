package api

import com.project.skill.model.MediaModel
import com.project.skill.model.SkillModel
import network.RetrofitProvider
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The skill list and media sync of SkillPresenterOld: the media sync is posted as form fields.
 */
object ServicesOld {
    fun getSkillServiceApi(): SkillServiceApiOld = RetrofitProvider.retrofit.create(SkillServiceApiOld::class.java)

    interface SkillServiceApiOld {
        @GET
        suspend fun getSkillList(@Url url: String, @QueryMap map: Map<String, String>): SkillModel?

        @FormUrlEncoded
        @POST
        suspend fun upLoadFile(@Url url: String, @FieldMap map: Map<String, String>): MediaModel?
    }
}
