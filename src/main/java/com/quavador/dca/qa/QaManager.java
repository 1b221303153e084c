/*
 * Turns each QaService request into an asynchronous call whose outcome reaches the Callback as
 * either a result or an integer code with a message. Every method reads the current access token
 * from the AccountManager singleton at call time, builds the Call, enqueues it and returns it so
 * the caller can cancel it. All seven handlers map the response the same way. A body whose code
 * string is "200" yields its result, and any other body code is parsed to an int for onFailure. A
 * missing body falls back to the HTTP status, and a transport error becomes code 1 unless the call
 * was cancelled.
 */
package com.quavador.dca.qa;

import coil.base2.Callback;
import com.quavador.dca.qa.bean.HttpResult;
import com.quavador.dca.qa.bean.QaInfo;
import com.quavador.dca.qa.bean.QaInitResult;
import com.quavador.dui.account.AccountManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The only state is the injected service, and nothing is cached between requests, so a token
 * change in AccountManager takes effect on the next call.
 */
public class QaManager {
    private QaService qaService;

    /**
     * The service is stored without a null check, so a null here only surfaces when the first
     * request method runs.
     */
    public QaManager(QaService qaService) {
        this.qaService = qaService;
    }

    /**
     * Creates a QaInfo on the server. The returned Call is already enqueued, so callers must not
     * execute or enqueue it again, because Retrofit rejects a second execution. They may cancel
     * it, which also suppresses the failure callback.
     */
    public Call addQaInfo(QaInfo createRequest, final Callback<QaInfo> callback) {
        // The token is read per call rather than stored, so the header carries whatever token the
        // account holds at this moment, passed as the Authorization value exactly as returned.
        String authorization = AccountManager.getInstance().getAccessToken();
        Call<HttpResult<QaInfo>> call = qaService.addQaInfo(createRequest, authorization);
        call.enqueue(new retrofit2.Callback<HttpResult<QaInfo>>() {
            @Override
            public void onResponse(Call<HttpResult<QaInfo>> call, Response<HttpResult<QaInfo>> response) {
                // Retrofit leaves body() null for non-2xx HTTP responses. A null body therefore
                // means the server's wrapper was never decoded, and the HTTP status is used
                // instead.
                if (response.body() != null) {
                    // Success is decided by the wrapper's string code, not the HTTP status. For
                    // example, an HTTP 200 whose body carries code "500" and msg "busy" goes to
                    // onFailure(500, "busy").
                    if (response.body().getCode().equals("200")) {
                        // The result is passed through as decoded and may be null if the server
                        // omitted it.
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(Integer.parseInt(response.body().getCode()), response.body().getMsg());
                    }
                } else {
                    // Example: an HTTP 401 yields onFailure(401, reason phrase), because the error
                    // body is not parsed.
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<QaInfo>> call, Throwable t) {
                // Retrofit also calls onFailure when the caller cancels the returned Call.
                // Checking isCanceled keeps a deliberate cancel from reaching the callback, which
                // then hears nothing at all.
                if (!call.isCanceled()) {
                    // Code 1 marks a transport or conversion failure, such as no connection or an
                    // unparsable body. The message may be null for exceptions that carry none.
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Deletes the entry identified by kId. On success the callback receives the wrapper's untyped
     * result.
     */
    public Call deleteQaInfo(String kId, final Callback<Object> callback) {
        String authorization = AccountManager.getInstance().getAccessToken();
        Call<HttpResult<Object>> call = qaService.deleteQaInfo(kId, authorization);
        call.enqueue(new retrofit2.Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("200")) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(Integer.parseInt(response.body().getCode()), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Posts to the notification endpoint for productId with no request body, mapping the outcome
     * exactly as addQaInfo does.
     */
    public Call effectiveOperation(String productId, final Callback<Object> callback){
        String authorization = AccountManager.getInstance().getAccessToken();
        Call<HttpResult<Object>> call=qaService.effectiveOperation(productId,authorization);
        call.enqueue(new retrofit2.Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("200")) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(Integer.parseInt(response.body().getCode()), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }

            }
        });
        return call;
    }

    /**
     * Needs no argument besides the callback. The fixed Source and Template headers come from the
     * QaService declaration, and on success the decoded QaInitResult is handed over.
     */
    public Call initQa(final Callback<QaInitResult> callback) {
        String authorization = AccountManager.getInstance().getAccessToken();
        Call<HttpResult<QaInitResult>> call = qaService.initQa(authorization);
        call.enqueue(new retrofit2.Callback<HttpResult<QaInitResult>>() {
            @Override
            public void onResponse(Call<HttpResult<QaInitResult>> call, Response<HttpResult<QaInitResult>> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("200")) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(Integer.parseInt(response.body().getCode()), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<QaInitResult>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * The startPage path segment is fixed at "0", so this method always requests that one page.
     * Reaching any other page means calling QaService.queryQaInfo directly.
     */
    public Call queryQaInfo(String productId, final Callback<List<QaInfo>> callback) {
        String authorization = AccountManager.getInstance().getAccessToken();
        Call<HttpResult<List<QaInfo>>> call = qaService.queryQaInfo(productId, "0", authorization);
        call.enqueue(new retrofit2.Callback<HttpResult<List<QaInfo>>>() {
            @Override
            public void onResponse(Call<HttpResult<List<QaInfo>>> call, Response<HttpResult<List<QaInfo>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("200")) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(Integer.parseInt(response.body().getCode()), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<List<QaInfo>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Fetches a single QaInfo by kId, using the same token lookup and response mapping as the
     * other methods.
     */
    public Call queryQaInfoDetail(String kId, final Callback<QaInfo> callback) {
        String authorization = AccountManager.getInstance().getAccessToken();
        Call<HttpResult<QaInfo>> call = qaService.queryQaInfoDetail(kId, authorization);
        call.enqueue(new retrofit2.Callback<HttpResult<QaInfo>>() {
            @Override
            public void onResponse(Call<HttpResult<QaInfo>> call, Response<HttpResult<QaInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("200")) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(Integer.parseInt(response.body().getCode()), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<QaInfo>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Sends the whole QaInfo as the PUT body. Unlike addQaInfo, success delivers an untyped Object
     * rather than a QaInfo.
     */
    public Call updateQaInfo(QaInfo updateRequest, final Callback<Object> callback) {
        String authorization = AccountManager.getInstance().getAccessToken();
        Call<HttpResult<Object>> call = qaService.updateQaInfo(updateRequest, authorization);
        call.enqueue(new retrofit2.Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("200")) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(Integer.parseInt(response.body().getCode()), response.body().getMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

}
