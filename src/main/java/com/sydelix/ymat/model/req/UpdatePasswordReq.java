/*
 * Request carrying a code and a new password; unlike ResetPasswordReq, it has no mobile and no
 * repeated password field.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class UpdatePasswordReq implements Serializable {
    private String code;
    private String password;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
