/*
 * OkHttp interceptor that looks for token-expiry codes in JSON response bodies. On a match it
 * refreshes the token synchronously and retries the request once with the new Authorization
 * header. If the refresh leaves no token, it may post a need-login callback and returns the first
 * response. Because the body is read into a string, the response is rebuilt with a fresh body so
 * later readers can still consume it.
 */
package com.quavador.dca.interceptor;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import coil.base2.DcaSdk;
import com.quavador.dui.account.AccountManager;
import com.quavador.dui.account.RefreshTokenListener;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {


    /**
     * new Handler() binds to the Looper of the constructing thread, so the interceptor must be
     * created on a thread that has one; the need-login callback runs there.
     */
    private Handler handler = new Handler();

    /**
     * Blocks the OkHttp thread for up to 10 seconds waiting for the refresh, then returns whatever
     * token the account manager holds. After a timeout or a non-clearing error, that may be the
     * old token.
     */
    private String refreshAccessToken(){
        CountDownLatch latch = new CountDownLatch(1);
        AccountManager.getInstance().refreshToken(new RefreshTokenListener() {
            @Override
            public void onError(int errCode, String errorMsg) {
                // Only these two error codes clear the stored token; other refresh errors leave it
                // in place.
                if (errCode == 103602 || errCode == 4011) {
                    AccountManager.getInstance().clearToken();
                }
                latch.countDown();
            }

            @Override
            public void onSuccess() {
                latch.countDown();
            }
        });

        try {
            // The await result is ignored, so a timeout follows the same path as a completed
            // refresh.
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String accessToken = AccountManager.getInstance().getAccessToken();

        return accessToken;
    }

    /**
     * Only the body's "code" field is checked, not the HTTP status. optString turns a numeric
     * {"code":401} into "401", which matches. Non-JSON bodies or a missing code give false.
     */
    private boolean isTokenExpired(String body) {
        boolean expried = false;
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.has("code")) {
                String code = jsonObject.optString("code", "");
                if (code.equals("103108")
                        || code.equals("103601")
                        || code.equals("4011")
                        || code.equals("401")) {
                    expried = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return expried;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // The content type is captured before string() consumes and closes the original body.
        MediaType mediaType = response.body().contentType();
        String body = response.body().string();
        if (isTokenExpired(body)) {
            String accessToken = refreshAccessToken();
            if (!TextUtils.isEmpty(accessToken)) {
                // The retry starts from the original request and swaps only the Authorization
                // header.
                request = chain.request().newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", accessToken)
                        .build();
                // The retried response is returned without another expiry check, so each request
                // is refreshed and retried at most once.
                response = chain.proceed(request);
            } else {
                // The login prompt fires only when the account reports not logged in and a
                // listener is registered. It is posted through the handler rather than called on
                // the network thread.
                if (!AccountManager.getInstance().isLogined() && DcaSdk.getOnNeedLoginListener() != null){
                    Log.e("TokenInterceptor", "需要登录哦");
                    //需要重新登陆
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            DcaSdk.getOnNeedLoginListener().onNeedLogin();
                        }
                    });
                }
                // The original body was already read, so it is rebuilt from the saved string and
                // content type.
                response = response.newBuilder()
                        .body(ResponseBody.create(mediaType, body))
                        .build();
            }

        } else {
            // Same rebuild for unexpired responses, since string() above has consumed the body.
            response = response.newBuilder()
                    .body(ResponseBody.create(mediaType, body))
                    .build();
        }
        return response;
    }
}
