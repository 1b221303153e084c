/*
 * Base fragment that hosts a CustomWebview, builds H5 page URLs from a WebViewParam and exposes a
 * "dca" JavaScript bridge. onCreate reads the param from the arguments and fills in the IDs, and
 * onCreateView inflates the layout and registers the bridge; both must have run before a subclass
 * calls loadPage. Bridge calls arrive off the UI thread and post their UI work to handler. They
 * reach the host through WebViewFragmentListener for title changes and exits. Subclasses override
 * isFirstLoad2, markFirstLoadDone and goBack to change the first-visit flag and back navigation.
 */
package com.quavador.dca.web;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import coil.base2.DcaConstants;
import coil.base2.DcaSdk;
import coil.base2.R;
import com.quavador.dui.account.AccountManager;
import com.quavador.dui.account.RefreshTokenListener;

/**
 * 界面机器人，智能家居，技能商店页面的Fragment
 */
public class WebViewFragment extends Fragment {


	protected String userId;
	protected String productId;
	protected String currentUrl = "";
	protected String urlPrefix = "";
	protected String aliasKey = "";
	/**
	 * Bound to the looper of the thread that constructs the fragment; callbacks that touch views
	 * or the listener post here.
	 */
	protected Handler handler = new Handler();
	protected WebViewParam param;
	protected CustomWebview webView;
	/**
	 * onCreate sets this to "-1" when the param gives no version, so the %productVersion%
	 * placeholder is always filled.
	 */
	protected String productVersion = "-1";
	private WebViewFragmentListener listener;

	public interface WebViewFragmentListener {
		void onTitleChange(String title);

		void onExit();
	}

	private void goBackWebView() {
		if (webView != null) {
			webView.goBack();
		}
	}

	/**
	 * An account link is answered with the user's token, so only one on the SDK's own H5 or API host counts.
	 */
	protected boolean isAccountLink(String url) {
		// Uri.parse returns a null host for non-hierarchical URLs such as mailto: links, and those
		// never count as account links.
		String host = Uri.parse(url).getHost();
		return url.contains("/account-link/v1") && host != null
				&& (host.equals(Uri.parse(DcaConstants.H5_API_PREFIX).getHost())
				|| host.equals(Uri.parse(DcaConstants.API_PREFIX).getHost()));
	}

	protected boolean isFirstLoad2() {
		return false;
	}

	protected void markFirstLoadDone() {
	}

	/**
	 * param and webView are dereferenced here, so onCreate and onCreateView must have run. A type
	 * with no branch below leaves url empty.
	 */
	protected void loadPage(WebType type) {
		this.urlPrefix = DcaConstants.H5_API_PREFIX;
		String url = "";
		if (type == WebType.SMARTHOME) {
			url = urlPrefix
					+ "/dca/index.html?ddsUserId=%userId%&productId=%productId%&productVersion=%productVersion%&deviceId=%deviceId%&aliasKey=%aliasKey%#/smartHome/skillList";
		} else if (type == WebType.SMARTHOME_DEVICE_LIST) {
			url = urlPrefix
					+ "/dca/index.html?ddsUserId=%userId%&productId=%productId%&productVersion=%productVersion%&deviceId=%deviceId%&aliasKey=%aliasKey%#/smartHome";
		} else if (type == WebType.DIALOG_MESSGAE) {
			url = urlPrefix
					+ "/dca/index.html?ddsUserId=%userId%&productId=%productId%&deviceId=%deviceId%#/dialog";
		} else if (type == WebType.SKILL_STORE) {
			url = urlPrefix + "/cstore/v0.0.2/index.html";
		} else if (type == WebType.PRODUCT_SKILL) {
			url = urlPrefix
					+ "/cstore/v0.0.2/#/dca/list/%productId%/%productVersion%/%aliasKey%";
		} else if (type == WebType.SKILL_TEST) {
			url = urlPrefix
					+ "/dca/index.html?ddsUserId=%userId%&productId=%productId%#/smartHome/skillTest";
		}

		// userId, productId and deviceId are filled in only when they are non-empty; otherwise the
		// literal placeholder stays in the URL. For example, userId "42", productId "p1" and no
		// device give "...?ddsUserId=42&productId=p1&deviceId=%deviceId%#/dialog" for
		// DIALOG_MESSGAE.
		if (!TextUtils.isEmpty(userId)) {
			url = url.replace("%userId%", userId);
		}

		if (!TextUtils.isEmpty(productId)) {
			url = url.replace("%productId%", productId);
		}

		if (!TextUtils.isEmpty(param.getDeviceId())) {
			url = url.replace("%deviceId%", param.getDeviceId());
		}
		// These two placeholders are always replaced; an empty aliasKey leaves PRODUCT_SKILL's
		// path ending in ".../p1/-1/".
		url = url.replace("%productVersion%", productVersion);
		url = url.replace("%aliasKey%", aliasKey);

		Log.d("WebViewFragment", "load url : " + url);
		// Kept for the prefix check in SkillTestFragment's shouldOverrideUrlLoading.
		currentUrl = url;
		webView.removeAllViews();
		webView.loadUrl(url);
	}

