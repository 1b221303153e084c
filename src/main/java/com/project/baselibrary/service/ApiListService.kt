package com.project.baselibrary.service

import app.network.RetrofitProvider
import retrofit2.http.GET
import retrofit2.http.Url

object ApiListService {
     interface ApiListService {
        @GET
        suspend fun getApiList(@Url url : String):ApiListModel?
    }


    fun getApiListService(): ApiListService {
        return RetrofitProvider.retrofit.create(ApiListService::class.java)
    }
}
