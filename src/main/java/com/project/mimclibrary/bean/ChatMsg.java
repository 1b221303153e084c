/*
 * Carries one chat message to the IM listeners: a business type, the sending account, the Msg
 * payload and a flag for single chat. It can be filled through the full constructor, or through
 * the no-arg constructor and then the setters.
 */
package com.project.mimclibrary.bean;

public class ChatMsg {
    private String bizType;
    private String fromAccount;
    private Msg msg;
    /**
     * Boxed Boolean, so getSingle returns null when the no-arg constructor was used and setSingle
     * was never called.
     */
    private Boolean isSingle;

    public ChatMsg(String bizType, String fromAccount, Msg msg, Boolean isSingle) {
        this.bizType = bizType;
        this.fromAccount = fromAccount;
        this.msg = msg;
        this.isSingle = isSingle;
    }

    public ChatMsg() {
    }

    public String getBizType() {
        return bizType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public Msg getMsg() {
        return msg;
    }

    public Boolean getSingle() {
        return isSingle;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public void setSingle(Boolean single) {
        isSingle = single;
    }
}
