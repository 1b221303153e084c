/*
 * Runs a full-screen translucent dialog that shows a login web page and turns its redirect into a
 * result Bundle. onCreate builds a progress dialog and root layout, then initViews loads the URL
 * into a hidden WebView. The WebView client shows progress while a page loads and reveals the
 * WebView when it finishes. It intercepts navigation to the redirect URI, parses the query into a
 * Bundle for the listener and closes the dialog. A load error is reported as AccountDialogError
 * and also closes it. The auth bridge lets the page report third-party platform clicks and read
 * the channel.
 */
package com.quavador.dui.account;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import coil.base2.DcaSdk;
import com.quavador.dca.web.CustomWebview;
import com.quavador.dui.account.util.RequestSigner;

/**
 * Dialog 用来展示登陆页面
 */
public class AccountDialog extends Dialog {

	public interface QuavaDorDialogInnerListener {

		void onComplete(Bundle values);

		void onError(AccountDialogError error);

		void onClickThirdPlatform(int type);

	}

	public interface AccountThirdPlatformListener {

		void onComplete();

		void onError(AccountDialogError error);
	}

	public interface AccountDialogListener {

		void onComplete();

		void onError(AccountDialogError error);

		void onClickThirdPlatform(int type);

	}

	/**
	 * The value -1 is MATCH_PARENT for both width and height; one shared instance is used for the
	 * WebView and the content layout.
	 */
	private static final FrameLayout.LayoutParams matchParent = new FrameLayout.LayoutParams(-1, -1);
	private final String url;
	private final QuavaDorDialogInnerListener listener;
	private CustomWebview webView;

	private RelativeLayout contentLayout;
	private ProgressDialog progressDialog;

	private FrameLayout rootLayout;

	private void initViews() {

		contentLayout = new RelativeLayout(getContext());

		// Built from the application context rather than the dialog context.
		webView = new CustomWebview(getContext().getApplicationContext());

		webView.setWebViewClient(new AuthWebViewClient());
		webView.addJavascriptInterface(new ThirdPlatformBridge(), "auth");


		webView.loadUrl(url);
		webView.setLayoutParams(matchParent);
		// Kept invisible until onPageFinished, so a partly loaded page is not shown.
		webView.setVisibility(View.INVISIBLE);
		contentLayout.addView(webView);

		rootLayout.addView(contentLayout, matchParent);

	}

	/**
	 * After super.dismiss the WebView is detached and destroyed, so this instance's WebView cannot
	 * be used again.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		// 需要清楚很多资源
		contentLayout.removeView(webView);
		webView.removeAllViews();
		webView.destroy();
	}

	class ThirdPlatformBridge {

		@JavascriptInterface
		public void onClickThirdPlatform(final int type) {
			// Bridge methods run on a WebView background thread; posting to the main looper calls
			// the listener on the UI thread.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						listener.onClickThirdPlatform(type);
					}
				}
			});
		}

		@JavascriptInterface
		public String getManufacture() {
			// Gives page script the channel string from DcaSdk.
			return DcaSdk.getChannel();
		}
	}

	public AccountDialog(Context context, String url, QuavaDorDialogInnerListener listener) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.url = url;
		this.listener = listener;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before initViews, because the WebView client calls show and dismiss on it once
		// loading starts.
		progressDialog = new ProgressDialog(getContext(), 2);

		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setMessage("页面加载中...");

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Must exist before initViews, which adds the content layout to it.
		rootLayout = new FrameLayout(getContext());

		initViews();

		addContentView(rootLayout, matchParent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	private class AuthWebViewClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Runs for every page start, including each redirect inside the login flow.
			progressDialog.show();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			if (url.startsWith(QuavaDorAuthGrant.redirect_uri)) {
				String methodName = url.replace(QuavaDorAuthGrant.redirect_uri + "?", "");

				Bundle values = RequestSigner.parseQuery(methodName);
				if (values != null && !values.isEmpty()) {
					listener.onComplete(values);
					AccountDialog.this.dismiss();
					progressDialog.dismiss();
					return true;
				}
			}

			// Returning false lets the WebView load the URL itself, including a redirect whose
			// query parses to nothing.
			return false;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			Log.e("AccountDialog", "onReceivedError: " + description);

			// The error is passed to the listener first, then both dialogs are closed.
			listener.onError(new AccountDialogError(description, errorCode, failingUrl));
			progressDialog.dismiss();
			AccountDialog.this.dismiss();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progressDialog.dismiss();
			// The root background becomes transparent only once a page has loaded.
			rootLayout.setBackgroundColor(Color.TRANSPARENT);
			webView.setVisibility(View.VISIBLE);
		}
	}

}
