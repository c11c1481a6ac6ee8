/*
 * Supports withdrawals: reading bank cards, submitting a withdrawal and reading the balance, each
 * passing its result to mView. The card list and balance use RxUtil and carry data. The withdrawal
 * uses RxBlankDataUtil and only signals success. createBrokerage does not update the balance
 * itself, so a new getBrokerage call is needed to read it.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.TiXianContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.CreateBrokerageReq;
import com.sydelix.ymat.model.resp.BankResp;
import com.sydelix.ymat.model.resp.BrokerageResp;

/**
 * <p>描述：提现</p>
 */
public class TiXianPresenter extends TiXianContract.TiXianPresenter {
    //获取银行信息
    @Override
    public void getBankcardList(PageBean req) {
        // Paged by PageBean, and the BankResp is passed to the view unchanged.
        addSubscribe(DataManager.getInstance().getBankcardList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<BankResp>(mView) {
                    @Override
                    public void onNext(BankResp resp) {
                        mView.showBankcardList(resp);
                    }
                }));
    }
    //申请提现
    @Override
    public void createBrokerage(CreateBrokerageReq req) {
        // Success produces showCreateBrokerage with no data, and failures go to MyObserver's
        // handler.
        addSubscribe(DataManager.getInstance().createBrokerage(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showCreateBrokerage();
                    }
                }));
    }
    //我的余额
    @Override
    public void getBrokerage() {
        // Takes no request, and the BrokerageResp goes straight to showBrokerage.
        addSubscribe(DataManager.getInstance().getBrokerage()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<BrokerageResp>(mView) {
                    @Override
                    public void onNext(BrokerageResp resp) {
                        mView.showBrokerage(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
