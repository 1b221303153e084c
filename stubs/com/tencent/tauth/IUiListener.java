package com.tencent.tauth;

/** Stands in for the QQ SDK's (not served) listener of a sign-in or share: its outcome. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
