/*
 * Fetches billing data for the account screen. Each method builds a request through the
 * DataManager singleton, runs it through RxUtil's scheduler helper and then handleResult, and
 * subscribes a MyObserver bound to mView. A successful reply goes straight to a view method;
 * failures are left to MyObserver. The two calls share no state and may be made in any order.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.AccountContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.GetBrokerageListReq;
import com.sydelix.ymat.model.resp.AccountResp;
import com.sydelix.ymat.model.resp.BrokerageResp;

/**
 * @describe 账单的P层实现类
 */
public class AccountPresenter extends AccountContract.AccountPresenter {
    @Override
    public void getBrokerageList(GetBrokerageListReq getBrokerageListReq) {
        // The GetBrokerageListReq is passed to DataManager as given, and the parsed AccountResp
        // from onNext goes to showBrokerageList unchanged.
        addSubscribe(
                DataManager.getInstance().getBrokerageList(getBrokerageListReq)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<AccountResp>(mView) {
                            @Override
                            public void onNext(AccountResp accountResp) {
                                mView.showBrokerageList(accountResp);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // This override only calls super, so errors are handled exactly as
                                // MyObserver handles them for calls with no override.
                                super.onError(e);
                            }
                        }));
    }

    @Override
    public void getBrokerage() {
        // No argument is needed here; the BrokerageResp from the reply goes unchanged to
        // showBrokerage.
        addSubscribe(
                DataManager.getInstance().getBrokerage()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<BrokerageResp>(mView) {
                            @Override
                            public void onNext(BrokerageResp brokerageResp) {
                                mView.showBrokerage(brokerageResp);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
    }
}
