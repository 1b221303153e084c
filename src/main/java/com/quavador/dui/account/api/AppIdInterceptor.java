package com.quavador.dui.account.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Names the product on each account call, in the header "appId". */
public class AppIdInterceptor implements Interceptor {
    private final String productId;

    public AppIdInterceptor(String productId) {
        this.productId = productId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("appId", productId).build());
    }
}
