package com.xiaomi.mimc;

/**
 * Stand-in for the Xiaomi MIMC SDK (not served): one message from one account to another.
 */
public class MIMCMessage {
    private final String packetId;
    private final String fromAccount;
    private final String toAccount;
    private final byte[] payload;
    private final String bizType;

    MIMCMessage(String packetId, String fromAccount, String toAccount, byte[] payload, String bizType) {
        this.packetId = packetId;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.payload = payload;
        this.bizType = bizType;
    }

    String getPacketId() {
        return packetId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    String getToAccount() {
        return toAccount;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getBizType() {
        return bizType;
    }
}
