/*
 * Generic envelope for the shortcut service's replies. It carries an error id, its message and a
 * payload typed by T, exposed through getters only.
 */
package com.quavador.dca.quickInstruct.bean;

/**
 * The shortcut service's envelope: errId 0 means success.
 */
public class HttpResultQuick<T> {
    private int errId;
    private String errMsg;
    private T result;

    public int getErrId() {
        return errId;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getResult() {
        return result;
    }
}
