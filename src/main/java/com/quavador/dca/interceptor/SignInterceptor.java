/*
 * OkHttp interceptor that appends a signature to gateway URLs and adds JSON Accept and
 * Content-Type headers to every request passing through. The signature covers the app id, a random
 * nonce and a millisecond timestamp, computed with the configured api secret.
 */
package com.quavador.dca.interceptor;

import android.text.TextUtils;

import coil.base2.DcaSdk;
import com.quavador.dui.account.AccountConstants;
import com.quavador.dui.account.util.RequestSigner;

import java.io.IOException;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl originalUrl = originalRequest.url();
        String url = originalRequest.url().toString();

        // A TreeMap keeps the keys in alphabetical order (apikey, nonce, timestamp), which gives
        // the signer a fixed parameter order.
        TreeMap<String, String> params = new TreeMap<>();
        String apiKey = DcaSdk.getAppId();
        String apiSecret = DcaSdk.getApiSecret();
        // Gateway requests are signed when an api secret is configured
        if (!TextUtils.isEmpty(apiSecret) && url.contains(AccountConstants.API_GW_PREFIX)) {
            // The fresh timestamp and UUID nonce make each signed URL differ even for identical
            // requests.
            String timestamp = String.valueOf(System.currentTimeMillis());
            String nonce = UUID.randomUUID().toString();
            params.put("apikey", apiKey);
            params.put("nonce", nonce);
            params.put("timestamp", timestamp);
            String sig = RequestSigner.signRequest(params, apiSecret);

            // sig is appended already encoded, while the other three values are percent-encoded by
            // OkHttp. The secret itself is not added to the URL.
            originalUrl = originalRequest
                    .url()
                    .newBuilder()
                    .addEncodedQueryParameter("sig", sig)
                    .addQueryParameter("apikey", apiKey)
                    .addQueryParameter("timestamp", timestamp)
                    .addQueryParameter("nonce", nonce)
                    .build();

        }

        // These headers are added to every request. The URL is the signed one only when the branch
        // above ran.
        Request request = originalRequest.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .url(originalUrl)
                .build();
        return chain.proceed(request);
    }
}
