/*
 * Sends one authorized GET for the signed-in user's appliances on the SDK's shared OkHttp client
 * and returns at once. The user id goes into the query and the access token into the Authorization
 * header. The answer reaches a listener that may be null.
 */
package com.quavador.dca.smartHome;

import android.util.Log;

import coil.base2.DcaConstants;
import coil.base2.DcaListener;
import coil.base2.DcaSdk;
import com.quavador.dui.account.AccountManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 智能家居: the appliances linked to the signed-in user. As in DeviceManager, the listener is called on an
 * OkHttp worker thread with the status and body of any answer.
 */
public class SmartHomeManager {

    /**
     * 查询家电
     * @param dcaListener
     */
    public Call queryAppliances(final DcaListener dcaListener) {
        // Appending an empty string turns the id into text for the query string.
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        String url = DcaConstants.API_PREFIX + "/dcas/v1/smartHome/appliances?userId=" + userId;
        Request request = new Request.Builder()
                .addHeader("Authorization", accessToken)
                .url(url)
                .build();
        Call newCall = DcaSdk.getHttpClient().newCall(request);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("SmartHomeManager", e.getMessage() + "");
                if (dcaListener != null) {
                    dcaListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // Each status is read as a whole-body string and passed on, so a 401 or a 500
                // still arrives in onResult. onFailure only sees I/O failures, such as no
                // connection.
                String body = response.body().string();
                if (dcaListener != null) {
                    dcaListener.onResult(code, body);
                }
            }
        });
        // The caller can cancel through this Call. In OkHttp a cancelled call ends in onFailure.
        return newCall;
    }
}
