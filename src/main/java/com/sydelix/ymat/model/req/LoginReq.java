/*
 * Request pairing a mobile and a password as plain strings; the password is held in the object as
 * given and is part of its default serialised form.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class LoginReq implements Serializable {
    private String mobile;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
