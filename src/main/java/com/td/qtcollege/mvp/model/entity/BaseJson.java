/*
 * Generic reply envelope holding an int code, a msg string and a data payload of type T.
 */
package com.td.qtcollege.mvp.model.entity;

import com.td.qtcollege.mvp.model.api.Api;

public class BaseJson<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * True only when code equals the shared Api.RequestSuccess value; every other code counts as
     * failure.
     */
    public boolean isSuccess() {
        return code == Api.RequestSuccess;
    }
}
