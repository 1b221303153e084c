/*
 * Static reads and writes over one private preferences file, each value stored under its own key
 * constant. Every write uses apply, which changes the in-memory value at once and saves to disk in
 * the background. Each call looks the file up again through the given Context.
 */
package com.quavador.dui.account.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in DCA account, kept in the preferences "quavador_account_config" (AccountManager watches them).
 */
public class AccountConfig {
    private static final String ACCESS_TOKEN = "quavador_oauth_config_prop_access_token";
    private static final String USER_ID = "quavador_oauth_config_prop_user_id";
    private static final String RMEM_AUTH = "quavador_oauth_config_prop_rmem_auth";
    private static final String CREATE_TIME = "quavador_oauth_config_prop_create_time";
    private static final String EXPIRE_SECONDS = "quavador_oauth_config_prop_expire_seconds";

    /**
     * All accessors go through this one file name, so every key lives in the same file and logout
     * can wipe them together.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("quavador_account_config", Context.MODE_PRIVATE);
    }

    public static String getAccessToken(Context context) {
        // Returns null until a token has been stored, and again after logout.
        return prefs(context).getString(ACCESS_TOKEN, null);
    }

    public static void setAccessToken(Context context, String token) {
        prefs(context).edit().putString(ACCESS_TOKEN, token).apply();
    }

    public static long getUserId(Context context) {
        // Returns 0 when no id is stored, which cannot be told apart from a stored id of 0.
        return prefs(context).getLong(USER_ID, 0);
    }

    public static void setUserId(Context context, long userId) {
        prefs(context).edit().putLong(USER_ID, userId).apply();
    }

    public static String getRmemAuth(Context context) {
        return prefs(context).getString(RMEM_AUTH, null);
    }

    public static void setRmemAuth(Context context, String rmemAuth) {
        prefs(context).edit().putString(RMEM_AUTH, rmemAuth).apply();
    }

    public static void setCreateTime(Context context, long time) {
        prefs(context).edit().putLong(CREATE_TIME, time).apply();
    }

    /** The token's lifetime; AccountManager passes milliseconds. */
    public static void setExpireSeconds(Context context, long expire) {
        prefs(context).edit().putLong(EXPIRE_SECONDS, expire).apply();
    }

    /**
     * clear removes every key in the file, including any not named above, and apply saves the
     * change in the background.
     */
    public static void logout(Context context) {
        prefs(context).edit().clear().apply();
    }
}
