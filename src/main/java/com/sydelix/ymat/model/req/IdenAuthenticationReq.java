/*
 * Request carrying a name and an idNo, both plain strings stored and returned as given, with no
 * format checks on idNo.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class IdenAuthenticationReq implements Serializable {
    private String name;
    private String idNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
}
