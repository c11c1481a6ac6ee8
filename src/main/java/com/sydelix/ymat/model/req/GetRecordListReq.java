/*
 * Adds a string userId to the paging fields inherited from PageBean; userId stays null unless set.
 */
package com.sydelix.ymat.model.req;

import com.sydelix.ymat.model.PageBean;

public class GetRecordListReq extends PageBean {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
