/*
 * Serializable bean holding one spu id string, read and written without any checks.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class GetSkuListReq implements Serializable {
    private String spuId;

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }
}
