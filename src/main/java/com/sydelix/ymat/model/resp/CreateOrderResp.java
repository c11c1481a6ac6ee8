/*
 * Serializable bean holding two int ids, an order id and a pay order id, each with a plain getter
 * and setter.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

public class CreateOrderResp implements Serializable {
    private int id;
    private int payOrderId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(int payOrderId) {
        this.payOrderId = payOrderId;
    }
}
