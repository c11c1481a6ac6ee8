/*
 * Drives the change-of-mobile flow: loading the user profile, sending an SMS code and submitting
 * the new number. The profile read goes through RxUtil and passes a UserInfoResp to the view. The
 * SMS and update calls use RxBlankDataUtil and tell the view only that they succeeded. This class
 * does not require a code to be sent before updateMobile; that order is left to the caller.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.ChangePhoneContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.SendSmsCodeReq;
import com.sydelix.ymat.model.req.UpdateMobileReq;
import com.sydelix.ymat.model.resp.UserInfoResp;

/**
 * @describe 修改手机号的P层实现类
 */
public class ChangePhonePresenter extends ChangePhoneContract.ChangePhonePresenter {

    @Override
    public void getUserInfo() {
        // The parsed UserInfoResp is passed unchanged to showUserInfo, and errors fall through to
        // MyObserver.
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
    public void sendSmsCode(int type, SendSmsCodeReq sendSmsCodeReq) {
        // The type argument is not part of the request. The observer captures it and hands it back
        // through showSendSmsCode, so the view can tell which of its code requests finished. For
        // example, calling sendSmsCode(2, req) leads to showSendSmsCode(2) on success.
        addSubscribe(
                DataManager.getInstance().sendSmsCode(sendSmsCodeReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showSendSmsCode(type);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only forwards to MyObserver. On a failed send, showSendSmsCode
                                // is not called, so the view gets no type value back.
                                super.onError(e);
                            }
                        }));
    }

    @Override
    public void updateMobile(UpdateMobileReq updateMobileReq) {
        // The UpdateMobileReq is sent as given. The blank reply is ignored, and the view is told
        // only through showUpdateMobile.
        addSubscribe(
                DataManager.getInstance().updateMobile(updateMobileReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showUpdateMobile();
                            }
                        }));
    }
}
