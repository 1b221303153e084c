/*
 * Sends skill queries to the app server through the shared OkHttp client from DcaSdk. Each method
 * builds a request, enqueues it asynchronously and returns the Call so the caller can cancel it.
 * Results reach the DcaListener: onFailure for I/O errors, or onResult with the HTTP status and
 * the raw body text for any response, including non-2xx ones. The details query is a POST of a
 * JSON array. Both list queries send a GET to the same path with the access token in an
 * Authorization header, and they differ only in the second query parameter.
 */
package com.quavador.dca.skill;

import android.util.Log;

import coil.base2.DcaConstants;
import coil.base2.DcaListener;
import coil.base2.DcaSdk;
import com.quavador.dui.account.AccountManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkillManager {

    public Call querySkillDetails(final String skillId, final String skillVersion, final DcaListener dcaListener) {
        final String uri = DcaConstants.APP_SERVER_BASE_URL + "/mobile-app/api/dui/getSkillDetails";
        // HttpUrl.parse returns null for a URL it cannot parse, so an invalid base constant fails
        // here with a NullPointerException.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(uri).newBuilder();
        urlBuilder.addQueryParameter("app_id", DcaSdk.getAppId());
        JSONObject requestObj = new JSONObject();
        JSONArray requestArray = new JSONArray();
        // A JSONException is only printed, and the request still goes out with whatever the array
        // holds by then.
        try {
            requestObj.put("skillId", skillId);
            requestObj.put("version", skillVersion);
            // For skillId "s1" and version "2" the body becomes an array with one object carrying
            // those two keys.
            requestArray.put(requestObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is a JSON array holding a single skill entry
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestArray.toString());
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .post(body)
                .build();
        final Call call = DcaSdk.getHttpClient().newCall(request);
        // OkHttp runs the callbacks on its own worker thread, not the Android main thread, so
        // listeners must not touch views directly.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The concatenation turns a null exception message into the text "null".
                Log.e("SkillManager", "" + e.getMessage());
                if (dcaListener != null) {
                    dcaListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int status = response.code();
                // string() reads the whole body into memory and closes it, so it can be read only
                // once. A 404 or 500 still arrives here, and the listener must check status.
                String body = response.body().string();
                if (dcaListener != null) {
                    dcaListener.onResult(status, body);
                }
            }
        });
        return call;
    }

    public Call querySkillListByAliasKey(String productId, String aliasKey, final DcaListener dcaListener) {
        // The token is read at call time and sent as is, with no prefix added. A null token makes
        // addHeader throw before any request is sent.
        String token = AccountManager.getInstance().getAccessToken();
        final String uri = DcaConstants.API_PREFIX + "/store/product/skill/list";
        HttpUrl.Builder urlBuilder = HttpUrl.parse(uri).newBuilder();
        urlBuilder.addQueryParameter("productId", productId);
        urlBuilder.addQueryParameter("aliasKey", aliasKey);
        Request request = new Request.Builder()
                .addHeader("Authorization", token)
                .url(urlBuilder.build())
                .build();
        final Call call = DcaSdk.getHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("SkillManager", "" + e.getMessage());
                if (dcaListener != null) {
                    dcaListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int status = response.code();
                String body = response.body().string();
                if (dcaListener != null) {
                    dcaListener.onResult(status, body);
                }
            }
        });
        return call;
    }

    /**
     * This hits the same endpoint as querySkillListByAliasKey but filters by productVersion
     * instead of aliasKey.
     */
    public Call querySkillListByProductVersion(String productId, String productVersion, final DcaListener dcaListener) {
        String token = AccountManager.getInstance().getAccessToken();
        final String uri = DcaConstants.API_PREFIX + "/store/product/skill/list";
        HttpUrl.Builder urlBuilder = HttpUrl.parse(uri).newBuilder();
        urlBuilder.addQueryParameter("productId", productId);
        urlBuilder.addQueryParameter("productVersion", productVersion);
        Request request = new Request.Builder()
                .addHeader("Authorization", token)
                .url(urlBuilder.build())
                .build();
        final Call call = DcaSdk.getHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("SkillManager", "" + e.getMessage());
                if (dcaListener != null) {
                    dcaListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int status = response.code();
                String body = response.body().string();
                if (dcaListener != null) {
                    dcaListener.onResult(status, body);
                }
            }
        });
        return call;
    }

}
