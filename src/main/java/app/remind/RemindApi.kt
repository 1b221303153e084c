/*
 * Retrofit service for remind operations that sends add and update data as serialized request
 * bodies and performs deletion through a GET query.
 */
package app.remind

import com.project.baselibrary.base.BaseModel
import com.project.remindmodule.model.RemindListModel
import network.RetrofitProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

object RemindApi {

    /**
     * This is a getter, so each read creates a new service proxy from RetrofitProvider.retrofit.
     */
    val remindApiService: RemindService
        get() = RetrofitProvider.retrofit.create(RemindService::class.java)

    interface RemindService {


        // The whole map is serialized as the request body by the configured converter, whereas
        // FormRemindService sends the same map as separate form fields.
        @POST
        suspend fun addRemind(@Url url: String, @Body map: Map<String, String>): BaseModel<Any>

        /**
         * 获取事件列表
         */
        @GET
        suspend fun getRemindList(@Url url: String, @Query("pageNum") pageNum: Int): RemindListModel?

        /**
         * 更完事件
         */
        @POST
        suspend fun updateRemind(@Url url: String, @Body map: Map<String, String>): BaseModel<Any>

        /**
         * 删除事件
         */
        @GET
        suspend fun delRemind(@Url url: String, @Query("identities") identities: String): BaseModel<Any>
    }
}
