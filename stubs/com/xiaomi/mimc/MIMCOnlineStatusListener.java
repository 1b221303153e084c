package com.xiaomi.mimc;

import com.xiaomi.mimc.common.MIMCConstant;

/**
 * Stand-in for the Xiaomi MIMC SDK (not served): told each time a user's login state changes.
 */
public interface MIMCOnlineStatusListener {
    void statusChange(MIMCConstant.OnlineStatus status, String errType, String errReason, String errDescription);
}
