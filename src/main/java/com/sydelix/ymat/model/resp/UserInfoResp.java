/*
 * Carries the user profile that UserInfoPresenter.getUserInfo receives and passes unchanged to the
 * view's showUserInfo, as a Serializable bean.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

/**
 * idCard non-empty = verified; sex 1 男, 2 女.
 */
public class UserInfoResp implements Serializable {
    private String mobile;
    private String nickname;
    private String avatar;
    /**
     * An int that defaults to 0, which is neither documented value, so a missing sex does not read
     * as either one.
     */
    private int sex;
    private String idCard;
    /**
     * name and nickname are separate fields and are set independently.
     */
    private String name;
    private String inviteCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
