/*
 * Loads one page of withdrawal records for the view. The DataManager request is moved onto
 * RxUtil's schedulers, unwrapped by handleResult, and delivered whole to showWithdrawList. The
 * subscription is registered through addSubscribe.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.TxRecordContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.resp.TxRecordResp;

/**
 * <p>描述：提现记录</p>
 */
public class TxRecordPresenter extends TxRecordContract.TxRecordPresenter {
    //提现记录
    @Override
    public void getWithdrawList(PageBean pageBean) {
        addSubscribe(DataManager.getInstance().getWithdrawList(pageBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<TxRecordResp>(mView) {
                    @Override
                    public void onNext(TxRecordResp resp) {
                        mView.showWithdrawList(resp);
                    }
                }));
    }
}
