package com.quavador.dca.qa.bean;

/**
 * The Q&A service's envelope: code "200" means success.
 */
public class HttpResult<T> {
    private String code;
    private String msg;
    private T result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
