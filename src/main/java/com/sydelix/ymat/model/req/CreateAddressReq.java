/*
 * Gson request bean whose field names are the JSON keys. areaId and defaultStatus are primitives,
 * so even when never set they go out as 0 and false instead of being left out, while unset Strings
 * are null and Gson omits them.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

/**
 * Body of member/address/create: the AddressResp fields without id.
 */
public class CreateAddressReq implements Serializable {
    private String name;
    private String mobile;
    private int areaId;
    private String detailAddress;
    private boolean defaultStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public boolean isDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(boolean defaultStatus) {
        this.defaultStatus = defaultStatus;
    }
}
