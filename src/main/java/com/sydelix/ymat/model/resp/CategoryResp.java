/*
 * One category with an int id, a display name and a picUrl; the id reads 0 until set, and the
 * strings stay null.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

public class CategoryResp implements Serializable {
    private int id;
    private String name;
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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
