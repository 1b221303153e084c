package api

import com.project.skill.model.MediaModel
import com.project.skill.model.SkillModel
import network.RetrofitProvider
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The skill list and media sync of SkillPresenter (JSON servers). Each call creates a new proxy.
 */
object Services {
    fun getSkillServiceApi(): SkillServiceApi = RetrofitProvider.retrofit.create(SkillServiceApi::class.java)

    interface SkillServiceApi {
        @GET
        suspend fun getSkillList(@Url url: String, @QueryMap map: Map<String, String>): SkillModel?

        @POST
        suspend fun upLoadFile(
            @Url url: String,
            @Query("mediaType") mediaType: Int,
            @Query("mediaUrl") mediaUrl: String
        ): MediaModel?
    }
}
