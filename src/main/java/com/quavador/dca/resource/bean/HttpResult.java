package com.quavador.dca.resource.bean;

/**
 * The resource service's envelope: code 0 means success.
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
