/*
 * Sends the device-binding REST calls: bind, forced bind, list bound devices and unbind. Each
 * method reads the current user id and access token from the account singleton and fills a URL
 * template under the SDK's API prefix. It then builds an OkHttp request that carries the token as
 * the Authorization header and enqueues it on the SDK's shared client. Results arrive
 * asynchronously: transport errors go to the listener's onFailure, and any HTTP response, error
 * statuses included, goes to onResult with the status code and body text. The returned Call lets
 * the caller cancel the request.
 */
package com.quavador.dca.device;

import android.util.Log;

import coil.base2.DcaConstants;
import coil.base2.DcaListener;
import coil.base2.DcaSdk;
import com.quavador.dca.device.bean.DeviceBean;
import com.quavador.dui.account.AccountManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DeviceManager {

    /**
     * Holds no state, so each call uses whatever account state exists at the moment it is made.
     */
    public DeviceManager(){

    }

    /**
     * 绑定设备
     * @param bean
     * @param dcaListener
     */
    public Call bindDevice(DeviceBean bean, final DcaListener dcaListener){
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        String urlTemplate = DcaConstants.API_PREFIX + "/dcas/v1/deviceBinding?userId=%userId%";
        // This is a literal substring swap of the placeholder, e.g. a user id of 42 gives
        // ".../dcas/v1/deviceBinding?userId=42".
        String url = urlTemplate.replace("%userId%", userId + "");
        // The JSON body comes from DeviceBean.toString, which throws a RuntimeException when
        // productId is empty, so that error reaches the caller synchronously before anything is
        // enqueued.
        String bodyParams = bean.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyParams);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Authorization", accessToken)
                .build();
        // Interceptors attached to the shared client run for this request too.
        Call newCall = DcaSdk.getHttpClient().newCall(request);
        // enqueue returns at once, and the callbacks run on OkHttp's dispatcher threads. Listeners
        // that touch UI must switch threads themselves.
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DeviceManager", e.getMessage() + "");
                if (dcaListener != null){
                    dcaListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // string() reads the whole body into memory and closes it. It runs even without a
                // listener, so the body is always consumed.
                String body = response.body().string();
                if (dcaListener != null){
                    // Non-2xx statuses land here rather than in onFailure, so callers must check
                    // the code.
                    dcaListener.onResult(code, body);
                }
            }
        });

        // Cancelling this Call makes OkHttp report an IOException through onFailure.
        return newCall;
    }

    /**
     * 强绑设备
     * @param bean
     * @param dcaListener
     */
    public Call forceBindDevice(DeviceBean bean, final DcaListener dcaListener){
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        // The added force=1 query flag is the only difference from bindDevice.
        String urlTemplate = DcaConstants.API_PREFIX + "/dcas/v1/deviceBinding?userId=%userId%&force=1";
        String url = urlTemplate.replace("%userId%", userId + "");
        String bodyParams = bean.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyParams);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Authorization", accessToken)
                .build();
        Call newCall = DcaSdk.getHttpClient().newCall(request);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DeviceManager", e.getMessage()+"");
                if (dcaListener != null){
                    dcaListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String body = response.body().string();
                if (dcaListener != null){
                    dcaListener.onResult(code, body);
                }
            }
        });

        return newCall;
    }

    /**
     * 查询设备
     * @param dcaListener
     */
    public Call queryDevice(final DcaListener dcaListener){
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        String urlTemplate = DcaConstants.API_PREFIX + "/dcas/v1/boundDevices?userId=%userId%";
        String url = urlTemplate.replace("%userId%", userId);
        // No method is set, so OkHttp sends a GET.
        Request request = new Request.Builder()
                .addHeader("Authorization", accessToken)
                .url(url)
                .build();
        Call newCall = DcaSdk.getHttpClient().newCall(request);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DeviceManager", e.getMessage() + "");
                if (dcaListener != null){
                    dcaListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String body = response.body().string();
                if (dcaListener != null){
                    dcaListener.onResult(code, body);
                }
            }
        });

        return newCall;
    }

    /**
     * 解绑设备
     * @param deviceName
     * @param dcaListener
     */
    public Call unbindDevice(String deviceName, final DcaListener dcaListener){
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        String urlTemplate = DcaConstants.API_PREFIX + "/dcas/v1/deviceBinding?userId=%userId%&deviceName=%deviceName%";
        // deviceName is inserted as given. A null value makes String.replace throw
        // NullPointerException on the caller's thread.
        String url = urlTemplate.replace("%userId%", userId + "").replace("%deviceName%", deviceName);
        // The empty form body gives the DELETE a zero-length payload; the device to unbind is
        // named only in the query string.
        FormBody body = new FormBody.Builder().build();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", accessToken)
                .delete(body)
                .build();

        Call newCall = DcaSdk.getHttpClient().newCall(request);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DeviceManager", e.getMessage()+"");
                if (dcaListener != null){
                    dcaListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String body = response.body().string();
                if (dcaListener != null){
                    dcaListener.onResult(code, body);
                }
            }
        });

        return newCall;
    }
}
