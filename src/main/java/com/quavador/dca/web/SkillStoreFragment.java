/*
 * Store page fragment that sends http(s) navigations through the Alipay SDK's H5 payment
 * interceptor and keeps a first-visit flag in shared preferences. onCreateView replaces the base
 * page client with PayWebViewClient before loading the page, so every link the page follows passes
 * through the interceptor. The page's script reads and clears the flag through the base bridge's
 * isFirstLoad and disFirstLoad calls, which reach the two overrides here.
 */
package com.quavador.dca.web;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import coil.base2.DcaSdk;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;

/**
 * 技能商店页面
 */
public class SkillStoreFragment extends WebViewFragment {
	public static SkillStoreFragment newInstance(WebViewParam param) {
		WebView.setWebContentsDebuggingEnabled(true);
		SkillStoreFragment fragment = new SkillStoreFragment();
		Bundle args = new Bundle();
		args.putSerializable("webViewParam", param);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected boolean isFirstLoad2() {
		// The flag lives in the preference file named after the package; a missing key counts as a
		// first load.
		SharedPreferences sp = DcaSdk.getContext().getSharedPreferences(DcaSdk.getContext().getPackageName(), Activity.MODE_PRIVATE);

		boolean isFirst = sp.getBoolean("dca_skill_store_first", true);

		Log.d("SkillStoreFragment", "isFirstLoad : " + isFirst);
		return isFirst;
	}

	@Override
	protected void markFirstLoadDone() {
		SharedPreferences sp = DcaSdk.getContext().getSharedPreferences(DcaSdk.getContext().getPackageName(), Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("dca_skill_store_first", false);
		// commit writes synchronously, so the next isFirstLoad2 call already sees false.
		editor.commit();
	}

	class PayWebViewClient extends CustomWebview.PageLoadWebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
			Log.d("SkillStoreFragment", "shouldOverrideUrlLoading url : " + url);
			if (url.startsWith("http") || url.startsWith("https")) {

				// 先交给支付宝判断是否为支付链接
				PayTask task = new PayTask(getActivity());
				// In the callback, a non-empty return URL is loaded. Otherwise, any result code
				// other than "9000" sends the page back one step. Both paths post to the UI thread
				// before touching the WebView.
				boolean isIntercepted = task.payInterceptorWithUrl(url, false, new H5PayCallback() {
					public void onPayResult(H5PayResultModel result) {
						final String url = result.getReturnUrl();
						String resultCode = result.getResultCode();
						Log.i("SkillStoreFragment", "pay ReturnUrl : " + url);
						Log.i("SkillStoreFragment", "pay resultCode : " + resultCode);
						if (!TextUtils.isEmpty(url)) {
							getActivity().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									view.loadUrl(url);
								}
							});
						} else {
							if (!resultCode.equals("9000")) {
								getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run() {
										view.goBack();
									}
								});
							}
						}
					}
				});
				Log.d("SkillStoreFragment", "shouldOverrideUrlLoading isIntercepted : " + isIntercepted);
				// The URL is consumed here either way: intercepted links wait for the callback,
				// and other links are loaded directly into this view.
				if (isIntercepted) {
					return true;
				} else {
					view.loadUrl(url);
					return true;
				}
			}
			// Non-http schemes are swallowed: returning true without loading anything leaves the
			// current page in place.
			return true;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = super.onCreateView(inflater, container, savedInstanceState);
		webView.setWebViewClient(new PayWebViewClient());
		loadPage(param.getWebType());
		return view;
	}
}
