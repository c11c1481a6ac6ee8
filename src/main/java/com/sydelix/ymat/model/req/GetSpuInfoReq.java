/*
 * Request carrying one spu id as a string, null until setId runs.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class GetSpuInfoReq implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
