/*
 * One banner with a picUrl and a spuId kept as a string; test spuId for null or empty before using
 * it as a link.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

/**
 * spuId empty = the banner opens nothing.
 */
public class BannerResp implements Serializable {
    private String picUrl;
    private String spuId;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }
}
