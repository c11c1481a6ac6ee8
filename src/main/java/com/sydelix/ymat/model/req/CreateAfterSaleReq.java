/*
 * Mutable serializable bean carrying the values of an after-sale request: picture URLs, an order
 * item id, an int way code, a refund amount and a reason. Each value has a plain getter and
 * setter, and nothing is checked.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;
import java.util.List;

public class CreateAfterSaleReq implements Serializable {
    private List<String> applyPicUrls;
    private int orderItemId;
    private int way;
    /**
     * Held as a binary double, so amounts are not exact decimals; it stays 0.0 until set.
     */
    private double refundPrice;
    private String applyReason;

    public List<String> getApplyPicUrls() {
        return applyPicUrls;
    }

    public void setApplyPicUrls(List<String> applyPicUrls) {
        this.applyPicUrls = applyPicUrls;
    }

    public int getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(int orderItemId) {
        this.orderItemId = orderItemId;
    }

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }
}