	private void refreshTokenAndReload() {
		// Without a login there is no token to refresh, so the host is asked to log in and nothing
		// reloads.
		if (!AccountManager.getInstance().isLogined()) {
			if (DcaSdk.getOnNeedLoginListener() != null) {
				DcaSdk.getOnNeedLoginListener().onNeedLogin();
			}
			return;
		}

		AccountManager.getInstance().refreshToken(new RefreshTokenListener() {
			@Override
			public void onError(int errorId, final String message) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
					}
				});
			}

			@Override
			public void onSuccess() {
				final String token = AccountManager.getInstance().getAccessToken();
				Log.d("WebViewFragment", "load url set token, present : " + !TextUtils.isEmpty(token));
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Reloads after the refresh so the page can fetch the new token through
						// getToken.
						webView.reload();
					}
				});
			}
		});
	}

	public boolean goBack() {
		String currentUrl = webView.getUrl();
		Log.d("WebViewFragment", "goBack url : " + currentUrl);
		// The no-service page counts as a dead end, so a back action there exits instead of
		// returning to the failed load.
		if (currentUrl == null || currentUrl.equals("file:///android_asset/dca/noService.html")) {
			return false;
		}
		if (webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			param = (WebViewParam) getArguments().getSerializable("webViewParam");
			productId = param.getProductId();
			// String concatenation makes this non-null text in every case.
			userId = AccountManager.getInstance().getUserId() + "";
			productVersion = param.getProductVersion();
			Log.d("WebViewFragment", "product version is " + productVersion);
			if (TextUtils.isEmpty(productVersion)) {
				productVersion = "-1";
			}
			aliasKey = param.getAliasKey();
			if (aliasKey == null) {
				aliasKey = "";
			}
		}


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_web_view, container,
				false);
		webView = view.findViewById(R.id.webview);
		// Subclasses install their own page client and extra bridges after calling this.
		webView.addJavascriptInterface(new JsBridge(), "dca");
		return view;
	}

	public void refreshView() {
		if (webView != null) {
			webView.reload();
		}
	}

	public void setListener(WebViewFragmentListener listener) {
		this.listener = listener;
	}

	/**
	 * These methods run on the WebView's bridge thread, so anything that touches views or the
	 * listener is posted to handler.
	 */
	class JsBridge {
		@JavascriptInterface
		public String getToken() {
			String token = AccountManager.getInstance().getAccessToken();
			Log.e("WebViewFragment", "getToken");
			// Never returns null to the page; a missing token becomes an empty string.
			return TextUtils.isEmpty(token) ? "" : token;
		}

		@JavascriptInterface
		public String getUserId() {
			// Also updates the userId field as a side effect.
			userId = AccountManager.getInstance().getUserId() + "";
			Log.d("WebViewFragment", "js called getUserId : " + userId);
			return userId;
		}

		@JavascriptInterface
		public void onTokenInvalid() {
			Log.e("WebViewFragment", "onTokenInvalid");
			handler.post(new Runnable() {
				@Override
				public void run() {
					refreshTokenAndReload();
				}
			});

		}

		@JavascriptInterface
		public boolean isFirstLoad() {
			boolean isFrist = isFirstLoad2();
			Log.d("WebViewFragment", "return isFirstLoad : " + isFrist);
			return isFrist;
		}

		@JavascriptInterface
		public void disFirstLoad() {
			markFirstLoadDone();
		}

		@JavascriptInterface
		public boolean isHideTitle() {
			return param.isHideTitle();
		}

		@JavascriptInterface
		public void onTitleChange(final String title) {
			Log.i("WebViewFragment", "onTitleChange : " + title);
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						listener.onTitleChange(title);
					}
				}
			});
		}

		@JavascriptInterface
		public void goback() {
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Calls the subclass's goBack if it overrides it; when that returns false, the
					// host listener decides how to exit.
					boolean isBack = goBack();
					if (!isBack) {
						if (listener != null) {
							listener.onExit();
						}
					}
				}
			});
		}

		@JavascriptInterface
		public void retry() {
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Steps the WebView back without goBack's no-service check, so retry from the
					// asset page returns to the earlier history entry.
					goBackWebView();
				}
			});
		}

		@JavascriptInterface
		public String getManufacture() {
			Log.d("WebViewFragment", "js called getManufacture : " + DcaSdk.getChannel());
			return DcaSdk.getChannel();
		}
	}
}
