/*
 * Paged query made of PageBean's paging fields plus optional filters for category, dept, shop,
 * keyword and recommend type. Each field is independent, and the accessors store and return values
 * without validation.
 */
package com.sydelix.ymat.model.req;

import com.sydelix.ymat.model.PageBean;

public class GetSpuListReq extends PageBean {
    private String categoryId;
    /**
     * An int, so an unset deptId reads 0 rather than null and cannot be told apart from an
     * explicit 0.
     */
    private int deptId;
    private String shopId;
    private String keyword;
    private String recommendType;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }
}
