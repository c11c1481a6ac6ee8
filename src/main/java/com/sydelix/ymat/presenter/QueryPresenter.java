/*
 * Runs product searches. getSpuList sends the GetSpuListReq through DataManager with the RxUtil
 * scheduler and result helpers, passes the GoodsResp to mView.showSpuList, and leaves errors to
 * MyObserver.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.QueryContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.GetSpuListReq;
import com.sydelix.ymat.model.resp.GoodsResp;

public class QueryPresenter extends QueryContract.QueryPresenter {
    //查询商品
    @Override
    public void getSpuList(GetSpuListReq req) {
        addSubscribe(DataManager.getInstance().getSpuList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<GoodsResp>(mView) {
                    @Override
                    public void onNext(GoodsResp resp) {
                        mView.showSpuList(resp);
                    }
                }));
    }
}
