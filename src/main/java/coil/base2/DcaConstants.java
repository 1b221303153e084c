/*
 * Holds the base URL prefixes that the SDK's network clients are built from, as mutable static
 * strings. Their defaults match environment code 4. Calling setEnv picks one of five prefix sets
 * by code and then passes the H5 prefix through OkHttpConfig.local. Anything that reads a prefix
 * and keeps it will not see a later setEnv, so the environment must be set first.
 */
package coil.base2;

import network.OkHttpConfig;

public class DcaConstants {
    /**
     * These defaults equal the case 4 set below, so skipping setEnv behaves like setEnv(4), except
     * that the H5 prefix is not passed through OkHttpConfig.local.
     */
    public static String API_PREFIX = "https://m.service.example";
    public static String APP_SERVER_BASE_URL = "https://pdca.service.example";
    public static String BA_API_PREFIX = "https://www.assistant.example";
    public static String H5_API_PREFIX = "https://m.service.example";

    public static int sEnv = 4;

    /**
     * Codes 0 to 4 each replace all four prefixes; for example, setEnv(3) selects the beta hosts.
     * Any other code keeps the current prefixes but still records the code in sEnv. Every call,
     * whatever the code, reprocesses the H5 prefix and trims one trailing slash, so "host/"
     * becomes "host".
     */
    public static void setEnv(int env) {
        sEnv = env;
        switch (sEnv) {
            case 0:
                //开发环境
                API_PREFIX = "http://m.dev.service.example";
                H5_API_PREFIX = "http://172.16.20.75:9007";
                BA_API_PREFIX = "http://ba.console.example";
                APP_SERVER_BASE_URL = "http://pdca.beta.service.example:80";
                break;
            case 3:
                API_PREFIX = "https://m.beta.service.example";
                H5_API_PREFIX = "https://m.beta.service.example";
                BA_API_PREFIX = "https://beta.assistant.example";
                APP_SERVER_BASE_URL = "http://pdca.beta.service.example:80";
                break;
            case 4:
                API_PREFIX = "https://m.service.example";
                H5_API_PREFIX = "https://m.service.example";
                BA_API_PREFIX = "https://www.assistant.example";
                APP_SERVER_BASE_URL = "https://pdca.service.example";
                break;
            case 1:
                API_PREFIX = "http://m.dev.service.example";
                H5_API_PREFIX = "http://m.dev.service.example";
                BA_API_PREFIX = "http://dev.assistant.example";
                APP_SERVER_BASE_URL = "http://pdca.dev.service.example:80";
                break;
            case 2:
                API_PREFIX = "http://m.t.service.example";
                H5_API_PREFIX = "http://m.t.service.example";
                BA_API_PREFIX = "http://test.assistant.example";
                APP_SERVER_BASE_URL = "http://pdca.beta.service.example:80";
                break;
            default:
                break;
        }
        // the WebViews' prefix follows the app's server setting (OkHttpConfig)
        H5_API_PREFIX = OkHttpConfig.local(H5_API_PREFIX).replaceAll("/$", "");
    }
}
