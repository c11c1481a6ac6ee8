/*
 * Request for resetting a password: a mobile, a code, and the new password entered twice. The two
 * password fields are independent strings, and nothing here compares them, so any match check has
 * to happen outside this object.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class ResetPasswordReq implements Serializable {
    private String mobile;
    private String code;
    private String password;
    private String repeatPassword;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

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

    public String getRepeatPassword() {
        return repeatPassword;
    }

    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
    }
}
