/*
 * Request bean of three ints. Because price is an int, it cannot hold a fractional amount, and
 * each field is sent as 0 when unset.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class CreateBrokerageReq implements Serializable {
    private int price;
    private int type;
    private int bankId;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }
}
