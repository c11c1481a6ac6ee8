/*
 * Submits an after-sale request and uploads a file for it. Each call runs a DataManager request
 * through a transformer pair and a MyObserver bound to mView. createAfterSale uses the
 * RxBlankDataUtil pair and ignores its BlankHttpResponse, because showCreateAfterSale only signals
 * success. upload uses the RxUtil pair and receives a String. Nothing here keeps the uploaded
 * string between calls, so linking it to a later request is up to the view.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.AddAfterOrderContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.CreateAfterSaleReq;
import com.sydelix.ymat.utils.ToolUtils;

/**
 * @describe 添加售后的P层实现类
 */
public class AddAfterOrderPresenter extends AddAfterOrderContract.AddAfterOrderPresenter {
    @Override
    public void createAfterSale(CreateAfterSaleReq createAfterSaleReq) {
        // The CreateAfterSaleReq is sent as given, and no field of the reply reaches the view.
        addSubscribe(
                DataManager.getInstance().createAfterSale(createAfterSaleReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showCreateAfterSale();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // This only forwards to MyObserver, so any failure reaches the
                                // view only through whatever MyObserver does with mView.
                                super.onError(e);
                            }
                        }));
    }

    /**
     * path is turned into a request part by ToolUtils.getPartBody before sending, and the returned
     * string goes to showUpload. With no onError override, failures rely on MyObserver alone.
     */
    @Override
    public void upload(String path) {
        addSubscribe(
                DataManager.getInstance().upload(ToolUtils.getPartBody(path))
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<String>(mView) {
                            @Override
                            public void onNext(String s) {
                                mView.showUpload(s);
                            }
                        }));
    }
}
