/*
 * Carries deptId as a String, whereas CityEntity keeps depId as an int, so callers have to convert
 * it.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class BannerReq implements Serializable {
    private String deptId;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }
}
