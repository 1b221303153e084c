/*
 * Declares Retrofit GET calls that fetch an upload token from a full URL, with or without query
 * parameters; the getter builds a new service proxy on each access.
 */
package com.project.qiniulibrary

import network.RetrofitProvider
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

object QiniuApiService {

    interface QiniuService {
        @GET
        suspend fun getQinNiuToken(@Url url: String): QinNiuModel

        @GET
        suspend fun getQinNiuToken(
            @Url url: String,
            @QueryMap params: Map<String, String>
        ): QinNiuModel
    }

    val qiNiuServiceApi: QiniuService
        get() = RetrofitProvider.retrofit.create<QiniuService>(QiniuService::class.java)
}
