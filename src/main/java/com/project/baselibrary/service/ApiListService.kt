/*
 * Retrofit service that fetches an ApiListModel from a full URL the caller passes in.
 */
package com.project.baselibrary.service

import network.RetrofitProvider
import retrofit2.http.GET
import retrofit2.http.Url

object ApiListService {
     interface ApiListService {
        @GET
        suspend fun getApiList(@Url url : String):ApiListModel
    }


    /**
     * The getter calls Retrofit create again on every access instead of keeping one instance.
     */
    val apiListService: ApiListService
        get() = RetrofitProvider.retrofit.create(ApiListService::class.java)
}
