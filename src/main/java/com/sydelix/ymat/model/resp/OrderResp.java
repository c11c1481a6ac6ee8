/*
 * Response wrapping a list of orders. Each OrderItemBean holds the order header (ids, status,
 * time, prices, counts, remark, logistics, receiver) and a nested list of ItemsBean lines. Data
 * nests from list to order to lines, and every level is a plain holder whose getters return what
 * was set.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class OrderResp implements Serializable {
    /**
     * Null until setList runs, so iterate only after a null check.
     */
    private List<OrderItemBean> list;

    public List<OrderItemBean> getList() {
        return list;
    }

    public void setList(List<OrderItemBean> list) {
        this.list = list;
    }

    /**
     * One order.
     */
    public static class OrderItemBean implements Serializable {
        /**
         * Order id, separate from the string no and from payOrderId; PayOrderReq's id takes
         * payOrderId, not this value.
         */
        private int id;
        private String no;
        /**
         * Raw int status code with no constants here; unset reads 0, so 0 cannot mark an absent
         * value.
         */
        private int status;
        /**
         * A long, unlike the String createTime in AfterSaleListResp and MyMessageResp rows, so a
         * missing value reads 0 rather than null.
         */
        private long createTime;
        /**
         * Reads 0 when no value was set.
         */
        private int payOrderId;
        /**
         * payPrice, totalPrice and deliveryPrice are independent doubles that this class never
         * derives from one another, and they carry binary rounding, for example 0.1 + 0.2 is
         * 0.30000000000000004.
         */
        private double payPrice;
        private double totalPrice;
        private double deliveryPrice;
        /**
         * Kept apart from items and never recomputed from that list, so the two can disagree if
         * only one is set.
         */
        private int productCount;
        private String userRemark;
        /**
         * logisticsName and logisticsNo stay null until set, so test them before showing delivery
         * details.
         */
        private String logisticsName;
        private String logisticsNo;
        /**
         * The receiver fields have no link to AddressResp objects; editing one leaves the other as
         * it is.
         */
        private String receiverName;
        private String receiverMobile;
        private String receiverAreaName;
        private String receiverDetailAddress;
        /**
         * The order's lines; null until setItems, and separate from productCount.
         */
        private List<ItemsBean> items;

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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getPayOrderId() {
            return payOrderId;
        }

        public void setPayOrderId(int payOrderId) {
            this.payOrderId = payOrderId;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getDeliveryPrice() {
            return deliveryPrice;
        }

        public void setDeliveryPrice(double deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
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

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One order line; id is the order item id.
         */
        public static class ItemsBean implements Serializable {
            private int id;
            /**
             * Per-line picture; the order header has no picture field of its own.
             */
            private String picUrl;
            private String spuName;
            private String skuName;
            /**
             * An int quantity; multiplying it by a double price picks up rounding, for example 3 *
             * 9.9 is 29.700000000000003, so round before display.
             */
            private int count;
            private double price;
            /**
             * Held apart from price; this class never derives one from the other.
             */
            private double payPrice;
            /**
             * False until set, so a line built without it counts as not yet commented.
             */
            private boolean commentStatus;
            /**
             * Raw int code with no mapping here; it reads 0 when unset, so an unset value cannot
             * be told from a real 0.
             */
            private int afterSaleStatus;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(double payPrice) {
                this.payPrice = payPrice;
            }

            public boolean isCommentStatus() {
                return commentStatus;
            }

            public void setCommentStatus(boolean commentStatus) {
                this.commentStatus = commentStatus;
            }

            public int getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public void setAfterSaleStatus(int afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }
        }
    }
}
