package com.quavador.dui.account;

import network.OkHttpConfig;

/**
 * The account gateway's addresses for the DCA environment DcaSdk.setEnv picks (the same numbers as
 * DcaConstants); 4, the default, is production.
 */
public class AccountConstants {
    public static String API_GW_PREFIX = "https://auth.service.example";
    /** The H5 sign-in page AccountDialog shows; LOGIN_H5_SUFFIX follows its query. */
    public static String AUTH_PREFIX;
    public static String LOGIN_H5_SUFFIX = "#/login";
    public static String ACCOUNT_LINK_API;
    public static String REFRESH_TOKEN_API;
    public static String CLEAR_TOKEN_API;
    public static String GET_CODE_API;

    static {
        setPaths();
    }

    public static void setEnv(int env) {
        switch (env) {
            case 0:
            case 1:
                API_GW_PREFIX = "http://auth.dev.service.example";
                break;
            case 2:
                API_GW_PREFIX = "http://auth.t.service.example";
                break;
            case 3:
                API_GW_PREFIX = "https://auth.beta.service.example";
                break;
            case 4:
                API_GW_PREFIX = "https://auth.service.example";
                break;
            default:
                break;
        }
        setPaths();
    }

    private static void setPaths() {
        // the WebView's page follows the app's server setting (OkHttpConfig), as DcaConstants' H5 prefix does
        AUTH_PREFIX = OkHttpConfig.local(API_GW_PREFIX + "/oauth2/authorize");
        ACCOUNT_LINK_API = API_GW_PREFIX + "/account/v1/link";
        REFRESH_TOKEN_API = API_GW_PREFIX + "/account/v1/refreshToken";
        CLEAR_TOKEN_API = API_GW_PREFIX + "/account/v1/clearToken";
        GET_CODE_API = API_GW_PREFIX + "/oauth2/code";
    }
}
