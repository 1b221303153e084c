package chat;

import com.project.mimclibrary.bean.ChatMsg;
import com.xiaomi.mimc.MIMCMessage;
import com.xiaomi.mimc.MIMCServerAck;
import com.xiaomi.mimc.common.MIMCConstant;

/**
 * What MIMCManager passes on to each registered listener (IMControlManager): incoming messages, the user's
 * online status, server acks and sends that timed out.
 */
public interface HandleMIMCMsgListener {
    void onHandleMessage(ChatMsg chatMsg);

    void onHandleStatusChanged(MIMCConstant.OnlineStatus status);

    void onHandleServerAck(MIMCServerAck serverAck);

    void onHandleSendMessageTimeout(MIMCMessage message);
}
