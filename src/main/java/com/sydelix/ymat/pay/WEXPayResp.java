/*
 * Holds the parameters for a WeChat app payment, all as strings, in a Serializable bean with plain
 * getters and setters. A JSON parser fills it from the pay order's display content.
 */
package com.sydelix.ymat.pay;

import java.io.Serializable;

/**
 * WeChat pay parameters parsed from PayOrderResp.displayContent. JSON keys = field names:
 * appid, partnerId, prepayId, noncestr, timestamp, packageValue, sign.
 */
public class WEXPayResp implements Serializable {
    private String appid;
    private String partnerId;
    private String prepayId;
    private String noncestr;
    /**
     * A String rather than a number, so this bean does no numeric conversion on the value.
     */
    private String timestamp;
    /**
     * Named packageValue because package is a reserved word in Java and cannot be used as a field
     * name.
     */
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
