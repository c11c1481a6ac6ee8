/*
 * Extends PageBean with a package-private status string, adding a filter to the inherited paging
 * fields.
 */
package com.sydelix.ymat.model.req;

import com.sydelix.ymat.model.PageBean;

public class GetOrderListReq extends PageBean {

    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
