/*
 * Mutable serializable bean carrying a comment on an order item: the item id, an anonymous flag,
 * two scores, text content and picture URLs. Each value has a plain getter and setter, and nothing
 * is checked.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;
import java.util.List;

public class CreateCommentReq implements Serializable {
    private int orderItemId;
    /**
     * Stored as an int rather than a boolean, and no range is enforced, so any int value is passed
     * on unchanged.
     */
    private int anonymous;
    /**
     * Neither score is range-checked here, and both stay 0 until set.
     */
    private int descriptionScores;
    private int benefitScores;
    private String content;
    private List<String> picUrls;

    public int getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(int orderItemId) {
        this.orderItemId = orderItemId;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public int getDescriptionScores() {
        return descriptionScores;
    }

    public void setDescriptionScores(int descriptionScores) {
        this.descriptionScores = descriptionScores;
    }

    public int getBenefitScores() {
        return benefitScores;
    }

    public void setBenefitScores(int benefitScores) {
        this.benefitScores = benefitScores;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }
}
