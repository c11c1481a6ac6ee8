/*
 * Sends the password-reset and SMS-code requests through DataManager and tells the bound view when
 * each succeeds. Both methods build the same chain. The request observable goes through
 * RxBlankDataUtil's scheduler and result transformers, is subscribed with a MyObserver tied to
 * mView, and the observer is handed to addSubscribe. Neither response carries data, so the view
 * callbacks take no arguments. Failures are left to MyObserver.onError, because both overrides
 * only call super.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.ForgetContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.model.req.ResetPasswordReq;
import com.sydelix.ymat.model.req.SendSmsCodeReq;

public class ForgetPresenter extends ForgetContract.ForgetPresenter {

    @Override
    public void resetPassword(ResetPasswordReq param) {
        // Success is only the arrival of a BlankHttpResponse that passed handleResult. Its content
        // is never read before showUpdatePassword fires.
        addSubscribe(DataManager.getInstance()
                .resetPassword(param)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showUpdatePassword();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void sendSmsCode(SendSmsCodeReq param) {
        // showSendSmsCode is not called on failure, so a failed send reaches only
        // MyObserver.onError and never this view callback.
        addSubscribe(DataManager.getInstance()
                .sendSmsCode(param)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showSendSmsCode();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

}
