/*
 * Request bean with four String fields: card number, holder name, ID card and phone. Any field
 * left unset is null, which Gson leaves out of a body and JsonUtil.object2Map leaves out of a
 * query map.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class CreateBankcardReq implements Serializable {
    private String cardNo;
    private String name;
    private String idCard;
    private String phone;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
