/*
 * Loads one after-sale record for a detail screen. It sends a DeleteUserReq as the lookup key
 * through DataManager and RxUtil's transformer pair to a MyObserver bound to mView.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.AfterInfoContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.resp.AfterSaleListResp;

/**
 * @describe 售后详情的P层实现类
 */
public class AfterInfoPresenter extends AfterInfoContract.AfterInfoPresenter {

    @Override
    public void getAfterSaleInfo(DeleteUserReq getAfterSaleInfoReq) {
        // The result type is AfterSaleListResp.ListBean, the element type of the after-sale list,
        // so list and detail views share one model. The record goes unchanged to
        // showAfterSaleInfo, and failures are left to MyObserver.
        addSubscribe(
                DataManager.getInstance().getAfterSaleInfo(getAfterSaleInfoReq)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<AfterSaleListResp.ListBean>(mView) {
                            @Override
                            public void onNext(AfterSaleListResp.ListBean afterSaleListBean) {
                                mView.showAfterSaleInfo(afterSaleListBean);
                            }
                        }));
    }
}
