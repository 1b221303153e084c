/*
 * Holds the signed-in user's access token, user id and remember-auth value in volatile fields that
 * mirror what AccountConfig stores, and reloads them from storage when a getter finds the cache
 * empty. Tokens arrive by three paths, each writing the fields and then AccountConfig. storeToken
 * takes them from a Bundle or User, linkAccount gets them from a POST to the account link
 * endpoint, and refreshToken trades the remember-auth value for a new access token. A preferences
 * change listener reloads the cache when the stored access token stops matching it. Network
 * replies arrive on OkHttp's threads and go to AccountListener or RefreshTokenListener.
 */
package com.quavador.dui.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import coil.base2.DcaSdk;
import com.quavador.dui.account.util.AccountConfig;
import com.quavador.dui.account.api.bean.User;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountManager {

    /**
     * Built once by getInstance with double-checked locking; volatile so other threads see a fully
     * built instance.
     */
    private volatile static AccountManager instance;
    private  Context context;
    /**
     * These are written from caller threads, OkHttp callbacks and the preferences listener, hence
     * volatile. A null accessToken is the cue for getAccessToken, getRmemAuth and getUserId to
     * reload all three from AccountConfig.
     */
    private volatile String accessToken;
    private volatile long userId;
    private volatile String rmemAuth;
    /**
     * Set by the latest refreshToken call; the response handler reads this field rather than its
     * own parameter.
     */
    private RefreshTokenListener refreshListener;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; held in a
     * local, it could be collected and stop firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener prefsListener;

    private AccountManager(Context context) {
        this.context = context;
        watchSharedPreferences();
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    // The context comes from DcaSdk on the first call only; if it is null then, no
                    // preferences watcher is registered, and every later call reuses that
                    // instance.
                    instance = new AccountManager(DcaSdk.getContext());
                }
            }
        }
        return instance;
    }

    private void watchSharedPreferences() {
        if (context == null){
            return;
        }

        SharedPreferences prefs = context.getSharedPreferences("quavador_account_config", Context.MODE_PRIVATE);
        prefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Any key change in the file lands here, so the stored token is re-read and
                // compared. A reload happens only when a token is already cached and differs from
                // the stored one, and a stored null counts as different. With nothing cached it
                // does nothing, since the next getter loads anyway.
                String tokenTemp = prefs.getString("quavador_oauth_config_prop_access_token",null);
                if (accessToken!=null &&  !accessToken.equals(tokenTemp)){
                    loadToken();
                }
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);
    }

    /**
     * Reads all three values together so the cache never mixes old and new credentials; called by
     * the getters and by the preferences listener.
     */
    protected void loadToken(){
        accessToken = AccountConfig.getAccessToken(context);
        userId = AccountConfig.getUserId(context);
        rmemAuth = AccountConfig.getRmemAuth(context);
    }

    public void storeToken(Bundle bundle){
        // Expects string entries token, userId, rmemAuth and expire; userId must parse as a long,
        // or NumberFormatException is thrown before anything is stored.
        if (bundle ==null || bundle.isEmpty()){
            return;
        }
        accessToken = bundle.getString("token");
        userId = Long.parseLong(bundle.getString("userId"));

        // Lifetime used when a remember-auth value exists: 30 days in milliseconds,
        // 30*24*60*60*1000 = 2,592,000,000.
        long expireTime = 30 * 24 * 60 * 60 * 1000L;
        rmemAuth = bundle.getString("rmemAuth");
        // With no usable remember-auth value (empty, or the literal text "null"), the lifetime
        // comes from the expire seconds instead, e.g. "7200" gives 7,200,000 ms; expire must then
        // be present and numeric.
        if (TextUtils.isEmpty(rmemAuth) || rmemAuth.equals("null")) {
            String expire = bundle.getString("expire");
            // token 过期时间
            expireTime = 1000 * Long.parseLong(expire);
        }

        Log.e("xxx"," userId "+ userId +"expires "+expireTime);

        // The fields are assigned before persisting, so if AccountConfig writes to the watched
        // file, the change listener finds the cache equal to the stored token and does not reload.
        AccountConfig.setAccessToken(context,accessToken);
        AccountConfig.setCreateTime(context, System.currentTimeMillis());
        AccountConfig.setExpireSeconds(context,expireTime);
        AccountConfig.setUserId(context,userId);
        AccountConfig.setRmemAuth(context, rmemAuth);
    }

    public void storeToken(User user){
        if (user == null){
            return;
        }

        // Repackages the User under the keys storeToken(Bundle) reads, turning the numeric user id
        // and expires-in value into strings; getTOKEN and getRmemauth must be non-null.
        Bundle bundle = new Bundle();
        bundle.putString("token", user.getTOKEN().getValue());
        bundle.putString("userId",user.getUserId()+"");
        bundle.putString("rmemAuth", user.getRmemauth().getValue());
        bundle.putString("expire",user.getTOKEN().getExpire_in() +"");
        storeToken(bundle);
    }

    /**
     * rmemAuth becomes empty rather than null, so isLogined answers false at once without
     * reloading. A null accessToken makes the other getters reload from AccountConfig on their
     * next call.
     */
    public void clearToken(){
        AccountConfig.logout(context);
        accessToken = null;
        rmemAuth = "";
        userId = 0;
    }

    public String getAccessToken(){
        // The first call after startup or clearToken fills every cached field from AccountConfig,
        // not just the one returned.
        if (accessToken==null){
            loadToken();
        }
        return accessToken;
    }

    public String getRmemAuth(){
        if (accessToken ==null){
            loadToken();
        }
        return rmemAuth;
    }

    public long getUserId(){
        if (accessToken ==null){
            loadToken();
        }
        return userId;
    }

    /**
     * Login is judged only by a non-empty remember-auth value; storage is consulted only while
     * rmemAuth is still null, i.e. before any load.
     */
    public boolean isLogined(){
        boolean logined = false;
        if (rmemAuth==null){
            loadToken();
        }
        if (!TextUtils.isEmpty(rmemAuth) ){
            logined = true;
        }
        return logined;
    }


    /**
     * Posts the third-party credentials as JSON {uid, token, secret} and returns the enqueued Call
     * so the caller can cancel it; a cancelled call's failure is not reported. Listener callbacks
     * run on OkHttp's thread, not the caller's.
     */
    public Call linkAccount(String thirdParty, String openId, String unionId, final AccountListener accountListener) {
        JSONObject jsonKey = new JSONObject();
        try {
            jsonKey.put("uid", thirdParty);
            jsonKey.put("token", openId);
            jsonKey.put("secret", unionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = jsonKey.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        //创建一个Request
        String baseUrl = AccountConstants.ACCOUNT_LINK_API;
        final Request request = new Request.Builder()
                .url(baseUrl)
                .post(body)
                .build();
        Call call = DcaSdk.getAccountHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("AccountManager", e.getMessage());
                if (!call.isCanceled()) {
                    if (accountListener != null) {
                        accountListener.onError(1, e.getMessage());
                    }
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("AccountManager", "onResponse " + response);
                Log.e("AccountManager", "headers " + response.headers().toString());
                if (response.isSuccessful()) {
                    int status = response.code();
                    // Only code 200 goes on to parsing; any other 2xx code ends without calling
                    // the listener.
                    if (status == 200) {
                        ResponseBody responseBody = response.body();
                        String strBody = responseBody.string();
                        try {
                            JSONObject jsonObject = new JSONObject(strBody);
                            String errId = jsonObject.optString("errId");
                            // errId "0" marks success. The result object must then hold
                            // TOKEN.value, a numeric userId and Rmem-auth.value, each stored at
                            // once, with a fixed 30-day lifetime.
                            if (errId.equals("0")) {
                                JSONObject JSONObjectResult = jsonObject.optJSONObject("result");
                                JSONObject jsonObjectValue = JSONObjectResult.optJSONObject("TOKEN");
                                accessToken = jsonObjectValue.optString("value");
                                AccountConfig.setAccessToken(context, accessToken);
                                userId = JSONObjectResult.getLong("userId");
                                AccountConfig.setUserId(context, userId);
                                JSONObject JSONObjectRemeAuth = JSONObjectResult.optJSONObject("Rmem-auth");
                                rmemAuth = JSONObjectRemeAuth.optString("value");
                                AccountConfig.setRmemAuth(context, rmemAuth);
                                AccountConfig.setCreateTime(context, System.currentTimeMillis());
                                //代表 30天
                                AccountConfig.setExpireSeconds(context, 30 * 24 * 60 * 60 * 1000L);
                                if (accountListener != null) {
                                    accountListener.onSuccess();
                                }
                            } else {
                                if (accountListener != null) {
                                    String errMsg = jsonObject.optString("errMsg");
                                    // A non-zero errId is passed on as the error code and must be
                                    // an integer string for parseInt.
                                    accountListener.onError(Integer.parseInt(errId), errMsg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (accountListener != null) {
                                // On this path, code 1 stands for network, HTTP and parsing
                                // failures alike.
                                accountListener.onError(1, e.getMessage());
                            }

                        }

                    }
                } else {
                    // The body is closed here because it is never read on this branch, which
                    // releases the connection.
                    response.body().close();
                    if (accountListener != null) {
                        accountListener.onError(1, response.code() + response.message());
                    }
                }
            }
        });

        return call;
    }

    /**
     * The lock covers only building and enqueuing the request; the reply comes later on another
     * thread, so refreshes can still overlap. It posts {"rememToken": rmemAuth}, and on code "0"
     * it replaces only the access token. Error codes: 1 network or HTTP, 2 no remember-auth, 3
     * unparsable reply, otherwise the server's own code.
     */
    public synchronized void refreshToken(final RefreshTokenListener refreshTokenListener) {
        refreshListener = refreshTokenListener;

        // These locals shadow the fields, which is why the callback writes the new token through
        // AccountManager.this.
        String accessToken = getAccessToken();
        String tokenCache = !TextUtils.isEmpty(accessToken) ? accessToken : "123";
        String rmemAuth = getRmemAuth();
        long useId = getUserId();
        // The literal text "null" counts as missing, as in storeToken.
        if (!TextUtils.isEmpty(rmemAuth) && !rmemAuth.equals("null") ) {
            JSONObject jsonKey = new JSONObject();
            try {
                jsonKey.put("rememToken", rmemAuth);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String jsonStr = jsonKey.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

            //创建一个Request
            String baseUrl = AccountConstants.REFRESH_TOKEN_API;
            final Request request = new Request.Builder()
                    .url(baseUrl)
                    .post(body)
                    .build();
            DcaSdk.getAccountHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("AccountManager", e.getMessage());
                    if (!call.isCanceled()) {
                        if (refreshTokenListener != null) {
                            refreshTokenListener.onError(1, e.getMessage());
                        }
                    }

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.e("AccountManager", "onResponse " + response);
                    Log.e("AccountManager", "headers " + response.headers().toString());
                    if (response.isSuccessful()) {
                        int status = response.code();
                        if (status == 200) {
                            ResponseBody responseBody = response.body();
                            String strBody = responseBody.string();

                            try {
                                JSONObject jsonObject = new JSONObject(strBody);
                                String errId = jsonObject.optString("code");
                                String errMsg = jsonObject.optString("message");
                                // This endpoint replies with code/message/data keys, unlike the
                                // errId/errMsg/result layout of the link reply.
                                if (errId.equals("0")) {
                                    JSONObject JSONObjectResult = jsonObject.optJSONObject("data");
                                    JSONObject jsonObjectValue = JSONObjectResult.optJSONObject("TOKEN");
                                    AccountManager.this.accessToken = jsonObjectValue.optString("value");
                                    AccountConfig.setAccessToken(context, AccountManager.this.accessToken);
                                    // The field is used here, so if another refreshToken call
                                    // replaced it meanwhile, that caller's listener gets this
                                    // outcome; onFailure uses the parameter instead.
                                    if (refreshListener != null) {
                                        refreshListener.onSuccess();
                                    }
                                } else {
                                    if (refreshListener != null) {
                                        refreshListener.onError(Integer.parseInt(errId), errMsg);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (refreshListener != null) {
                                    refreshListener.onError(3, e.getMessage());
                                }
                            }
                        }
                    } else {
                        response.body().close();
                        if (refreshListener != null) {
                            refreshListener.onError(1, response.code() + response.message());
                        }
                    }
                }
            });
        } else {
            if (refreshTokenListener != null) {
                refreshTokenListener.onError(2, "rememauth is null");
            }
        }
    }

    /**
     * Sets the cache before the store, so the preferences listener sees no mismatch for this
     * token.
     */
    public void setAccessToken(String token) {
        this.accessToken = token;
        AccountConfig.setAccessToken(context, token);
    }

    public void setUserId(long userId) {
        this.userId = userId;
        AccountConfig.setUserId(context, userId);
    }

}
