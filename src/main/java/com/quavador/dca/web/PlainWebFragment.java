/*
 * Fragment that loads the page type given in its WebViewParam as soon as its view is created, with
 * no login check.
 */
package com.quavador.dca.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 加载H5页面，无需登录
 */
public class PlainWebFragment extends WebViewFragment {
	public static PlainWebFragment newInstance(WebViewParam param) {
		PlainWebFragment fragment = new PlainWebFragment();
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
		// Relies on the base onCreateView having set webView; the user and product placeholders
		// stay unfilled when their IDs are empty.
		loadPage(param.getWebType());
		return view;
	}

}
