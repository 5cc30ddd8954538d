/*
 * Gson fills it from a response body, or code builds one directly, as HttpUtils does with code -1
 * and null data for a failed request.
 */
package com.androidx.lv.base.http;

/**
 * The backend's answer: {code, msg, data}. Code 200 means success.
 */
public class BaseRes<T> {
    private int code;
    private String msg;
    private T data;

    public BaseRes(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
