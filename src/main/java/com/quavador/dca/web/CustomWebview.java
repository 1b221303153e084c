/*
 * A WebView subclass that sets up its own settings and a dark loading dialog when it is built,
 * then drives that dialog from its page client. Each constructor calls setup, which builds the
 * dialog, applies the settings and installs PageLoadWebViewClient. The client shows the dialog
 * when a page starts and dismisses it when the page finishes. On a load error it hides the view
 * and loads the bundled no-service asset page, then makes the view visible again once that page
 * finishes. The fragments' own clients extend PageLoadWebViewClient so they keep this behaviour.
 */
package com.quavador.dca.web;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@SuppressLint("SetJavaScriptEnabled")
public class CustomWebview extends WebView {

	/**
	 * Created once per view in setup; the static client reaches it only through dialogOf.
	 */
	private ProgressDialog loadingDialog;

	/**
	 * Returns null for a plain WebView, so PageLoadWebViewClient can also be attached to other
	 * WebViews without touching any dialog.
	 */
	private static ProgressDialog dialogOf(WebView view) {
		return view instanceof CustomWebview ? ((CustomWebview) view).loadingDialog
				: null;
	}

	public CustomWebview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup(context);
	}

	public CustomWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

	public CustomWebview(Context context) {
		super(context);
		setup(context);
	}

	@SuppressLint("NewApi")
	private void setup(Context context) {

		loadingDialog = new ProgressDialog(context,
				ProgressDialog.THEME_HOLO_DARK);
		loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		loadingDialog.setMessage("页面加载中...");

		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);
		WebSettings webSetting = getSettings();
		// All settings share one try block: an exception from any setter skips the setters after
		// it, but the page client below is still installed.
		try {

			webSetting.setAllowFileAccess(false);
			webSetting.setSupportZoom(false);
			webSetting.setBuiltInZoomControls(false);
			webSetting.setUseWideViewPort(true);

			webSetting.setDomStorageEnabled(true);
			webSetting.setLoadWithOverviewMode(true);
			// 设置默认的缓存使用模式
			webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

			// Plugins 的设置，Flash等
			webSetting.setPluginState(WebSettings.PluginState.ON);
			/****************************** 开启数据库存储 ******************************/
			webSetting.setDatabaseEnabled(true);

			// 设置定位的数据库路径
			String dir = context.getApplicationContext()
					.getDir("database", Context.MODE_PRIVATE).getPath();

			webSetting.setGeolocationDatabasePath(dir);
			// 开启定位
			webSetting.setGeolocationEnabled(true);

			webSetting.setJavaScriptEnabled(true);
			webSetting.setSavePassword(false);
			webSetting
					.setJavaScriptCanOpenWindowsAutomatically(true);

			// 设置渲染优先级
			webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

			webSetting.setJavaScriptEnabled(true);
			webSetting.setSavePassword(false);
			webSetting
					.setJavaScriptCanOpenWindowsAutomatically(true);

			webSetting.setAllowFileAccess(false);
			setVerticalScrollbarOverlay(true);

			// 设置 Application Caches 缓存目录
			String cacheDirPath = context.getFilesDir().getAbsolutePath()
					+ "/webcache";
			webSetting.setAppCachePath(cacheDirPath);
			// 开启 Application Caches 功能
			webSetting.setAppCacheEnabled(true);
			webSetting.getDatabasePath();

			String ua = webSetting.getUserAgentString();
			webSetting.setUserAgentString(ua);
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.setWebViewClient(new PageLoadWebViewClient());

	}

	public static class PageLoadWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			Log.i("webview", "onPageFinished : " + url);
			super.onPageFinished(view, url);
			// The no-service asset page is left out of the dialog handling, so loading it neither
			// shows nor dismisses the dialog.
			if (!url
					.equals("file:///android_asset/dca/noService.html")) {
				ProgressDialog loadingDialog = dialogOf(view);
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				// Pages whose URL contains "cstore" don't take touch focus; every other finished
				// page does.
				if (!url.contains("cstore")) {
					view.requestFocusFromTouch();
				}
			}

			// Undoes the View.GONE set in onReceivedError, so the view stays hidden until the
			// replacement page has finished loading.
			if (url.equals("file:///android_asset/dca/noService.html")) {
				view.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			Log.i("webview", "onPageStarted : " + url);
			super.onPageStarted(view, url, favicon);
			if (!url
					.equals("file:///android_asset/dca/noService.html")) {
				ProgressDialog loadingDialog = dialogOf(view);
				if (loadingDialog != null && !loadingDialog.isShowing()) {
					loadingDialog.show();
				}
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			Log.i("webview", "onReceivedError : " + errorCode + " "
					+ description);
			// 加载失败时隐藏页面并切换到无服务提示页
			view.setVisibility(View.GONE);
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Loading the asset page fires onPageStarted and onPageFinished for that URL too, and
			// the URL checks above depend on this.
			view.loadUrl("file:///android_asset/dca/noService.html");
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}
