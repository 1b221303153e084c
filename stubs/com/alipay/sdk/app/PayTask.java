package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

/**
 * Stands in for the Alipay SDK's PayTask (a payment service, which can't be had): only the H5 interception the
 * skill store calls. A page of Alipay's cashier (its host names alipay) is taken over and answered, from another
 * thread as the SDK does, as not paid: result code 6001 (the payment was not made) and no page to return to.
 * Any other page is left to the WebView.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public boolean payInterceptorWithUrl(String url, boolean showLoading, final H5PayCallback callback) {
        String host = android.net.Uri.parse(url).getHost();
        if (host == null || !host.contains("alipay")) {
            return false;
        }
        new Thread(() -> callback.onPayResult(new H5PayResultModel("6001", ""))).start();
        return true;
    }
}
