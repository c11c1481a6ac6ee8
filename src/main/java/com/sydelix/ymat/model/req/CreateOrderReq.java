/*
 * Holds an order: its lines, the address id, the delivery type and a remark. The class and
 * ItemsBean are both Serializable, so the whole order, lines included, can travel in an Intent
 * extra between the screens that fill it in. This works only while items is a Serializable list
 * such as ArrayList.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;
import java.util.List;

/**
 * Order body, also passed between screens as an Intent extra. addressId 0 = none chosen yet.
 */
public class CreateOrderReq implements Serializable {
    /**
     * null until set, and Gson then leaves items out of the body.
     */
    private List<ItemsBean> items;
    private int addressId;
    /**
     * A plain int with no constants defined here; it stays 0 when unset.
     */
    private int deliveryType;
    private String remark;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * One line: either cartId, or skuId with count.
     */
    public static class ItemsBean implements Serializable {
        /**
         * Ids and count are Strings, so they are sent as JSON strings, for example count "2"
         * rather than 2. Fields left unset stay null and Gson drops them.
         */
        private String cartId;
        private String skuId;
        private String count;

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
