/*
 * Loads the user's profile and unread message count for a personal page. Both methods take no
 * arguments, run their DataManager call through RxUtil's transformers, pass the payload unchanged
 * to the view and leave errors to MyObserver.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.MineContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.resp.UserInfoResp;

public class MinePresenter extends MineContract.MinePresenter {

    @Override
    public void getUserInfo() {
        addSubscribe(DataManager.getInstance()
                .getUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<UserInfoResp>(mView) {
                    @Override
                    public void onNext(UserInfoResp resp) {
                        mView.showUserInfo(resp);
                    }
                })
        );
    }

    @Override
    public void getUnreadCount() {
        addSubscribe(DataManager.getInstance()
                .getUnreadCount()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<String>(mView) {
                    // The count arrives as a String and is passed on without parsing, so any
                    // conversion to a number is up to the view.
                    @Override
                    public void onNext(String resp) {
                        mView.showUnreadCount(resp);
                    }
                })
        );
    }
}
