/*
 * Handles sign-up in two calls, sending an SMS code and then creating the user, and reports each
 * success to mView. Both calls use RxBlankDataUtil with BlankHttpResponse, so the view is told
 * only that a call succeeded and never gets the reply body. Nothing here enforces the order of the
 * two calls, so a createUser call made before sendSmsCode is still sent.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.RegistContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.model.req.CreateUserReq;
import com.sydelix.ymat.model.req.SendSmsCodeReq;

/**
 * <p>描述：注册</p>
 */
public class RegistPresenter extends RegistContract.RegistPresenter {
    //发送验证码
    @Override
    public void sendSmsCode(SendSmsCodeReq req) {
        addSubscribe(DataManager.getInstance().sendSmsCode(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // Only success is reported, with no data. The view gets nothing it could
                        // use to track a resend.
                        mView.showSendSmsCode();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
    //注册
    @Override
    public void createUser(CreateUserReq req) {
        // Success is reported through showCreateUserStatus with no data, and failures go to
        // MyObserver's handler.
        addSubscribe(DataManager.getInstance().createUser(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showCreateUserStatus();
                    }
                }));
    }
}
