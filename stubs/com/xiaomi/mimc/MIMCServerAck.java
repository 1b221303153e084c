package com.xiaomi.mimc;

/**
 * Stand-in for the Xiaomi MIMC SDK (not served): the service's receipt for one sent message.
 */
public class MIMCServerAck {
    private final String packetId;
    private final long timestamp;

    MIMCServerAck(String packetId, long timestamp) {
        this.packetId = packetId;
        this.timestamp = timestamp;
    }

    public String getPacketId() {
        return packetId;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
