/*
 * Request bean where price is a String and both ids are ints. A price such as "9.90" keeps its
 * exact text, and an id left unset is sent as 0.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class CreateRecordReq implements Serializable {
    private int spuId;
    private String price;
    private int userId;

    public int getSpuId() {
        return spuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
