/*
 * Receives MIMC SDK events for one user. Each incoming payload is read as UTF-8 JSON into a Msg
 * and handed, with its sender and biz type, to the single callback. Server acks and send timeouts
 * go to every listener in the list. That list is the one the caller passes in, kept as given
 * rather than copied.
 */
package chat;

import com.alibaba.fastjson.JSON;
import com.project.mimclibrary.bean.ChatMsg;
import com.project.mimclibrary.bean.Msg;
import com.xiaomi.mimc.MIMCMessage;
import com.xiaomi.mimc.MIMCMessageHandler;
import com.xiaomi.mimc.MIMCServerAck;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The MIMC user's message handler: each incoming payload (a Msg as MIMCManager sends it) goes to the callback
 * as a one-to-one ChatMsg; acks and timeouts go to the listeners MIMCManager hands over.
 */
public class MessageHandler implements MIMCMessageHandler {

    public interface MessageHandlerCallback {
        void handleMessage(ChatMsg msg);
    }

    private MessageHandlerCallback callback;
    private List<HandleMIMCMsgListener> listeners = new ArrayList<>();

    public void setCallback(MessageHandlerCallback callback) {
        this.callback = callback;
    }

    public void setOnHandleMIMCMsgListeners(List<HandleMIMCMsgListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void handleMessage(List<MIMCMessage> messages) {
        for (MIMCMessage message : messages) {
            // Malformed JSON makes parseObject throw, which ends the loop for the rest of the
            // batch.
            Msg msg = JSON.parseObject(new String(message.getPayload(), StandardCharsets.UTF_8), Msg.class);
            callback.handleMessage(new ChatMsg(message.getBizType(), message.getFromAccount(), msg, true));
        }
    }

    @Override
    public void handleServerAck(MIMCServerAck serverAck) {
        // Iterates a copy, so a listener that adds or removes listeners during the call does not
        // break the loop over the shared list.
        for (HandleMIMCMsgListener listener : new ArrayList<>(listeners)) {
            listener.onHandleServerAck(serverAck);
        }
    }

    @Override
    public void handleSendMessageTimeout(MIMCMessage message) {
        for (HandleMIMCMsgListener listener : new ArrayList<>(listeners)) {
            listener.onHandleSendMessageTimeout(message);
        }
    }
}
