/*
 * Response wrapping a list of bank-card rows, each with an id, bank name, logo, two card-number
 * fields and a yanStatus flag.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class BankResp implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * cardNo is masked, cardNoReal is the full number; yanStatus is a local show/hide flag.
     */
    public static class ListBean implements Serializable {
        /**
         * Card id; DeleteUserReq's id takes this value when a card is removed.
         */
        private int id;
        private String bankName;
        private String logo;
        private String cardNo;
        /**
         * Kept in the same object as cardNo, so anything that holds or serialises a row carries
         * the full number too; choose between the two only at display time.
         */
        private String cardNoReal;
        /**
         * Starts false on every row; setYanStatus changes one row without affecting any other.
         */
        private boolean yanStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardNoReal() {
            return cardNoReal;
        }

        public void setCardNoReal(String cardNoReal) {
            this.cardNoReal = cardNoReal;
        }

        public boolean isYanStatus() {
            return yanStatus;
        }

        public void setYanStatus(boolean yanStatus) {
            this.yanStatus = yanStatus;
        }
    }
}
