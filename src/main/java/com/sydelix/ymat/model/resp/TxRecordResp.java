/*
 * Wraps a list of withdrawal records, which TxRecordPresenter passes to its view. Each ListBean
 * carries a numeric status with its display text, an amount and a creation time.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class TxRecordResp implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * status and statusName arrive as a pair, and neither setter updates the other.
         */
        private int status;
        private String statusName;
        /**
         * Stored as a double without rounding; formatting for display is done outside this bean.
         */
        private double price;
        private long createTime;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
