/*
 * Deletes the user's account. deleteUser sends a DeleteUserReq through DataManager and
 * RxBlankDataUtil's transformers. Because the response carries no data, showDeleteUser is called
 * with no arguments once it arrives. A failed request never calls showDeleteUser; the error goes
 * only to MyObserver.onError.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.LoginOffContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.model.req.DeleteUserReq;

public class LoginOffPresenter extends LoginOffContract.LoginOffPresenter {

    @Override
    public void deleteUser(DeleteUserReq param) {
        addSubscribe(DataManager.getInstance()
                .deleteUser(param)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showDeleteUser();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

}
