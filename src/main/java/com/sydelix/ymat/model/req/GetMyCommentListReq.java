/*
 * Extends PageBean with a spuId and a userId, both kept as strings, so the inherited paging fields
 * travel alongside them.
 */
package com.sydelix.ymat.model.req;

import com.sydelix.ymat.model.PageBean;

public class GetMyCommentListReq extends PageBean {
    private String spuId;
    private String userId;

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
