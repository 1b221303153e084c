/*
 * Shows a web page that needs a signed-in user: the page type from the passed WebViewParam loads
 * only when both the user ID and the product ID are present. Otherwise a login prompt is shown as
 * a toast.
 */
package com.quavador.dca.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public class AuthWebFragment extends WebViewFragment {
	public static AuthWebFragment newInstance(WebViewParam param) {
		AuthWebFragment fragment = new AuthWebFragment();
		Bundle args = new Bundle();
		args.putSerializable("webViewParam", param);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View view = super.onCreateView(inflater, container, savedInstanceState);

		// If either ID is missing the web view stays blank, and only the toast is shown.
		if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(productId)) {
			Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_LONG).show();
		} else {
			loadPage(param.getWebType());
		}

		return view;
	}

}
