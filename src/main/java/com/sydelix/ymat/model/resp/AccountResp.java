/*
 * Response wrapping a list of entries, each a title with a price and a createTime.
 */
package com.sydelix.ymat.model.resp;

import java.io.Serializable;
import java.util.List;

public class AccountResp implements Serializable {
    /**
     * Null until setList runs, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry; price is a double, so an amount like 0.1 is held as a binary approximation and
     * needs rounding for display.
     */
    public static class ListBean implements Serializable {
        private String title;
        private double price;
        private long createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
