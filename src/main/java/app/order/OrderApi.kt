/*
 * Declares the order, address and movie-ticket HTTP endpoints as a Retrofit interface built from
 * RetrofitProvider.retrofit. Every call is a suspend function and sends the caller's token in the
 * obexx-access-token header. The address and movie lists page with pageNum and a pageSize that
 * defaults to 15, while the order list sends only pageNum. Address update and add post
 * form-encoded field maps, and deletion posts a single addressId field. Callers obtain the service
 * from getServiceApi and invoke it inside a coroutine.
 */
package app.order

import api.ApiResponse
import com.project.o2omodule.model.AddressAddModel
import com.project.o2omodule.model.AddressListModel
import com.project.o2omodule.model.MovieDetailModel
import com.project.o2omodule.model.MovieListModel
import com.project.o2omodule.model.OrderDetailModel
import com.project.o2omodule.model.OrderListModel
import network.RetrofitProvider
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

object OrderApi {
    /**
     * Returns the object itself, giving callers an instance-style accessor to the singleton.
     */
    val instance: OrderApi
        get() = this

    /**
     * 获取服务提供
     */
    fun getServiceApi(): OrderApiService {
        // Creates a new service proxy on every call from whatever RetrofitProvider.retrofit
        // returns at that moment, so callers that reuse a service should keep the returned object.
        return RetrofitProvider.retrofit.create(OrderApiService::class.java)
    }

    /**
     * Paths are relative, so they resolve against the Retrofit instance's base URL; GET calls
     * carry ids and paging as query parameters, while POST calls carry form fields.
     */
    interface OrderApiService {
        /**
         * 我的收货地址列表
         * pageNum 当前页号
         * pageSize 每页数量
         */
        @GET("address/list")
        suspend fun listAddress(@Header("obexx-access-token") key: String,
                                @Query("pageNum") pageNum: Int,
                                @Query("pageSize") pageSize: Int = 15): AddressListModel

        /**
         * 修改收货地址
         */
        @FormUrlEncoded
        @POST("address/update")
        suspend fun updateAddress(@Header("obexx-access-token") key: String,
                                  @FieldMap map: MutableMap<String?, String?>): ApiResponse

        /**
         * 添加收货地址
         */
        @FormUrlEncoded
        @POST("address/add")
        suspend fun addAddress(@Header("obexx-access-token") key: String,
                               @FieldMap map: MutableMap<String?, String?>): AddressAddModel

        /**
         * 删除收货地址
         * addressId 收货地址ID
         */
        @FormUrlEncoded
        @POST("address/del")
        suspend fun delAddress(@Header("obexx-access-token") key: String,
                               @Field("addressId") addressId: Int): ApiResponse

        /**
         * 卡券类型商品-电影列表
         * pageNum 当前页号
         * pageSize 每页数量
         */
        @GET("mrfilmticket/list")
        suspend fun listMovie(@Header("obexx-access-token") key: String,
                              @Query("pageNum") pageNum: Int,
                              @Query("pageSize") pageSize: Int = 15): MovieListModel

        /**
         * 卡券类型商品-电影详情
         * orderId 订单ID
         */
        @GET("mrfilmticket/detail")
        suspend fun movieDetail(@Header("obexx-access-token") key: String, @Query("orderId") orderId: Int): MovieDetailModel

        /**
         * 我的订单-列表
         * pageNum 当前页号
         */
        @GET("mrorder/list")
        suspend fun orderList(@Header("obexx-access-token") key: String, @Query("pageNum") pageNum: Int): OrderListModel

        /**
         * 查看单个订单详情
         * orderId 订单ID
         */
        @GET("mrorder/detail")
        suspend fun orderDetail(@Header("obexx-access-token") key: String, @Query("orderId") orderId: Int): OrderDetailModel
    }
}
