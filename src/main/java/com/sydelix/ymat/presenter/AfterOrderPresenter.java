/*
 * Loads a page of after-sale records. The PageBean is passed to DataManager, the reply goes
 * through RxUtil's transformers and a MyObserver bound to mView, and the whole AfterSaleListResp
 * reaches showAfterSaleList.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.AfterOrderContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.resp.AfterSaleListResp;

/**
 * @describe 售后列表的P层实现类
 */
public class AfterOrderPresenter extends AfterOrderContract.AfterOrderPresenter {
    @Override
    public void getAfterSaleList(PageBean getAfterSaleListReq) {
        // Each call fetches only the page the PageBean describes. Nothing here accumulates pages,
        // so appending results for load-more is up to the view.
        addSubscribe(
                DataManager.getInstance().getAfterSaleList(getAfterSaleListReq)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<AfterSaleListResp>(mView) {
                            @Override
                            public void onNext(AfterSaleListResp afterSaleListResp) {
                                mView.showAfterSaleList(afterSaleListResp);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only forwards to MyObserver; no extra error handling happens
                                // here.
                                super.onError(e);
                            }
                        }));
    }
}
