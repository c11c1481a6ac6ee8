/*
 * Request naming a spuId as text and an int count; count reads 0 and spuId reads null until their
 * setters run.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class GetCommentListReq implements Serializable {
    private String spuId;
    private int count;

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
