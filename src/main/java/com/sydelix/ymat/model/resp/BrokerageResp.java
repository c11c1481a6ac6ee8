/*
 * Serializable bean holding two double amounts, a brokerage price and a frozen price, each with a
 * plain getter and setter. Both stay 0.0 until set.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

public class BrokerageResp implements Serializable {
    private double brokeragePrice;
    private double frozenPrice;

    public double getBrokeragePrice() {
        return brokeragePrice;
    }

    public void setBrokeragePrice(double brokeragePrice) {
        this.brokeragePrice = brokeragePrice;
    }

    public double getFrozenPrice() {
        return frozenPrice;
    }

    public void setFrozenPrice(double frozenPrice) {
        this.frozenPrice = frozenPrice;
    }
}
