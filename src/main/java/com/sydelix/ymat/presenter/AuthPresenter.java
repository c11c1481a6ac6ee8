/*
 * Supports identity verification. getUserInfo loads the current user's profile, and
 * idenAuthentication submits verification data. The read goes through RxUtil and hands a
 * UserInfoResp to the view. The submission uses RxBlankDataUtil and reports success only through a
 * no-argument callback. This class does not tie the two calls together, so any order, such as
 * reading status before submitting, is chosen by the view.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.AuthContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.IdenAuthenticationReq;
import com.sydelix.ymat.model.resp.UserInfoResp;

/**
 * @describe 认证的P层实现类
 */
public class AuthPresenter extends AuthContract.AuthPresenter {
    @Override
    public void getUserInfo() {
        // No argument is passed. The parsed UserInfoResp goes unchanged to showUserInfo, and
        // errors are handled only by MyObserver.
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
    public void idenAuthentication(IdenAuthenticationReq idenAuthenticationReq) {
        // The IdenAuthenticationReq is sent as given. The BlankHttpResponse is ignored, so the
        // view learns only that the submission succeeded.
        addSubscribe(
                DataManager.getInstance().idenAuthentication(idenAuthenticationReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showIdenAuthentication();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only forwards to MyObserver, so behaviour matches the
                                // no-override case.
                                super.onError(e);
                            }
                        }));
    }
}
