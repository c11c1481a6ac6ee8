/*
 * Loads product categories. getCategoryList fetches a list without a request object, and
 * getListByParent fetches by a GetListByParentReq. Both return List<CategoryResp> but report to
 * different view methods.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.SortContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.GetListByParentReq;
import com.sydelix.ymat.model.resp.CategoryResp;

import java.util.List;

/**
 * <p>描述：分类</p>
 */
public class SortPresenter extends SortContract.SortPresenter {
    //获取商品分类
    @Override
    public void getCategoryList() {
        // The list is passed to showCategoryList unchanged, and errors go to MyObserver.
        addSubscribe(DataManager.getInstance().getCategoryList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<CategoryResp>>(mView) {
                    @Override
                    public void onNext(List<CategoryResp> resp) {
                        mView.showCategoryList(resp);
                    }
                }));
    }

    //查子分类
    @Override
    public void getListByParent(GetListByParentReq req) {
        addSubscribe(DataManager.getInstance().getListByParent(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<CategoryResp>>(mView) {
                    @Override
                    public void onNext(List<CategoryResp> resp) {
                        // Children go to showListByParent, not showCategoryList, so loading
                        // children never arrives through the first list's callback.
                        mView.showListByParent(resp);
                    }
                }));
    }
}
