/*
 * Supports the password reset flow: reading the user profile, sending an SMS code and submitting
 * the new password. The read uses RxUtil and passes the UserInfoResp to the view. The two writes
 * use RxBlankDataUtil, discard the blank response and signal success through no-argument view
 * methods. This class does not enforce sending the code before updatePassword; the caller chooses
 * the order.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.ChangePwdContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.SendSmsCodeReq;
import com.sydelix.ymat.model.req.UpdatePasswordReq;
import com.sydelix.ymat.model.resp.UserInfoResp;

/**
 * @describe 重置密码的P层实现类
 */
public class ChangePwdPresenter extends ChangePwdContract.ChangePwdPresenter {

    @Override
    public void getUserInfo() {
        // The UserInfoResp is delivered unchanged to showUserInfo; this call has no onError
        // override, so MyObserver alone handles failures.
        addSubscribe(
                DataManager.getInstance().getUserInfo()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<UserInfoResp>(mView) {
                            @Override
                            public void onNext(UserInfoResp userInfoResp) {
                                mView.showUserInfo(userInfoResp);
                            }

                        }));
    }

    @Override
    public void updatePassword(UpdatePasswordReq updatePasswordReq) {
        // The UpdatePasswordReq is sent as given. On success only showUpdatePassword is called,
        // and no data returns to the view.
        addSubscribe(
                DataManager.getInstance().updatePassword(updatePasswordReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showUpdatePassword();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Both write calls override onError only to call super, so they
                                // behave as if MyObserver handled the errors directly.
                                super.onError(e);
                            }
                        }));
    }

    @Override
    public void sendSmsCode(SendSmsCodeReq sendSmsCodeReq) {
        // Unlike the mobile-change presenter, this sendSmsCode takes no type. showSendSmsCode
        // therefore carries nothing, and the view cannot tell separate code requests apart from
        // the callback alone.
        addSubscribe(
                DataManager.getInstance().sendSmsCode(sendSmsCodeReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showSendSmsCode();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
    }
}
