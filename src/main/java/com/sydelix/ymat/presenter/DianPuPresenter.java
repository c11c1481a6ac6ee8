/*
 * Loads a shop page: its details and its goods. Both requests go through RxUtil and a MyObserver
 * bound to mView, and each feeds its own view method. The two requests run independently, so
 * either may finish first, and the view must handle the replies in any order.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.DianPuContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.GetSpuListReq;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.model.resp.PartnerResp;

/**
 * @describe 店铺的P实现类
 */
public class DianPuPresenter extends DianPuContract.DianPuPresenter {

    @Override
    public void getShopInfo(DeleteUserReq getShopInfoReq) {
        // The shop is looked up with a DeleteUserReq and comes back as PartnerResp.ListBean, the
        // element type of the partner list. It goes unchanged to showShopInfo.
        addSubscribe(
                DataManager.getInstance().getShopInfo(getShopInfoReq)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<PartnerResp.ListBean>(mView) {
                            @Override
                            public void onNext(PartnerResp.ListBean partnerResp) {
                                mView.showShopInfo(partnerResp);
                            }
                        }));
    }

    @Override
    public void getSpuList(GetSpuListReq getSpuListReq) {
        // The GetSpuListReq carries the query. The whole GoodsResp goes to showSpuList, and no
        // pages are merged here.
        addSubscribe(
                DataManager.getInstance().getSpuList(getSpuListReq)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<GoodsResp>(mView) {
                            @Override
                            public void onNext(GoodsResp goodsResp) {
                                mView.showSpuList(goodsResp);
                            }
                        }));
    }
}
