/*
 * Request carrying avatar, nickname and sex for a profile update; avatar and nickname are strings,
 * and sex is an int.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class UpdateUserInfoReq implements Serializable {
    private String avatar;
    private String nickname;
    /**
     * An int, so an unset sex reads 0 rather than null.
     */
    private int sex;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
