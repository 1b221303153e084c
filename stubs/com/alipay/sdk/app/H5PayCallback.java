package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

/** Stands in for the Alipay SDK's H5PayCallback (see PayTask). */
public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
