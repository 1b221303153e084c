/*
 * Fetches a page of dialogue records for one device with an authorised GET. It fills a URL
 * template from the current account's user id and the given filters, enqueues the request on the
 * SDK's shared client, and reports the outcome asynchronously to the listener. Transport failures
 * go to onFailure, and every HTTP response goes to onResult with its status code and body.
 */
package com.quavador.dca.dialogue;

import android.text.TextUtils;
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
 * 会话
 */
public class DialogueManager {

    public DialogueManager(){

    }

    /**
     * 拉取会话记录
     * @param deviceName    设备ID
     * @param productId     产品key
     * @param seqId    从sequence为`seq_id`开始拉取记录，默认为空，从最新的开始拉取
     * @param count  拉取多少条
     */
    public Call queryDialogRecord(String deviceName, String productId,
                                  String seqId, int count,
                                  final DcaListener dcaListener){
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        String urlTemplate = DcaConstants.API_PREFIX + "/dcas/v1/dialogueRecords?userId=%userId%&productId=%productId%&deviceName=%deviceName%&seqId=%seqId%&count=%count%";
        // productId and deviceName are inserted as given. A null for either makes String.replace
        // throw NullPointerException.
        String url = urlTemplate.replace("%userId%", userId + "")
                .replace("%productId%", productId)
                .replace("%deviceName%", deviceName);
        // A null or empty seqId removes the whole seqId pair. For example, seqId "" and count 20
        // leave "...&deviceName=d1&count=20", so the server starts from the newest records.
        if (!TextUtils.isEmpty(seqId)) {
            url = url.replace("%seqId%", seqId);
        } else {
            url = url.replace("&seqId=%seqId%", "");
        }
        // count is inserted unchecked, so zero or negative values are passed to the server as they
        // are.
        url = url.replace("%count%", count + "");
        Request request = new Request.Builder()
                .addHeader("Authorization", accessToken)
                .url(url)
                .build();
        Call newCall = DcaSdk.getHttpClient().newCall(request);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DialogueManager", e.getMessage()+"");
                if (dcaListener != null){
                    dcaListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // Reads and closes the body before the listener check, so it is consumed even with
                // no listener.
                String body = response.body().string();
                if (dcaListener != null){
                    dcaListener.onResult(code, body);
                }
            }
        });

        return newCall;
    }
}
