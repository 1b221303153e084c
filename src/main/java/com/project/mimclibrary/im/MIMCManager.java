/*
 * Keeps one MIMC user session in a process-wide singleton and passes its events to registered
 * HandleMIMCMsgListener objects. setImInfo fills the app id, account, key and secret from a server
 * model. When a value is still unset, its private getter instead loads it from ApiEndpoints and
 * caches it. newUser, which loginMIMC calls, drops any previous user, creates one under the app's
 * external files directory, and wires token fetching, messages and online status back to this
 * object.
 */
package com.project.mimclibrary.im;

import android.app.Application;
import android.content.Context;

import app.endpoints.ApiEndpoints;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.project.mimclibrary.bean.ChatMsg;
import com.project.mimclibrary.bean.MIModel;
import com.project.mimclibrary.bean.Msg;
import com.xiaomi.mimc.MIMCOnlineStatusListener;
import com.xiaomi.mimc.MIMCUser;
import com.xiaomi.mimc.common.MIMCConstant;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import chat.HandleMIMCMsgListener;
import chat.MessageHandler;
import chat.TokenFetcher;
import crypto.CipherUtil;

class MIMCManager implements MessageHandler.MessageHandlerCallback {

    class OnlineStatusListener implements MIMCOnlineStatusListener {
        @Override
        public void statusChange(MIMCConstant.OnlineStatus status, String errType, String errReason, String errDescription) {
            // Stores the status before notifying, so a listener calling getStatus already sees the
            // new value.
            MIMCManager.this.status = status;

            for (HandleMIMCMsgListener listener : (List<HandleMIMCMsgListener>) listeners) {
                listener.onHandleStatusChanged(status);
            }

        }
    }

    private static volatile MIMCManager instance;
    private MessageHandler messageHandler;
    /**
     * Zero and the empty strings mean not yet known; the matching getter then loads the value from
     * ApiEndpoints once and keeps it.
     */
    private long appId = 0;
    private String appKey = "";
    private String appSecret = "";
    private String account = "";
    /**
     * Raw list shared by all notification paths; updateListeners passes it to the current
     * MessageHandler after each add or remove.
     */
    public List listeners = new ArrayList();
    private MIMCConstant.OnlineStatus status;
    private MIMCUser user;

    private MIMCManager() {
    }

    private long getAppId() {
        if (appId == 0) {
            appId = ApiEndpoints.INSTANCE.miAppId();
        }
        return appId;
    }

    private String getAppKey() {
        if (appKey.isEmpty()) {
            appKey = ApiEndpoints.INSTANCE.miAppKey();
        }
        return appKey;
    }

    private String getAppSecret() {
        if (appSecret.isEmpty()) {
            appSecret = ApiEndpoints.INSTANCE.miAppSecret();
        }
        return appSecret;
    }


    private MIMCUser getUser() {
        return user;
    }

    private void updateListeners() {
        // Before the first newUser there is no handler; listeners added earlier are passed on when
        // newUser creates one.
        if (messageHandler != null) {
            messageHandler.setOnHandleMIMCMsgListeners(listeners);
        }
    }

    // double-checked locking singleton
    public static MIMCManager getInstance() {
        if (instance == null) {
            synchronized (MIMCManager.class) {
                if (instance == null) {
                    instance = new MIMCManager();
                }
            }
        }
        return instance;
    }

    public void addHandleMIMCMsgListener(HandleMIMCMsgListener listener) {
        listeners.add(listener);
        updateListeners();
    }

    public void addMsg(ChatMsg msg) {
        for (HandleMIMCMsgListener listener : (List<HandleMIMCMsgListener>) listeners) {
            listener.onHandleMessage(msg);
        }
    }

    public String getAccount() {
        return account;
    }

    public MIMCConstant.OnlineStatus getStatus() {
        return status;
    }

    @Override
    public void handleMessage(ChatMsg msg) {
        addMsg(msg);
    }

    public void loginMIMC(String account, Application application) {
        // Goes through getInstance, which returns this same object, since the constructor is
        // private and only getInstance calls it.
        MIMCUser user = MIMCManager.getInstance().newUser(account, application);
        if (user != null) {
            // Null when the account is empty or the user could not be created, and then no login
            // is tried.
            user.login();
        }
    }

    public MIMCUser newUser(String account, Context context) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        // Only one user is kept: the old one is logged out and destroyed first, even if creating
        // the new one then fails.
        if (getUser() != null) {
            getUser().logout();
            getUser().destroy();
            user = null;
        }
        try {
            // getExternalFilesDir can return null, for example when external storage is
            // unavailable; then no user is made and newUser returns null.
            File externalFilesDir = context.getExternalFilesDir("");
            if (externalFilesDir != null) {
                user = MIMCUser.newInstance(getAppId(), account, externalFilesDir.getAbsolutePath());
            } else {
                LogUtils.e("MIMCManager 缓存路径不存在");
            }


        } catch (Exception e) {
            // A failure in MIMCUser.newInstance is only printed; user stays null and the method
            // returns null below.
            e.printStackTrace();
        }
        if (user == null) {
            return null;
        }
        // Key and secret from setImInfo are used only if it ran before this call; otherwise the
        // getters fall back to ApiEndpoints.
        user.registerTokenFetcher(new TokenFetcher(String.valueOf(getAppId()), getAppKey(), getAppSecret(), account));
        // Each new user gets a fresh handler whose callback is this manager, so messages reach
        // listeners through handleMessage and addMsg.
        this.messageHandler = new MessageHandler();
        messageHandler.setCallback(this);
        updateListeners();
        user.registerMessageHandler(messageHandler);
        user.registerOnlineStatusListener(new OnlineStatusListener());
        // The account field changes only after the new user is fully wired.
        this.account = account;

        return user;
    }

    public void removeHandleMIMCMsgListener(HandleMIMCMsgListener listener) {
        listeners.remove(listener);
        updateListeners();
    }


    public void sendMsg(String fromAccount, String text) {


        if (getUser() != null) {
            // getBytes uses the platform default charset; nothing is sent when no user exists.
            sendMsg(fromAccount, text.getBytes(), "TEXT");
        }
    }

    public void sendMsg(String fromAccount, byte[] bytes, String bizType) {
        Msg msg = new Msg();
        msg.setVersion(0);
        msg.setMsgId(msg.getMsgId());
        msg.setTimestamp(System.currentTimeMillis());
        msg.setContent(bytes);

        // fastjson serializes the whole Msg, so the content bytes are sent inside that JSON
        // string.
        String s = JSON.toJSONString(msg);
        user.sendMessage(fromAccount, s.getBytes(), bizType);
    }

    public void setImInfo(MIModel model) {
        MIModel data = model.getData();
        // With null data every earlier value stays as it was.
        if (data != null) {
            // Long.parseLong throws NumberFormatException when appId is not a number.
            appId = Long.parseLong(data.appId);
            account = data.appAccount;

            // Key and secret arrive base64 encoded and encrypted; each is decoded, passed to
            // CipherUtil.decrypt and turned into a String with the default charset.
            byte[] appKeyBase64 = Base64.getDecoder().decode(data.appKey.getBytes(StandardCharsets.UTF_8));
            byte[] decryptKey1 = CipherUtil.decrypt(appKeyBase64);
            appKey = new String(decryptKey1);// 秘钥

            byte[] secret = Base64.getDecoder().decode(data.secret.getBytes(StandardCharsets.UTF_8));
            byte[] decryptKey = CipherUtil.decrypt(secret);
            appSecret = new String(decryptKey);// 秘钥


        }
    }


}
