/*
 * Loads one page of the user's favorite goods. The PageBean goes to DataManager, the reply passes
 * RxUtil's transformers and a MyObserver bound to mView, and the result goes to showFavoriteList.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.CollectContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.resp.GoodsResp;

/**
 * @describe 商品收藏的P层实现类
 */
public class CollectPresenter extends CollectContract.CollectPresenter {

    @Override
    public void getFavoriteList(PageBean getFavoriteListReq) {
        // The result reuses GoodsResp, the same type the shop and category goods lists receive,
        // and is passed over whole. Paging depends only on the PageBean the view supplies.
        addSubscribe(
                DataManager.getInstance().getFavoriteList(getFavoriteListReq)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<GoodsResp>(mView) {
                            @Override
                            public void onNext(GoodsResp goodsResp) {
                                mView.showFavoriteList(goodsResp);
                            }
                        }));
    }
}
