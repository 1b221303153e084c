package com.xiaomi.mimc;

/**
 * Stand-in for the Xiaomi MIMC SDK (not served): the app's way to get a login token from the MIMC token service.
 * fetchToken answers the service's JSON reply, whose data.token the login hands to MimcCloud.
 */
public interface MIMCTokenFetcher {
    String fetchToken() throws Exception;
}
