package com.xiaomi.mimc;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xiaomi.mimc.common.MIMCConstant.OnlineStatus;
import com.xiaomi.msg.logger.MIMCLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Stands in for Xiaomi's MIMC service, which can't be had (not part of the SDK): in-process, it issues login
 * tokens ({@link #token}, which the server stand-in also answers at the token service's path), keeps who is
 * online, passes each message to its recipient (or keeps it until the recipient logs in) and acks it to the
 * sender. A message sent while its sender is not online waits for the sender's login; after SEND_TIMEOUT_MS
 * without one, the sender's handler hears the timeout. All of it runs in order on one thread, "mimc", as the
 * SDK's callbacks run on the SDK's threads.
 */
public final class MimcCloud {
    static final long SEND_TIMEOUT_MS = 5000;
    private static final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "mimc");
        t.setDaemon(true);
        return t;
    });
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    // the maps below are touched on the "mimc" thread only
    private static final Map<String, MIMCUser> online = new HashMap<>();
    private static final Map<String, List<MIMCMessage>> stored = new HashMap<>();
    private static final Map<MIMCUser, List<MIMCMessage>> outbox = new HashMap<>();

    private MimcCloud() {
    }

    /**
     * The token service: its JSON reply, code 200 with data.token for the app account when the app's key and
     * secret are given, else code 400.
     */
    public static String token(String appId, String appKey, String appSecret, String appAccount) {
        JsonObject reply = new JsonObject();
        if (empty(appKey) || empty(appSecret) || empty(appAccount)) {
            reply.addProperty("code", 400);
            reply.addProperty("message", "appKey, appSecret and appAccount are needed");
            return reply.toString();
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, appAccount);
        JsonObject data = new JsonObject();
        data.addProperty("appId", appId);
        data.addProperty("appAccount", appAccount);
        data.addProperty("token", token);
        reply.addProperty("code", 200);
        reply.addProperty("message", "success");
        reply.add("data", data);
        return reply.toString();
    }

    static void login(MIMCUser user) {
        thread.execute(() -> {
            String account = user.getAppAccount();
            String token = null;
            try {
                JsonObject reply = JsonParser.parseString(user.tokenFetcher.fetchToken()).getAsJsonObject();
                token = reply.getAsJsonObject("data").get("token").getAsString();
            } catch (Exception e) {
                MIMCLog.i(account + ": no token (" + e + ")");
            }
            if (token == null || !account.equals(tokens.get(token))) {
                status(user, OnlineStatus.OFFLINE, "TOKEN", "login refused: no valid token");
                return;
            }
            online.put(account, user);
            status(user, OnlineStatus.ONLINE, null, null);
            List<MIMCMessage> waiting = outbox.remove(user);
            if (waiting != null) waiting.forEach(MimcCloud::route);
            List<MIMCMessage> kept = stored.remove(account);
            if (kept != null) call(user, h -> h.handleMessage(kept));
        });
    }

    static void logout(MIMCUser user) {
        thread.execute(() -> {
            online.remove(user.getAppAccount(), user);
            status(user, OnlineStatus.OFFLINE, "LOGOUT", "logged out");
        });
    }

    static void destroy(MIMCUser user) {
        thread.execute(() -> {
            online.remove(user.getAppAccount(), user);
            outbox.remove(user);
            user.destroyed = true;
        });
    }

    static void send(MIMCUser user, MIMCMessage message) {
        thread.execute(() -> {
            if (online.get(user.getAppAccount()) == user) {
                route(message);
                return;
            }
            outbox.computeIfAbsent(user, u -> new ArrayList<>()).add(message);
            thread.schedule(() -> {
                List<MIMCMessage> waiting = outbox.get(user);
                if (waiting != null && waiting.remove(message)) call(user, h -> h.handleSendMessageTimeout(message));
            }, SEND_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        });
    }

    private static void route(MIMCMessage message) {
        MIMCUser sender = online.get(message.getFromAccount());
        MIMCUser recipient = online.get(message.getToAccount());
        MIMCLog.i(message.getFromAccount() + " -> " + message.getToAccount() + (recipient == null ? " (kept)" : ""));
        if (sender != null) call(sender, h -> h.handleServerAck(new MIMCServerAck(message.getPacketId(), System.currentTimeMillis())));
        if (recipient != null) {
            call(recipient, h -> h.handleMessage(Collections.singletonList(message)));
        } else {
            stored.computeIfAbsent(message.getToAccount(), a -> new ArrayList<>()).add(message);
        }
    }

    private static void status(MIMCUser user, OnlineStatus status, String errType, String errReason) {
        MIMCLog.i(user.getAppAccount() + " " + status);
        if (user.destroyed || user.statusListener == null) return;
        try {
            user.statusListener.statusChange(status, errType, errReason, errReason);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static void call(MIMCUser user, Consumer<MIMCMessageHandler> callback) {
        if (user.destroyed || user.messageHandler == null) return;
        try {
            callback.accept(user.messageHandler);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
