/*
 * Declares the Retrofit endpoints for quick instructions, all on one path, with the HTTP method
 * choosing get, add, update or delete. The user and product travel as query parameters, and so
 * does the instruction for update and delete. Add and update also send a QuickCreateRequest body
 * through the configured converter, and replies decode into the HttpResultQuick wrapper.
 */
package com.quavador.dca.quickInstruct;

import com.quavador.dca.quickInstruct.bean.AddQuickResult;
import com.quavador.dca.quickInstruct.bean.HttpResultQuick;
import com.quavador.dca.quickInstruct.bean.QuickCreateRequest;
import com.quavador.dca.quickInstruct.bean.ResultBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Every method takes the Authorization token first, and QuickManager fills it and userId from
 * AccountManager. Retrofit omits a query parameter whose value is null, so a null productId drops
 * out of the URL instead of being sent as text.
 */
public interface QuickInstructService {
    /**
     * 获取快捷指令
     */

    @GET("/dcas/v1/instruction")
    Call<HttpResultQuick<List<ResultBean>>> getInstruction(
            @Header("Authorization") String token,
            @Query("userId") String userId,
            @Query("productId") String productId
    );

    /**
     * 添加快捷指令
     */
    @POST("/dcas/v1/instruction")
    Call<HttpResultQuick<AddQuickResult>> addInstruction(
            @Header("Authorization") String token,
            @Query("userId") String userId,
            @Query("productId") String productId,
            @Body QuickCreateRequest body
    );

    /**
     * 删除快捷指令
     */
    @DELETE("/dcas/v1/instruction")
    Call<HttpResultQuick<Object>> deleteInstruction(
            @Header("Authorization") String token,
            @Query("userId") String userId,
            @Query("instructionId") String instructionId,
            @Query("productId") String productId);

    /**
     * 修改快捷指令
     */
    @PUT("/dcas/v1/instruction")
    Call<HttpResultQuick<Object>> updateInstruction(
            @Header("Authorization") String token,
            @Query("userId") String userId,
            @Query("instructionId") String instructionId,
            @Query("productId") String productId,
            @Body QuickCreateRequest body
    );

}
