/*
 * Declares one Retrofit endpoint that posts any given form fields to a given URL and parses the
 * reply as a ChatModel; homeServiceApi builds the implementation from the shared Retrofit instance
 * on each read.
 */
package com.project.chatmodule.service

import com.project.chatmodule.model.ChatModel
import network.RetrofitProvider
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

object HomeServiceProvider {
    val homeServiceApi: HomeServiceApi
        get() = RetrofitProvider.retrofit.create(HomeServiceApi::class.java)

    interface HomeServiceApi {
        // 获取消息列表
        @FormUrlEncoded
        @POST
        suspend fun chatMsgList(
            @Url url: String,
            @FieldMap map: Map<String, String>
        ): ChatModel
    }
}
