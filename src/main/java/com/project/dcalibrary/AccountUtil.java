/*
 * Singleton wrapper that forwards token clearing and user id lookup to the shared AccountManager
 * instance and keeps no state of its own.
 */
package com.project.dcalibrary;

import com.quavador.dui.account.AccountManager;

public final class AccountUtil {

    public static final AccountUtil INSTANCE = new AccountUtil();

    private AccountUtil() {
    }

    public final void clearToken() {
        AccountManager.getInstance()
                .clearToken();
    }

    public final long getUserId() {
        return AccountManager.getInstance().getUserId();
    }

}
