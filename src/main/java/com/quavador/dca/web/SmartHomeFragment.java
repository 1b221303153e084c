/*
 * Shows the smart-home skill web page in the inherited WebView and sends account links as
 * authenticated HTTP calls. onCreateView sets a custom WebViewClient and a JavaScript bridge, then
 * loads the configured page type only if a user id and a product id are present. The client passes
 * account links to requestUrl. requestUrl attaches the user, product, access-token and
 * skill-version headers, and after a 200 reply it reloads the SMARTHOME page on the handler.
 * JavaScript sets the skill version, and goBack steps back through history past entries equal to
 * the current URL.
 */
package com.quavador.dca.web;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.Toast;

import coil.base2.DcaSdk;
import com.quavador.dui.account.AccountManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class SmartHomeFragment extends WebViewFragment {
    /**
     * Latest request started by requestUrl, overwritten by each new one.
     */
    private Call call;
    /**
     * Value of the X-Quavador-SkillVer header; it is empty until page script calls
     * setSkillVersion.
     */
    private String skillVersion = "";

    /**
     * The parameter goes into the fragment arguments under webViewParam, which the framework keeps
     * across fragment re-creation.
     */
    public static SmartHomeFragment newInstance(WebViewParam webViewParam) {
        SmartHomeFragment smartHomeFragment = new SmartHomeFragment();

        Bundle args = new Bundle();
        args.putSerializable("webViewParam", webViewParam);
        smartHomeFragment.setArguments(args);
        return smartHomeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);


        // Set before the credential check, so the client and bridge exist even when the login
        // prompt returns early.
        webView.setWebViewClient(new SmartHomeWebClient());
        webView.addJavascriptInterface(new SkillVersionBridge(), "smartHome");

        // If either id is empty, only a login toast is shown and no page is loaded.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(productId)) {
            Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_LONG).show();
            return rootView;
        }

        loadPage(param.getWebType());

        return rootView;
    }

    private void requestUrl(String url) {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-Quavador-Userid", userId + "")
                .addHeader("X-Quavador-SkillVer", skillVersion)
                .addHeader("Authorization", AccountManager.getInstance().getAccessToken())
                .addHeader("X-Quavador-Productid", productId)
                .build();
        // The callbacks of enqueue run on OkHttp worker threads, not the main thread.
        call = DcaSdk.getHttpClient().newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("SmartHomeFragment", "error " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("SmartHomeFragment", "onResponse " + response);

                if (response.isSuccessful()) {
                    String responseBody = null;
                    int code = response.code();
                    responseBody = response.body().string();

                    if (code == 200) {
                        // Any 2xx other than 200 is ignored here. Posting to handler moves
                        // loadPage, which drives the WebView, off the network thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadPage(WebType.SMARTHOME);
                            }
                        });
                    }
                } else {
                    String body = response.body().string();
                }
            }
        });
    }


    /**
     * Registered as window.smartHome; WebView invokes it on a background thread.
     */
    class SkillVersionBridge {

        @JavascriptInterface
        public void setSkillVersion(String version) {
            skillVersion = version;
        }

    }

    /**
     * Returns true only after moving back. It returns false for a null URL, the no-network page,
     * or a URL ending in /smartHome/skillList, the root of this page.
     */
    @Override
    public boolean goBack() {
        String url = webView.getUrl();

        // 没网络的情况下
        if (url == null || url.equals("file:///android_asset/dca/noService.html")) {
            return false;
        }

        WebBackForwardList currentList = webView.copyBackForwardList();


        String currentUrl = webView.getUrl();
        if (currentUrl.endsWith("/smartHome/skillList")) {
            return false;
        }


        boolean res = false;
        int step = -1;
        // Steps -1, -2, ... are tried while history allows them. Example: entries [X, Y, Y],
        // current Y at index 2: -1 is Y and is skipped, and -2 reaches X and navigates. If there
        // is no different URL, it returns false.
        while (webView.canGoBackOrForward(step)) {
            int current = currentList.getCurrentIndex();
            WebHistoryItem historyItem = currentList.getItemAtIndex(current + step);
            String lastUrl = historyItem.getUrl();

            if (!currentUrl.equals(lastUrl)) {
                webView.goBackOrForward(step);
                res = true;
                break;
            }
            step--;
        }
        return res;
    }

    class SmartHomeWebClient extends CustomWebview.PageLoadWebViewClient {

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Log.e("SmartHomeFragment", "页面加载ssl " + "onReceivedSslError = " + sslError.toString());
            // Cancels the load on every SSL error instead of proceeding.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Account links go through requestUrl rather than the WebView.
            if (isAccountLink(url)) {
                requestUrl(url);
                return true;
            } else {
                // currentUrl is a field, not the local in goBack. A clicked URL that is a prefix
                // of it, such as .../skillList for .../skillList?id=3, reloads the full current
                // URL.
                if (currentUrl.startsWith(url)) {
                    webView.loadUrl(currentUrl);
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
