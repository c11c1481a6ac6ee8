/*
 * Response wrapping a list of goods rows. Each row has the detail fields (id, name, picUrl, price,
 * salesCount, unitName, videoUrl, sliderPicUrls, description, shopId) and a second set of spu
 * fields, so one row type serves lists with different field sets. Fields a list does not use keep
 * their defaults: 0 for numbers and null for strings and lists.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class GoodsResp implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One goods (spu). Favourite and history rows carry spuId, spuName, spuPicUrl instead of
     * id, name, picUrl. shopId 0 = no shop.
     */
    public static class ListBean implements Serializable {
        /**
         * Reads 0 on rows that carry spuId instead, so a reader that picks the wrong one gets 0,
         * not an error.
         */
        private int id;
        private String name;
        private String picUrl;
        /**
         * A double, so a price like 19.9 is held as the nearest binary value; format it for
         * display, for example String.format("%.2f", 19.9) gives 19.90.
         */
        private double price;
        /**
         * An int that reads 0 both when unset and when nothing was sold.
         */
        private int salesCount;
        private String unitName;
        private String videoUrl;
        /**
         * Null until set, so check it before iterating.
         */
        private List<String> sliderPicUrls;
        private String description;
        /**
         * Since 0 stands for no shop, any real shop needs a nonzero id.
         */
        private int shopId;
        /**
         * An int here, while GetSpuInfoReq's id and GetCommentListReq's spuId are strings, so
         * convert it with String.valueOf before reusing it in those requests.
         */
        private int spuId;
        private String spuName;
        private String spuPicUrl;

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public List<String> getSliderPicUrls() {
            return sliderPicUrls;
        }

        public void setSliderPicUrls(List<String> sliderPicUrls) {
            this.sliderPicUrls = sliderPicUrls;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getSpuId() {
            return spuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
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
    }
}
