/*
 * Request bean with skuId as an int and count as a String. Gson writes them under these field
 * names, so count goes out as JSON text.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class AddCartReq implements Serializable {
    private int skuId;
    private String count;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
