/*
 * Declares the Retrofit endpoints behind QaManager. Each method returns an unexecuted Call whose
 * body decodes into the shared HttpResult wrapper, and each takes the caller's token as the
 * Authorization header. The paths start with a slash, so Retrofit resolves them from the host root
 * of the base URL and ignores any path the base URL carries.
 */
package com.quavador.dca.qa;

import com.quavador.dca.qa.bean.HttpResult;
import com.quavador.dca.qa.bean.QaInfo;
import com.quavador.dca.qa.bean.QaInitResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface QaService{
    //新增
    @POST("/api/v2/topic/qaInfo")
    Call<HttpResult<QaInfo>> addQaInfo(@Body QaInfo createRequest, @Header("Authorization") String authorization);

    /**
     * productId is substituted into the path, and no body is sent.
     */
    @POST("/api/v2/topic/20190114/templateId/{productId}/productId/notification")
    Call<HttpResult<Object>> effectiveOperation(@Path("productId") String productId, @Header("Authorization") String authorization);

    /**
     * These two header values are added to every initQa request alongside Authorization, and the
     * request has no body.
     */
    @Headers({"Source:DUI","Template:20190114"})
    @POST("/api/v2/product/thirdParty")
    Call<HttpResult<QaInitResult>> initQa(@Header("Authorization") String authorization);

    //根据productId查询
    @GET("/api/v2/topic/qaInfo/{productId}/{startPage}/productId")
    Call<HttpResult<List<QaInfo>>> queryQaInfo(@Path("productId") String productId, @Path("startPage") String startPage, @Header("Authorization") String authorization);

    //根据kId查询详情
    @GET("/api/v2/topic/qaInfo/{kId}/kId")
    Call<HttpResult<QaInfo>> queryQaInfoDetail(@Path("kId") String kId, @Header("Authorization") String authorization);

    //更新
    @PUT("/api/v2/topic/qaInfo")
    Call<HttpResult<Object>> updateQaInfo(@Body QaInfo updateRequest, @Header("Authorization") String authorization);

    //删除
    @DELETE("/api/v2/topic/{kId}/qaInfo")
    Call<HttpResult<Object>> deleteQaInfo(@Path("kId") String kId, @Header("Authorization") String authorization);
}
