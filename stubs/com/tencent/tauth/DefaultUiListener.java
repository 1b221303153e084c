package com.tencent.tauth;

/** Stands in for the QQ SDK's (not served) listener base: every outcome is ignored unless overridden. */
public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
