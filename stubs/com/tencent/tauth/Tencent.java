package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the QQ SDK (tauth, not served), a sign-in and sharing service: a plain stand-in that lets the
 * app's QQ sign-in and sharing run. {@link #login} and {@link #shareToQQ} hand the request to the QQ app (an
 * activity started for a result, {@link #ACTION}); the QQ app's answer comes back through the host activity's
 * onActivityResult to {@link #onActivityResultData}, which turns it into the listener's outcome: for a sign-in,
 * the JSON of the extras the QQ app returned (openid, access_token, ...). That sign-in's openid and access_token stay
 * with the instance that asked for it, as its session, until {@link #logout}.
 */
public class Tencent {
    public static final String ACTION = "com.tencent.tauth.action.REQUEST";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;

    private final String appId;
    private String openId, accessToken;
    /** The instance whose sign-in the QQ app is answering. */
    private static Tencent signingIn;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static void setIsPermissionGranted(boolean granted, String model) {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return accessToken != null;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        signingIn = this;
        activity.startActivityForResult(request("login").putExtra("scope", scope), REQUEST_LOGIN);
        return 1;
    }

    public void logout(Context context) {
        openId = accessToken = null;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        activity.startActivityForResult(request("share").putExtras(params), REQUEST_QQ_SHARE);
    }

    private Intent request(String kind) {
        return new Intent(ACTION).setPackage(QQ_PACKAGE).putExtra("request", kind).putExtra("appid", appId);
    }

    /** Hands a result of the QQ app to the listener; false when the result is not the QQ app's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE) return false;
        if (resultCode != Activity.RESULT_OK) listener.onCancel();
        else {
            if (requestCode == REQUEST_LOGIN && signingIn != null && data != null) {
                signingIn.openId = data.getStringExtra("openid");
                signingIn.accessToken = data.getStringExtra("access_token");
            }
            handleResultData(data, listener);
        }
        return true;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
        JSONObject response = new JSONObject();
        Bundle extras = data == null ? null : data.getExtras();
        try {
            if (extras != null) for (String key : extras.keySet()) response.put(key, String.valueOf(extras.get(key)));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, "bad result", e.toString()));
            return;
        }
        listener.onComplete(response);
    }
}
