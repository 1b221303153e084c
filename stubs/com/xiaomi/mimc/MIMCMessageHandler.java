package com.xiaomi.mimc;

import java.util.List;

/**
 * Stand-in for the Xiaomi MIMC SDK (not served): receives a user's incoming messages, the service's acks of
 * what the user sent, and the sends that got no ack in time.
 */
public interface MIMCMessageHandler {
    void handleMessage(List<MIMCMessage> messages);

    void handleServerAck(MIMCServerAck serverAck);

    void handleSendMessageTimeout(MIMCMessage message);
}
