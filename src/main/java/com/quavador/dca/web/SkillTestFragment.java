/*
 * Skill-test page fragment that turns account-link navigations into authenticated HTTP calls and
 * reloads the test page when one succeeds. The page's script reports a skill version through the
 * "smartHome" bridge. SkillTestWebViewClient intercepts account links and sends them with the user
 * ID, product ID, skill version and access token as headers, then clears the session cookies. A
 * 200 reply posts loadPage back through the fragment's handler. goBack is overridden to skip
 * history entries that repeat the current URL.
 */
package com.quavador.dca.web;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.Toast;

import coil.base2.DcaSdk;
import com.quavador.dui.account.AccountManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 技能测试页面
 */
public class SkillTestFragment extends WebViewFragment {
	/**
	 * Stays empty until the page calls setSkillVersion, and is sent as-is in the request header.
	 */
	private String skillVersion = "";
	private Call call;

	public static SkillTestFragment newInstance(WebViewParam param) {
		SkillTestFragment fragment = new SkillTestFragment();
		Bundle args = new Bundle();
		args.putSerializable("webViewParam", param);
		fragment.setArguments(args);
		return fragment;
	}

	class SkillVersionBridge {
		@JavascriptInterface
		public void setSkillVersion(String skillVersion) {
			Log.i("SkillTestFragment", "skillVersion :  " + skillVersion);
			SkillTestFragment.this.skillVersion = skillVersion;
		}
	}


	class SkillTestWebViewClient extends CustomWebview.PageLoadWebViewClient {
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			Log.e("SkillTestFragment", "页面加载ssl " + "onReceivedSslError = " + error.toString());
			// Cancelling makes the WebView abort the load on any certificate error instead of
			// going on.
			handler.cancel();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.d("SkillTestFragment", "shouldOverrideUrlLoading : " + url);
			if (isAccountLink(url)) {
				sendAuthorizedRequest(url);
				clearSessionCookies();
				// Returning true stops the WebView from opening the account link itself; only the
				// native request reaches the link.
				return true;
			}

			// Catches a link to a prefix of the last loaded URL and loads the full URL instead.
			// For example, ".../dca/index.html?ddsUserId=7&productId=p" matches a currentUrl
			// ending in "#/smartHome/skillTest".
			if (currentUrl.startsWith(url)) {
				webView.loadUrl(currentUrl);
				return true;
			}

			return super.shouldOverrideUrlLoading(view, url);
		}
	}

	private void sendAuthorizedRequest(String url) {
		Log.d("SkillTestFragment", "url : " + url);
		Log.d("SkillTestFragment", "userId : " + userId);

		// userId + "" gives the text "null" instead of failing when userId is null.
		Request.Builder builder = new Request.Builder()
				.url(url)
				.addHeader("X-Quavador-Userid", userId + "")
				.addHeader("X-Quavador-SkillVer", skillVersion)
				.addHeader("Authorization", AccountManager.getInstance().getAccessToken())
				.addHeader("X-Quavador-Productid", productId);

		Request request = builder.build();
		call = DcaSdk.getHttpClient().newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.e("SkillTestFragment", "error " + e.getMessage());
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				Log.e("SkillTestFragment", "onResponse " + response);
				if (response.isSuccessful()) {
					int code = response.code();
					Log.d("SkillTestFragment", "response.code()==" + code);
					String s = response.body().string();
					Log.d("SkillTestFragment", "body : " + s);

					// isSuccessful already means any 2xx code, but only exactly 200 reloads.
					// onResponse runs on an OkHttp thread, so loadPage goes through handler.
					if (code == 200) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								loadPage(WebType.SKILL_TEST);
							}
						});
					}
				} else {
					String s = response.body().string();
					Log.d("SkillTestFragment", "body : " + s);
				}
			}
		});
	}

	private void clearSessionCookies() {
		CookieSyncManager.createInstance(getActivity());
		CookieSyncManager.getInstance().startSync();
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeSessionCookie();
	}

	@Override
	public boolean goBack() {
		String currentUrl = webView.getUrl();
		Log.d("SkillTestFragment", "goBack url : " + currentUrl);
		if (currentUrl == null || currentUrl.equals("file:///android_asset/dca/noService.html")) {
			return false;
		}

		// The copied history is a snapshot, so its current index stays fixed while the loop below
		// reads it again on each pass.
		WebBackForwardList history = webView.copyBackForwardList();

		Log.d("SkillTestFragment", "history size : " + history.getSize());
		currentUrl = webView.getUrl();
		Log.d("SkillTestFragment", "currentUrl : " + currentUrl);

		// The test home route has no earlier page inside the app, so returning false lets the
		// caller treat the back action as an exit.
		if (currentUrl.endsWith("/smartHome/skillTest")) {
			return false;
		}

		// 回退到第一个与当前页不同的历史记录
		boolean flag = false;
		// Walks backwards one step at a time. For example, with history [A, B, B] at index 2 and
		// current page B: i = -1 finds B and continues, then i = -2 finds A and
		// goBackOrForward(-2) jumps there. If every earlier entry equals the current URL, flag
		// stays false.
		for (int i = -1; webView.canGoBackOrForward(i); i--) {
			int currentIndex = history.getCurrentIndex();
			Log.d("SkillTestFragment", "currentIndex : " + currentIndex);
			String lastUrl = history.getItemAtIndex(currentIndex + i).getUrl();
			Log.d("SkillTestFragment", "lastUrl : " + lastUrl);
			Log.d("SkillTestFragment", "mUrlPrefix : " + urlPrefix);

			if (currentUrl.equals(lastUrl)) {
				continue;
			}
			webView.goBackOrForward(i);
			flag = true;
			break;
		}

		return flag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		webView.setWebViewClient(new SkillTestWebViewClient());
		webView.addJavascriptInterface(new SkillVersionBridge(), "smartHome");
		if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(productId)) {
			Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_LONG).show();
		} else {
			loadPage(param.getWebType());
		}
		return view;
	}

}
