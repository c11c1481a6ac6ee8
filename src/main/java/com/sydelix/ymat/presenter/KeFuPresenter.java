/*
 * Fetches the customer-service phone number. getCustomerPhone takes no arguments, runs the
 * DataManager call through RxUtil's transformers and gives the resulting String to
 * showCustomerPhone. Errors reach only MyObserver.onError, since the override just calls super.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.KeFuContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;

public class KeFuPresenter extends KeFuContract.KeFuPresenter {

    @Override
    public void getCustomerPhone() {
        addSubscribe(DataManager.getInstance()
                .getCustomerPhone()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<String>(mView) {
                    @Override
                    public void onNext(String resp) {
                        mView.showCustomerPhone(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

}
