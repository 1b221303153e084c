/*
 * Provides a lazily created singleton for login and logout that delegates token storage to
 * AccountManager. Creating the instance loads the stored token. authorize builds a login URL from
 * the auth prefix, a query with redirect_uri, authToken and channel, and the login suffix, then
 * shows AccountDialog if the app holds INTERNET permission. A successful redirect stores the
 * returned Bundle as the token before it notifies the caller. unlogin starts an asynchronous
 * request to clear the server token, then clears the local token.
 */
package com.quavador.dui.account;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import coil.base2.DcaSdk;
import com.quavador.dui.account.util.RequestSigner;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QuavaDorAuthGrant {

	/**
	 * volatile is needed for the double-checked locking in getInstance, so other threads never see
	 * a partly built instance.
	 */
	private volatile static QuavaDorAuthGrant instance = null;
	private AccountDialog dialog;
	/**
	 * AccountDialog compares navigation URLs against this value, so it sets both the parameter
	 * sent to the login page and the redirect that is intercepted.
	 */
	public static String redirect_uri = "dui://callback";

	private QuavaDorAuthGrant() {
		// Loads the saved token once, when the singleton is first built.
		init(DcaSdk.getContext());
	}

	private void init(Context context) {
		AccountManager.getInstance().loadToken();
	}

	public static QuavaDorAuthGrant getInstance() {
		if (instance == null) {
			synchronized (QuavaDorAuthGrant.class) {
				if (instance == null) {
					instance = new QuavaDorAuthGrant();
				}
			}
		}
		return instance;
	}

	public void authorize(Activity activity, final AccountDialog.AccountDialogListener listener,
						  DialogInterface.OnDismissListener onDismissListener) {
		showAuthDialog(activity, new AccountDialog.QuavaDorDialogInnerListener() {
			@Override
			public void onComplete(Bundle values) {
				// The token is stored before listener.onComplete, so the caller can read it in
				// that callback.
				AccountManager.getInstance().storeToken(values);
				listener.onComplete();
			}

			@Override
			public void onError(AccountDialogError error) {
				Log.e("QuavaDorAuthGrant", "onError: " + error);
				listener.onError(error);
			}

			@Override
			public void onClickThirdPlatform(int type) {
				listener.onClickThirdPlatform(type);
			}

		}, onDismissListener, redirect_uri);

	}

	public String getAccessToken() {
		return AccountManager.getInstance().getAccessToken();
	}

	public AccountManager getAccountManager() {
		return AccountManager.getInstance();
	}

	public boolean isLogined() {
		return AccountManager.getInstance().isLogined();
	}

	/**
	 * @param activity        弹出dialog的activity
	 * @param listener        成功或者错误的回调接口
	 * @param onDismissListener dialog关闭的时候
	 * @param redirect_uri    授权成功或者失败的重定向url
	 */
	private void showAuthDialog(Activity activity,
								AccountDialog.QuavaDorDialogInnerListener listener,
								DialogInterface.OnDismissListener onDismissListener, String redirect_uri) {


		Bundle parameters = new Bundle();
		parameters.putString("redirect_uri", redirect_uri);
		parameters.putString("authToken", "YOUR_AUTH_TOKEN");
		parameters.putString("channel", DcaSdk.getChannel());

		// create the URL string
		StringBuilder urlBuilder = new StringBuilder();
		// The resulting shape is AUTH_PREFIX + "?" + query + LOGIN_H5_SUFFIX, with the suffix
		// appended after the query string.
		urlBuilder.append(AccountConstants.AUTH_PREFIX);
		String queryString = RequestSigner.buildQuery(parameters);
		urlBuilder.append("?").append(queryString);
		urlBuilder.append(AccountConstants.LOGIN_H5_SUFFIX);

		String url = urlBuilder.toString();
		boolean bln = (PackageManager.PERMISSION_GRANTED == activity.checkCallingOrSelfPermission(Manifest.permission.INTERNET));

		// Without INTERNET permission a message dialog is shown instead, and neither listener is
		// called.
		if (!bln) {
			RequestSigner.showDialog(activity, "没有权限", "应用需要访问互联网的权限");
		} else {
			dialog = new AccountDialog(activity, url, listener);
			// The dismiss listener fires on every close, including success and error paths, since
			// AccountDialog dismisses itself in both.
			dialog.setOnDismissListener(onDismissListener);
			dialog.show();
		}
	}

	/**
	 * 第三方平台绑定
	 */
	public Call linkAccount(String platformId, String name, String authCode, AccountListener listener) {
		// Returns the Call from AccountManager so the caller can cancel the request.
		return AccountManager.getInstance().linkAccount(platformId, name, authCode, listener);
	}

	public void unlogin() {
		// It must run before clearToken because it reads the token that clearToken removes.
		clearRemoteToken();
		AccountManager.getInstance().clearToken();
	}

	private void clearRemoteToken() {
		String token = AccountManager.getInstance().getAccessToken();

		// With no token stored, no request is sent.
		if (TextUtils.isEmpty(token)) return;


		JSONObject jsonObject = new JSONObject();
		try {
			// The request body is {"token": <current token>}, posted as JSON.
			jsonObject.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String jsonStr = jsonObject.toString();


		MediaType JSON = MediaType.parse("application/json; charset=utf-8");
		RequestBody body = RequestBody.create(JSON, jsonStr);
		String url = AccountConstants.CLEAR_TOKEN_API;
		Request request = new Request.Builder()
				.url(url)
				.post(body)
				.build();


		OkHttpClient okHttpClient = DcaSdk.getAccountHttpClient();
		Call call = okHttpClient.newCall(request);
		// Runs asynchronously, so unlogin returns and the local token is cleared without waiting
		// for the server.
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.e("QuavaDorAuthGrant", e.getMessage());
			}

			@Override
			public void onResponse(Call call, Response response) {
				Headers headers= response.headers();
				// The response is closed to release its connection; its content is not read.
				response.close();
			}
		});
	}


}
