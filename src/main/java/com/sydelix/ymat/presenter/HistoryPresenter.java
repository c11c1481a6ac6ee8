/*
 * Loads the browsing-record list. getRecordList sends the request through DataManager and through
 * RxUtil's scheduler and result transformers, then hands the HistoryResp to showRecordList. The
 * subscription is registered through addSubscribe, and errors are left to MyObserver's own
 * handling.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.HistoryContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.HistoryResp;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.GetRecordListReq;

public class HistoryPresenter extends HistoryContract.HistoryPresenter {

    @Override
    public void getRecordList(GetRecordListReq param) {
        addSubscribe(DataManager.getInstance()
                .getRecordList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<HistoryResp>(mView) {
                    @Override
                    public void onNext(HistoryResp resp) {
                        mView.showRecordList(resp);
                    }
                })
        );
    }

}
