/*
 * Defines a view that receives a HistoryResp, imported from the http package rather than
 * model.resp, and a presenter typed to that view that takes a GetRecordListReq.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.http.HistoryResp;
import com.sydelix.ymat.model.req.GetRecordListReq;

public interface HistoryContract {

    interface HistoryView extends BaseView {

        void showRecordList(HistoryResp historyResp);
    }

    abstract class HistoryPresenter extends BasePresenter<HistoryView> {

        public abstract void getRecordList(GetRecordListReq listReq);
    }
}
