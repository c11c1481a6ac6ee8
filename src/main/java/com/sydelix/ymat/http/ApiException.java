package com.sydelix.ymat.http;

/**
 * A reply with code != 0; the message is the server's msg.
 */
public class ApiException extends RuntimeException {
    private int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
