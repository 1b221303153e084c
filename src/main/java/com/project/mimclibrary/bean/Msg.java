package com.project.mimclibrary.bean;

/**
 * One IM message as MIMCManager sends it and MessageHandler reads it back: JSON (fastjson, so content travels
 * as Base64), with the JSON command or reply in content.
 */
public class Msg {
    private int version;
    private String msgId;
    private long timestamp;
    private byte[] content;

    public int getVersion() {
        return version;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public byte[] getContent() {
        return content;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
