package com.quavador.dui.account;

/** The result of linking a third-party account. */
public interface AccountListener {
    void onSuccess();

    void onError(int errorCode, String errorMsg);
}
