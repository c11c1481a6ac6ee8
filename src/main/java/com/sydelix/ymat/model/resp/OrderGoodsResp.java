/*
 * One preview line for an order: spu name and picture, sku name, quantity and price, all held as
 * strings.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

/**
 * Built locally for the order preview, not read from the server. price and skuNum are
 * text that callers parse.
 */
public class OrderGoodsResp implements Serializable {
    private String spuName;
    private String spuPicUrl;
    private String skuName;
    /**
     * Held as text, so parsing must allow for null or non-numeric input; Integer.parseInt("2")
     * gives 2, while a non-numeric value throws NumberFormatException.
     */
    private String skuNum;
    /**
     * Held as text; Double.parseDouble("9.90") gives 9.9, and multiplying that by a parsed skuNum
     * of 3 gives about 29.7 as a double.
     */
    private String price;

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSpuPicUrl() {
        return spuPicUrl;
    }

    public void setSpuPicUrl(String spuPicUrl) {
        this.spuPicUrl = spuPicUrl;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(String skuNum) {
        this.skuNum = skuNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
