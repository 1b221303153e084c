/*
 * Declares the Retrofit endpoints used to list, page, send, recall and delete chat messages and to
 * fetch a PPT template. Callers get an implementation through chatServiceApi and call its suspend
 * methods from a coroutine, passing each method its full endpoint URL.
 */
package com.project.chatmodule.service

import com.project.baselibrary.base.BaseModel
import com.project.chatmodule.model.ChatMessageItemModel
import com.project.chatmodule.model.ChatMessageListModel
import com.project.chatmodule.model.ChatModel
import network.RetrofitProvider
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

object ChatServiceProvider {

    /**
     * Reading this property calls Retrofit's create on the shared instance each time, so no proxy
     * is kept here.
     */
    val chatServiceApi: ChatServiceApi
        get() = RetrofitProvider.retrofit.create(ChatServiceApi::class.java)

    /**
     * Retrofit leaves null query values such as chatMsgId or instantMsgId out of the request URL,
     * and that is how the newest page is asked for.
     */
    interface ChatServiceApi {
        // 获取消息列表
        @GET
        suspend fun getAppMessageList(@Url url: String,
                                      @Query("chatMsgId") chatMsgId: String?,
                                      @Query("upOrDown") upOrDown: Int) : ChatModel

        // 留言列表: the page of messages before instantMsgId (none: the newest), newest first
        @GET
        suspend fun getMessageList(@Url url: String,
                                   @Query("instantMsgId") instantMsgId: Int?,
                                   @Query("pageSize") pageSize: Int): ChatMessageListModel

        /* 发送消息 */

        @FormUrlEncoded
        @POST
        suspend fun sendChatMessage(
            @Url url: String,
            @FieldMap map: Map<String, String>
        ): ChatMessageItemModel

        /* 撤销消息 */

        @FormUrlEncoded
        @POST
        suspend fun reCallChatMessage(
            @Url url: String,
            @Field("instantMsgId") instantMsgId: String
        ): ChatMessageItemModel


        @FormUrlEncoded
        @POST
        suspend fun delChatMessage(
            @Url url: String,
            @Field("instantMsgId") instantMsgId: String
        ): ChatMessageItemModel


        // The payload type is a star projection, so callers must check or cast what comes back.
        @GET
        suspend fun getPptTemplate(
            @Url url: String
        ): BaseModel<*>
    }
}
