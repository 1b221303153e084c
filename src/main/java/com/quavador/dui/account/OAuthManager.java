/*
 * Runs the authorization-code step of OAuth with PKCE. genCodeVerifier makes a random verifier,
 * genCodeChallenge turns it into the S256 challenge, and requestAuthCode sends the challenge and
 * pulls the code out of the redirect. The outcome goes to the one listener set by
 * setOAuthListener, read when the reply arrives on OkHttp's thread. A new request cancels the one
 * before it.
 */
package com.quavador.dui.account;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;

import coil.base2.DcaSdk;
import com.quavador.dui.account.util.RequestSigner;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public class OAuthManager {
    private volatile static OAuthManager instance;
    private OAuthCodeListener listener;
    /**
     * Latest authorization request, kept so the next call can cancel it.
     */
    private Call authCall;

    private OAuthManager() {
    }

    public static OAuthManager getInstance() {
        if (instance == null) {
            synchronized (OAuthManager.class) {
                if (instance == null) {
                    instance = new OAuthManager();
                }
            }
        }
        return instance;
    }

    /**
     * SHA-256 of the verifier, Base64url-encoded, matching code_challenge_method=S256 in the
     * request URL.
     */
    public String genCodeChallenge(String codeVerifier) {
        return RequestSigner.sha256Base64Url(codeVerifier);
    }

    public String genCodeVerifier() {
        return RequestSigner.generateNonce();
    }

    public void requestAuthCode(final String codeChallenge, final String redirectUri, String clientId){

        // The current user id from AccountManager is sent as the openID header.
        String openId = AccountManager.getInstance().getUserId() + ""; // 默认openId为登陆用户id
       if (authCall != null) {
           // 取消上一次的请求
           authCall.cancel();
       }

        // Joining the one-element array yields just "all".
        String scope = TextUtils.join(" ", new String[]{"all"});
        // Parameters are concatenated without URL encoding, so clientId, redirectUri and
        // codeChallenge must already be URL-safe.
        String url = AccountConstants.GET_CODE_API + "?response_type=code&client_id=" + clientId + "&redirect_uri=" + redirectUri
                + "&scope=" + scope + "&state=quavador_oauth_demo" + "&code_challenge=" + codeChallenge
                + "&code_challenge_method=S256";
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                .addHeader("openID", openId)
                .build();
        authCall = DcaSdk.getAccountHttpClient().newCall(request);
        authCall.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.e("OAuthManager", e.getMessage());
                // A call cancelled by a newer requestAuthCode fails with isCanceled() true and
                // stays silent.
                if (!call.isCanceled()) {
                    if (listener!=null) {
                        listener.onError(e.getMessage());
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Headers headers = response.headers();

                int status = response.code();

                // Reading consumes and closes the body for every status; its text only appears in
                // the error for non-302 replies.
                String strBody = response.body().string();
                // Success is a 302 whose Location starts with redirectUri; this callback sees that
                // 302 only if the HTTP client does not follow redirects.
                if (status == HttpURLConnection.HTTP_MOVED_TEMP) {
                    String location = headers.get("Location"); // location -> redirectUri?code=...&state=...
                    if (location.startsWith(redirectUri)) {
                        // Strips redirectUri plus "?" to leave the query, e.g. Location
                        // redirectUri + "?code=abc&state=xyz" leaves "code=abc&state=xyz".
                        String query = location.replace(redirectUri +"?", "");
                        BaseBundle bundle = RequestSigner.parseQuery(query);
                        if (bundle != null && !bundle.isEmpty()) {
                            if (bundle.containsKey("error")) {
                                String error = bundle.getString("error");
                                Log.e("OAuthManager", "error:"+error);
                                String errrorDesc = null;
                                if (bundle.containsKey("error_description")) {
                                    errrorDesc = bundle.getString("error_description");
                                    Log.e("OAuthManager", "error_description:"+errrorDesc);
                                }
                                // error_description is preferred over the bare error value when
                                // present and non-empty.
                                String errorMsg = !TextUtils.isEmpty(errrorDesc)? errrorDesc : error;
                                if (listener!=null) {
                                    listener.onError(errorMsg);
                                }
                                return;
                            }

                            String code = bundle.getString("code");
                            String state = bundle.getString("state");
                            if (listener!=null) {
                                listener.onSuccess(code);
                            }

                            return;
                        }
                    }
                    // A redirect elsewhere, or one with an empty or unparsable query, is reported
                    // as status plus Location, e.g. "302 : " followed by the header value.
                    if (listener!=null) {
                        listener.onError(status +" : " + location);
                    }
                } else if (listener!=null) {
                    listener.onError(status +" : " + strBody);
                }

            }
        });
    }


    /**
     * Replaces the single listener for all requests; set it before requestAuthCode, since replies
     * read it only when they arrive.
     */
    public void setOAuthListener(OAuthCodeListener listener){
        this.listener = listener;
    }

}
