/*
 * Request bean for registering a shop. Province, city and county each appear twice, as a shown
 * name and as an area id, so callers should fill both halves from the same picked area node to
 * keep them matching. The id fields are ints that go out as 0 when unset, while unset Strings are
 * null and Gson omits them.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class CreateShopReq implements Serializable {
    private String name;
    private String contacts;
    private String phone;
    /**
     * Each level's name and id are set separately; setting a name without its id leaves the id at
     * 0.
     */
    private String province;
    private int provinceId;
    private String city;
    private int cityId;
    private String county;
    private int countyId;
    /**
     * parentDeptId is separate from the three area ids and also defaults to 0.
     */
    private int parentDeptId;
    /**
     * The three picture fields are plain Strings, and this class does not format or check them.
     */
    private String licenses;
    private String bannerImg;
    private String logo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public int getParentDeptId() {
        return parentDeptId;
    }

    public void setParentDeptId(int parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public String getLicenses() {
        return licenses;
    }

    public void setLicenses(String licenses) {
        this.licenses = licenses;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
