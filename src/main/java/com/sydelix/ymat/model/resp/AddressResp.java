/*
 * Holds one saved address: an id, the receiver's name and mobile, an area given both as areaId and
 * as areaName, a detailAddress, and a defaultStatus flag. The getters return exactly what was set.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;

public class AddressResp implements Serializable {
    private int id;
    private String name;
    private String mobile;
    /**
     * Numeric area key; areaName is the matching text, but nothing here keeps the two in step.
     */
    private int areaId;
    private String areaName;
    private String detailAddress;
    /**
     * Read through isDefaultStatus rather than getDefaultStatus, following the boolean accessor
     * convention, and false until set.
     */
    private boolean defaultStatus;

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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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
