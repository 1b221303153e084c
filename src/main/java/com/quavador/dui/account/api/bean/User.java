package com.quavador.dui.account.api.bean;

/** A signed-in account: its user id, its access token and its remember-me token. */
public class User {
    private long userId;
    private Token TOKEN;
    private Token rmemauth;

    public long getUserId() {
        return userId;
    }

    public Token getTOKEN() {
        return TOKEN;
    }

    public Token getRmemauth() {
        return rmemauth;
    }

    public static class Token {
        private String value;
        private long expire_in;

        public String getValue() {
            return value;
        }

        /** Seconds. */
        public long getExpire_in() {
            return expire_in;
        }
    }
}
