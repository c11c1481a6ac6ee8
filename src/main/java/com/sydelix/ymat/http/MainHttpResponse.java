/*
 * Generic envelope that Gson fills from a reply. RxUtil.handleResult reads code and msg and passes
 * only data on. If the JSON has no data field, data stays null.
 */
package com.sydelix.ymat.http;

/**
 * Server envelope {"code": int, "msg": String, "data": T}; code 0 = success.
 */
public class MainHttpResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
