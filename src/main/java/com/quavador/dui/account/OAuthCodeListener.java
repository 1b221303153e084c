package com.quavador.dui.account;

/** The result of asking for an OAuth authorization code. */
public interface OAuthCodeListener {
    void onSuccess(String code);

    void onError(String message);
}
