/*
 * Holds the content of an instant message: a code, message id and type, level, body, result, time,
 * version, Wi-Fi name, mobile, two serial-number fields, an unbind authorization code and free
 * content. It has only private fields with getters and setters. Its one piece of logic is a null
 * default in a single getter, and MessageListener receives instances through onMessage.
 */
package com.project.mimclibrary.bean;

public class IMContent {

    /**
     * The int fields code, level and unbindAuthCode default to 0 when never set, so a missing
     * value reads the same as a real zero.
     */
    private int code;
    private String instantMessageId;
    private int level;
    private String messageBody;
    private String messageType;
    private String mobile;
    private String result;
    /**
     * serialNum and serialNumber are two separate fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private String serialNum;
    /**
     * Kept as a String; nothing here parses or checks its format.
     */
    private String time;
    private String version;
    private String wifiName;
    private String serialNumber;
    private int unbindAuthCode;
    private String content;

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getInstantMessageId() {
        return instantMessageId;
    }

    public int getLevel() {
        return level;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getResult() {
        return result;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getSerialNumber() {
        // Only this getter turns null into an empty string; getSerialNum and the other String
        // getters can still return null.
        return serialNumber == null ? "" : serialNumber;
    }

    public String getTime() {
        return time;
    }

    public int getUnbindAuthCode() {
        return unbindAuthCode;
    }

    public String getVersion() {
        return version;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInstantMessageId(String instantMessageId) {
        this.instantMessageId = instantMessageId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUnbindAuthCode(int unbindAuthCode) {
        this.unbindAuthCode = unbindAuthCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
