/*
 * Runs three profile requests for the view: fetching the profile, uploading an avatar image, and
 * saving edited fields. Each call builds a DataManager request, composes a scheduler transformer
 * and a result transformer, subscribes a MyObserver bound to mView, and registers it through
 * addSubscribe. The three calls share no state beyond mView. Fetch and upload use RxUtil and hand
 * a typed result to the view. Update uses RxBlankDataUtil and its BlankHttpResponse, so the view
 * is only told that the update finished.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.UserInfoContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.UpdateUserInfoReq;
import com.sydelix.ymat.model.resp.UserInfoResp;
import com.sydelix.ymat.utils.ToolUtils;

/**
 * <p>描述：个人信息</p>
 */
public class UserInfoPresenter extends UserInfoContract.UserInfoPresenter {
    //获取用户信息
    @Override
    public void getUserInfo() {
        addSubscribe(DataManager.getInstance().getUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<UserInfoResp>(mView) {
                    @Override
                    public void onNext(UserInfoResp resp) {
                        mView.showUserInfo(resp);
                    }
                }));
    }

    //上传头像
    @Override
    public void upload(String imagePath) {
        // ToolUtils.getPartBody turns the local image path into the part body that upload sends.
        // The String the request yields is passed to the view as the uploaded url.
        addSubscribe(DataManager.getInstance().upload(ToolUtils.getPartBody(imagePath))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<String>(mView) {
                    @Override
                    public void onNext(String url) {
                        mView.showUpload(url);
                    }
                }));
    }

    //修改用户信息
    @Override
    public void updateUserInfo(UpdateUserInfoReq req) {
        addSubscribe(DataManager.getInstance().updateUserInfo(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // The response object is not read; reaching onNext is itself the success
                        // signal.
                        mView.showUpDataUserInfo();
                    }
                }));
    }
}
