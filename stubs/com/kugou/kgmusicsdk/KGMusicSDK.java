package com.kugou.kgmusicsdk;

import com.iflytek.aiui.player.players.login.KuGouRemoteHttpResp;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the KuGou music SDK (not served), a sign-in service: a plain stand-in that lets the app's KuGou
 * activation run. A code asked for a phone is printed to the log as "[kugou] code for <phone>: <code>"; signing
 * in with that code answers a KuGou user id and token, any other code answers status 0 and {@link #WRONG_CODE}.
 * Answers come back at once, on the caller's thread.
 */
public class KGMusicSDK {
    /** The error code this stand-in answers for a wrong or unrequested SMS code. */
    public static final int WRONG_CODE = 20010;

    private static final KGMusicSDK INSTANCE = new KGMusicSDK();
    /** The code last sent to each phone (the user reads it in the SMS). */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public static KGMusicSDK sharedInstance() {
        return INSTANCE;
    }

    public void requestVerifyCode(String phone, KuGouRemoteHttpResp callback) {
        String code = String.valueOf(1000 + new Random().nextInt(9000));
        codes.put(phone, code);
        System.out.println("[kugou] code for " + phone + ": " + code);
        answer(callback, "status", 1);
    }

    public void loginWithMobile(String phone, String smsCode, boolean isSupportMulti, KuGouRemoteHttpResp callback) {
        loginWithMobileSupportMulti(phone, smsCode, "kg_" + phone, callback);
    }

    public void loginWithMobileSupportMulti(String phone, String smsCode, String userID, KuGouRemoteHttpResp callback) {
        if (smsCode == null || !smsCode.equals(codes.get(phone))) {
            answer(callback, "status", 0, "error_code", WRONG_CODE);
            return;
        }
        codes.remove(phone);
        String token = UUID.randomUUID().toString();
        tokens.put(userID, token);
        try {
            answer(callback, "status", 1, "error_code", 0,
                    "data", new JSONObject().put("userid", userID).put("token", token));
        } catch (JSONException e) {
            callback.onFail(e.toString());
        }
    }

    public void loginWithToken(String userId, String token, KuGouRemoteHttpResp callback) {
        boolean known = token != null && token.equals(tokens.get(userId));
        answer(callback, "status", known ? 1 : 0, "error_code", known ? 0 : WRONG_CODE);
    }

    public void isVIP(String userId, String token, KuGouRemoteHttpResp callback) {
        answer(callback, "status", 1, "is_vip", 0);
    }

    private static void answer(KuGouRemoteHttpResp callback, Object... fields) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < fields.length; i += 2) json.put((String) fields[i], fields[i + 1]);
        } catch (JSONException e) {
            callback.onFail(e.toString());
            return;
        }
        callback.onSuccess(json);
    }
}
