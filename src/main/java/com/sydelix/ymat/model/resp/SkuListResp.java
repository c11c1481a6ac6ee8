/*
 * Carries one purchasable variant as a Serializable bean: id, name, price, stock and picture url.
 * Unlike ShopResp, price is a double here, so it needs no parsing.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

public class SkuListResp implements Serializable {
    private int id;
    private String name;
    private double price;
    private int stock;
    private String picUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
