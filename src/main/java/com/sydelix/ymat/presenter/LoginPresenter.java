/*
 * Logs in by mobile. login sends the LoginReq to DataManager.mobileLogin, runs it through RxUtil's
 * transformers and reports the outcome with showLoginData.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.LoginContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.LoginReq;
import com.sydelix.ymat.model.resp.LoginResp;

public class LoginPresenter extends LoginContract.LoginPresenter {

    @Override
    public void login(LoginReq param) {
        addSubscribe(DataManager.getInstance()
                .mobileLogin(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<LoginResp>(mView) {
                    @Override
                    public void onNext(LoginResp resp) {
                        mView.showLoginData(true, resp);
                    }

                    // Failure first runs MyObserver's handling and then still calls the view, with
                    // false and an empty LoginResp. So showLoginData is reached on both paths and
                    // never gets null.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showLoginData(false, new LoginResp());
                    }
                })
        );
    }

}
