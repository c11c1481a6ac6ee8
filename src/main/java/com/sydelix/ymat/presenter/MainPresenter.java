/*
 * Runs two lookups: the latest app version for a VersionReq, and the area tree. Each one runs its
 * DataManager call through RxUtil's scheduler and result transformers, gives the payload unchanged
 * to the view, and leaves errors to MyObserver. The two calls are independent of each other.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.MainContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.AreaEntity;
import com.sydelix.ymat.model.req.VersionReq;
import com.sydelix.ymat.model.resp.VersionResp;

import java.util.List;

public class MainPresenter extends MainContract.MainPresenter {

    @Override
    public void getLastVersion(VersionReq param) {
        addSubscribe(DataManager.getInstance()
                .getLastVersion(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<VersionResp>(mView) {
                    @Override
                    public void onNext(VersionResp resp) {
                        mView.showLastVersion(resp);
                    }
                })
        );
    }

    /**
     * The whole area tree arrives as one list of AreaEntity and is handed over in a single
     * showAreaTree call; nothing here walks or stores it.
     */
    @Override
    public void getAreaTree() {
        addSubscribe(DataManager.getInstance()
                .getAreaTree()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<AreaEntity>>(mView) {
                    @Override
                    public void onNext(List<AreaEntity> resp) {
                        mView.showAreaTree(resp);
                    }
                })
        );
    }

}
