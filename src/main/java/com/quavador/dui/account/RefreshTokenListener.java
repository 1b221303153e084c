package com.quavador.dui.account;

/** The result of refreshing the access token. */
public interface RefreshTokenListener {
    void onSuccess();

    void onError(int errorCode, String errorMsg);
}
