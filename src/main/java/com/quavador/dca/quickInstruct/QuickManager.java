/*
 * Runs the quick-instruction requests of QuickInstructService asynchronously and reports each
 * outcome through the Callback. Each method reads the user id and access token from the
 * AccountManager singleton at call time, builds the Call, enqueues it and returns it so the caller
 * can cancel it. The four handlers share one mapping. A body whose numeric errId is 0 yields its
 * result, and any other errId goes to onFailure with errMsg. A missing body falls back to the HTTP
 * status, and a transport error becomes code 1 unless the call was cancelled.
 */
package com.quavador.dca.quickInstruct;

import coil.base2.Callback;
import com.quavador.dca.quickInstruct.bean.AddQuickResult;
import com.quavador.dca.quickInstruct.bean.HttpResultQuick;
import com.quavador.dca.quickInstruct.bean.QuickCreateRequest;
import com.quavador.dca.quickInstruct.bean.ResultBean;
import com.quavador.dui.account.AccountManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Unlike QaManager, success here is signalled by errId 0 rather than a code string, so the
 * server's error number is passed on directly without parsing.
 */
public class QuickManager {
    QuickInstructService quickService;

    public QuickManager(QuickInstructService quickService) {
        this.quickService = quickService;
    }


    /**
     * Adds an instruction for productId under the current user. On success the callback receives
     * the server's AddQuickResult.
     */
    public Call addInstruction(String productId, QuickCreateRequest body, final Callback<AddQuickResult> callback) {
        // Appending an empty string turns the id into its string form for the query parameter. The
        // value is read now, so a later account switch does not affect this request.
        String userId = AccountManager.getInstance().getUserId() + "";
        String authorization = AccountManager.getInstance().getAccessToken();
        Call<HttpResultQuick<AddQuickResult>> addQuickInstruct = quickService.addInstruction(authorization, userId, productId, body);
        addQuickInstruct.enqueue(new retrofit2.Callback<HttpResultQuick<AddQuickResult>>() {
            @Override
            public void onResponse(Call<HttpResultQuick<AddQuickResult>> call, Response<HttpResultQuick<AddQuickResult>> response) {

                if (null != response.body()) {
                    // Example: a body with errId 0 calls onSuccess with its result, while errId 40
                    // with errMsg "x" calls onFailure(40, "x") even though the HTTP status was
                    // 200.
                    if (response.body().getErrId() == 0) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    // Retrofit gives a null body for non-2xx responses, so an HTTP 500 yields
                    // onFailure(500, reason phrase) without reading the error body.
                    callback.onFailure(response.code(), response.message());
                }


            }

            @Override
            public void onFailure(Call<HttpResultQuick<AddQuickResult>> call, Throwable t) {
                // Cancelling the returned Call also lands in onFailure. Skipping that case keeps
                // the callback silent after cancellation.
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return addQuickInstruct;
    }

    /**
     * Deletes one instruction of productId for the current user. Here instructionId comes before
     * productId, whereas addInstruction leads with productId.
     */
    public Call deleteInstruction(String instructionId, String productId, final Callback<Object> callback) {
        String userId = AccountManager.getInstance().getUserId() + "";
        String authorization = AccountManager.getInstance().getAccessToken();

        Call<HttpResultQuick<Object>> deleteQuickInstruction = quickService.deleteInstruction(authorization, userId, instructionId, productId);
        deleteQuickInstruction.enqueue(new retrofit2.Callback<HttpResultQuick<Object>>() {
            @Override
            public void onResponse(Call<HttpResultQuick<Object>> call, Response<HttpResultQuick<Object>> response) {

                if (null != response.body()) {
                    if (response.body().getErrId() == 0) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultQuick<Object>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return deleteQuickInstruction;
    }

    /**
     * Fetches the instructions of productId for the current user. The list is delivered as decoded
     * and may be null when the server sends no result.
     */
    public Call getInstruction(String productId, final Callback<List<ResultBean>> callback) {
        String userId = AccountManager.getInstance().getUserId() + "";
        String authorization = AccountManager.getInstance().getAccessToken();

        Call<HttpResultQuick<List<ResultBean>>> call = quickService.getInstruction(authorization, userId, productId);
        call.enqueue(new retrofit2.Callback<HttpResultQuick<List<ResultBean>>>() {
            @Override
            public void onResponse(Call<HttpResultQuick<List<ResultBean>>> call, Response<HttpResultQuick<List<ResultBean>>> response) {
                if (null != response.body()) {
                    if (response.body().getErrId() == 0) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }


            @Override
            public void onFailure(Call<HttpResultQuick<List<ResultBean>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Sends body as the new contents of instructionId. Success delivers an untyped result, not the
     * updated instruction.
     */
    public Call updateInstruction(String instructionId, String productId, QuickCreateRequest body, final Callback<Object> callback) {
        String userId = AccountManager.getInstance().getUserId() + "";
        String authorization = AccountManager.getInstance().getAccessToken();

        Call<HttpResultQuick<Object>> updateQuickInstruction = quickService.updateInstruction(authorization, userId, instructionId, productId, body);
        updateQuickInstruction.enqueue(new retrofit2.Callback<HttpResultQuick<Object>>() {
            @Override
            public void onResponse(Call<HttpResultQuick<Object>> call, Response<HttpResultQuick<Object>> response) {

                if (null != response.body()) {
                    if (response.body().getErrId() == 0) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }


            }

            @Override
            public void onFailure(Call<HttpResultQuick<Object>> call, Throwable t) {
                if (!call.isCanceled()) {
                    // Code 1 covers transport and decoding errors alike. The text comes from the
                    // exception and may be null.
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return updateQuickInstruction;
    }
}
