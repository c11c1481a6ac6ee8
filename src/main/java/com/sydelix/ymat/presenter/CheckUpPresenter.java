/*
 * Asks for the latest app version. The VersionReq goes to DataManager, the reply passes through
 * RxUtil's scheduler helper and handleResult, and the VersionResp is handed to showLastVersion.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.CheckUpContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.VersionReq;
import com.sydelix.ymat.model.resp.VersionResp;

/**
 * @describe 检查更新的P层实现类
 */
public class CheckUpPresenter extends CheckUpContract.CheckUpPresenter {


    @Override
    public void getLastVersion(VersionReq getLastVersionReq) {
        // Whether to offer an update is not decided here. The view reads the VersionResp itself,
        // and errors are left to MyObserver.
        addSubscribe(
                DataManager.getInstance().getLastVersion(getLastVersionReq)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<VersionResp>(mView) {
                            @Override
                            public void onNext(VersionResp versionResp) {
                                mView.showLastVersion(versionResp);
                            }
                        }));
    }
}
