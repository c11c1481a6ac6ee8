package com.sydelix.ymat.http;

/**
 * Server envelope without data: {"code": int, "msg": String}; code 0 = success.
 */
public class BlankHttpResponse {
    private int code;
    private String msg;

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
}
