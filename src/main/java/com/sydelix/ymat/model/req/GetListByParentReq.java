/*
 * Serializable bean with one parent id string, which is a package-private field rather than a
 * private one.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class GetListByParentReq implements Serializable {
    String parentId;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
