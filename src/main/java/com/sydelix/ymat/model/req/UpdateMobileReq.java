/*
 * Request carrying a new mobile together with two codes, code and oldCode, all plain strings
 * passed through unchanged.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class UpdateMobileReq implements Serializable {
    private String mobile;
    private String code;
    /**
     * Separate from code; both travel in one request, and neither setter touches the other.
     */
    private String oldCode;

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

    public String getOldCode() {
        return oldCode;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }
}
