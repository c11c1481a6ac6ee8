/*
 * Holds a response listing shops: PartnerResp wraps the list, and each ListBean carries one shop's
 * identity, contacts, region, parent department, images, description and audit state. Both classes
 * are plain beans with no logic. A JSON mapper or caller fills them through the setters, and
 * screens read them through the getters. Both implement Serializable, so a whole response or a
 * single shop can be put into an Intent or Bundle.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class PartnerResp implements Serializable {
    /**
     * Stays null until setList is called; the bean never creates an empty list of its own.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One shop. contacts/phone are the masked pair for lists, contactsReal/phoneReal the full
     * ones. bannerImg, licenses: comma-separated urls. auditStatus 0 审核中, 1 通过, 2 驳回.
     */
    public static class ListBean implements Serializable {
        /**
         * Like the other primitive ints below, id reads as 0 when the source leaves it out, so a
         * zero value cannot be told apart from a missing one.
         */
        private int id;
        private String name;
        private String logo;
        private int score;
        private String contacts;
        private String phone;
        private String contactsReal;
        private String phoneReal;
        /**
         * Each region name has a numeric id beside it (province/provinceId, city/cityId,
         * county/countyId). The setters are independent, so changing a name leaves its id
         * untouched, and the reverse.
         */
        private String province;
        private int provinceId;
        private String city;
        private int cityId;
        private String county;
        private int countyId;
        /**
         * parentDeptId and parentDeptName are also set independently of each other.
         */
        private int parentDeptId;
        private String parentDeptName;
        /**
         * Stored as the raw joined string, and splitting is left to callers. For example,
         * "a.jpg,b.jpg" split on "," gives two urls. licenses follows the same format.
         */
        private String bannerImg;
        private String licenses;
        private String description;
        /**
         * A plain int with no range check, so a value outside the documented three states is
         * stored as given. auditReason is a separate field and is not cleared when auditStatus
         * changes.
         */
        private int auditStatus;
        private String auditReason;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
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

        public String getContactsReal() {
            return contactsReal;
        }

        public void setContactsReal(String contactsReal) {
            this.contactsReal = contactsReal;
        }

        public String getPhoneReal() {
            return phoneReal;
        }

        public void setPhoneReal(String phoneReal) {
            this.phoneReal = phoneReal;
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

        public String getParentDeptName() {
            return parentDeptName;
        }

        public void setParentDeptName(String parentDeptName) {
            this.parentDeptName = parentDeptName;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getLicenses() {
            return licenses;
        }

        public void setLicenses(String licenses) {
            this.licenses = licenses;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditReason() {
            return auditReason;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }
    }
}
