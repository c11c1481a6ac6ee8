/*
 * Request holding one deptType string, null until set; the accessors pass it through with no
 * checks.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class GetAgentListReq implements Serializable {
    private String deptType;

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }
}
