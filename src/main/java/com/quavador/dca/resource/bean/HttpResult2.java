/*
 * Generic serializable envelope holding an error code, a message and a payload, exposed as code,
 * msg and result; the leting endpoints use it as the outer layer around an HttpResult.
 */
package com.quavador.dca.resource.bean;

import java.io.Serializable;

public class HttpResult2<T> implements Serializable {
    private int errcode;
    private String errmsg;
    private T data;

    public int getCode() {
        return this.errcode;
    }

    public void setCode(int errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return this.errmsg;
    }

    public void setMsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public T getResult() {
        return this.data;
    }

    public void setResult(T data) {
        this.data = data;
    }
}
