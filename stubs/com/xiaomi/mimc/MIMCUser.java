package com.xiaomi.mimc;

import java.util.UUID;

/**
 * Stand-in for the Xiaomi MIMC SDK's user (not served): one account's client. It logs in with a token from its
 * token fetcher and sends and receives through MimcCloud, the in-process stand-in for Xiaomi's service; all
 * accounts share one app, so the app id and the cache path are not used.
 */
public class MIMCUser {
    private final String appAccount;
    MIMCTokenFetcher tokenFetcher;
    MIMCMessageHandler messageHandler;
    MIMCOnlineStatusListener statusListener;
    boolean destroyed;

    private MIMCUser(String appAccount) {
        this.appAccount = appAccount;
    }

    public static MIMCUser newInstance(long appId, String appAccount, String cachePath) {
        return new MIMCUser(appAccount);
    }

    public void registerTokenFetcher(MIMCTokenFetcher fetcher) {
        tokenFetcher = fetcher;
    }

    public void registerMessageHandler(MIMCMessageHandler handler) {
        messageHandler = handler;
    }

    public void registerOnlineStatusListener(MIMCOnlineStatusListener listener) {
        statusListener = listener;
    }

    /** Asynchronous: the status listener hears ONLINE, or OFFLINE when the token is refused. */
    public void login() {
        MimcCloud.login(this);
    }

    public void logout() {
        MimcCloud.logout(this);
    }

    /** No callback reaches this user afterwards. */
    public void destroy() {
        MimcCloud.destroy(this);
    }

    /** Answers the packet id at once; the handler hears the server ack, or the timeout. */
    public String sendMessage(String toAccount, byte[] payload, String bizType) {
        String packetId = UUID.randomUUID().toString();
        MimcCloud.send(this, new MIMCMessage(packetId, appAccount, toAccount, payload, bizType));
        return packetId;
    }

    String getAppAccount() {
        return appAccount;
    }
}
