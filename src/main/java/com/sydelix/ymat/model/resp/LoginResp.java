/*
 * Login result: an int userId and an accessToken string. The token is kept as plain text in the
 * object and in its default serialised form.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

public class LoginResp implements Serializable {
    private int userId;
    private String accessToken;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
