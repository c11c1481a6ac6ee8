/*
 * Payload of DataManager.getRecordList, holding browsed GoodsResp.ListBean items. The list starts
 * empty, but setList can replace it with null.
 */
package com.sydelix.ymat.http;

import com.sydelix.ymat.model.resp.GoodsResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryResp implements Serializable {
    List<GoodsResp.ListBean> list = new ArrayList<>();

    public List<GoodsResp.ListBean> getList() {
        return list;
    }

    public void setList(List<GoodsResp.ListBean> list) {
        this.list = list;
    }
}
