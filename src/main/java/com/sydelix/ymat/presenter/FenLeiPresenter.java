/*
 * Backs the category screen. One call loads all categories, and one loads goods for a
 * GetSpuListReq. Both use RxUtil's transformers and a MyObserver bound to mView, and each delivers
 * its reply whole to its own view method. The class keeps no selected category, so the request for
 * goods must already carry whatever the view chose.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.FenLeiContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.GetSpuListReq;
import com.sydelix.ymat.model.resp.CategoryResp;
import com.sydelix.ymat.model.resp.GoodsResp;

import java.util.List;

/**
 * @describe 分类的P层实现类
 */
public class FenLeiPresenter extends FenLeiContract.FenLeiPresenter {


    @Override
    public void getCategoryList() {
        // Takes no argument. The full List<CategoryResp> is passed to showCategoryList unchanged,
        // with failures left to MyObserver.
        addSubscribe(
                DataManager.getInstance().getCategoryList()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<List<CategoryResp>>(mView) {
                            @Override
                            public void onNext(List<CategoryResp> categoryRespList) {
                                mView.showCategoryList(categoryRespList);
                            }
                        }));
    }
    @Override
    public void getSpuList(GetSpuListReq getSpuListReq) {
        // This is the same request and GoodsResp type DianPuPresenter uses for shop goods, so both
        // screens can share one goods model.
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
