/*
 * Response wrapping a list of after-sale records. Each record joins the refund itself (id, no,
 * status, refundPrice, count) with the goods it concerns (picUrl, spuName, skuName), the order's
 * times and prices, and the receiver's name, mobile and address. The outer class holds nothing but
 * the list of nested ListBean rows.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class AfterSaleListResp implements Serializable {
    /**
     * Null until setList runs; callers handle a null list and an empty list as separate cases.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * createTime and deliveryTime are Strings (epoch ms as text) because callers hand them
     * to DateUtil / TextUtils.isEmpty directly; orderTime and payTime are numbers.
     */
    public static class ListBean implements Serializable {
        /**
         * Numeric id of this record; no is a separate string identifier.
         */
        private int id;
        private String no;
        /**
         * Plain int with no constants or mapping here, so readers compare raw numbers; it reads 0
         * when unset.
         */
        private int status;
        private String picUrl;
        private String spuName;
        private String skuName;
        /**
         * refundPrice, deliveryPrice and payPrice are all doubles, so sums of them pick up binary
         * rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double refundPrice;
        /**
         * An int quantity that reads 0 when unset.
         */
        private int count;
        /**
         * Held as text rather than a long, so an absent value can be null or empty, where a long
         * field could only show 0.
         */
        private String createTime;
        /**
         * A long, unlike createTime, so a missing orderTime or payTime reads 0 rather than null,
         * and 0 is the only sign it was absent.
         */
        private long orderTime;
        private long payTime;
        private String deliveryTime;
        private double deliveryPrice;
        private double payPrice;
        /**
         * The four receiver fields are separate strings; areaName and detailAddress are not joined
         * here, so a full address has to be built by joining them.
         */
        private String receiverName;
        private String receiverMobile;
        private String receiverAreaName;
        private String receiverDetailAddress;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public double getRefundPrice() {
            return refundPrice;
        }

        public void setRefundPrice(double refundPrice) {
            this.refundPrice = refundPrice;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public double getDeliveryPrice() {
            return deliveryPrice;
        }

        public void setDeliveryPrice(double deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getReceiverAreaName() {
            return receiverAreaName;
        }

        public void setReceiverAreaName(String receiverAreaName) {
            this.receiverAreaName = receiverAreaName;
        }

        public String getReceiverDetailAddress() {
            return receiverDetailAddress;
        }

        public void setReceiverDetailAddress(String receiverDetailAddress) {
            this.receiverDetailAddress = receiverDetailAddress;
        }
    }
}
