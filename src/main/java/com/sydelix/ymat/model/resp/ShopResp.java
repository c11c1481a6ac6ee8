/*
 * Describes one cart line as a plain Serializable bean: an id, a quantity and the available stock,
 * a textual price, product and variant names with a picture url, and a selection flag. No method
 * validates anything, so count may exceed stock.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

/**
 * One cart item. price is text that callers parse; locaSelected is a local selection flag.
 */
public class ShopResp implements Serializable {
    private int id;
    /**
     * count and stock are independent ints, and setCount never compares the two.
     */
    private int count;
    private int stock;
    private String price;
    private String spuName;
    private String spuPicUrl;
    private String skuName;
    /**
     * Defaults to false, so an item starts unselected unless something sets the flag.
     */
    private boolean locaSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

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

    public boolean isLocaSelected() {
        return locaSelected;
    }

    public void setLocaSelected(boolean locaSelected) {
        this.locaSelected = locaSelected;
    }
}
