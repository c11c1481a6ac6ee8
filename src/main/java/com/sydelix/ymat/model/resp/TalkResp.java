/*
 * Holds one user review as a Serializable bean: who wrote it, when, a score, the text and any
 * attached picture urls. It has no logic beyond getters and setters.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class TalkResp implements Serializable {
    private int id;
    private String userNickname;
    private String userAvatar;
    /**
     * Kept as a raw long; the bean does no date conversion.
     */
    private long createTime;
    /**
     * An int with no range check.
     */
    private int descriptionScores;
    private String content;
    /**
     * Stays null until setPicUrls is called; the bean creates no empty list by default.
     */
    private List<String> picUrls;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDescriptionScores() {
        return descriptionScores;
    }

    public void setDescriptionScores(int descriptionScores) {
        this.descriptionScores = descriptionScores;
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
