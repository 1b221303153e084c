package com.xiaomi.mimc.common;

/**
 * Stand-in for the Xiaomi MIMC SDK (not served): the online states a user reports. Only what the app reads.
 */
public class MIMCConstant {
    public enum OnlineStatus {
        ONLINE,
        OFFLINE
    }
}
