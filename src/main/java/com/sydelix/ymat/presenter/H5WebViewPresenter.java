/*
 * Fetches a document for a web-view screen. getDocument sends the DocumentReq through DataManager,
 * passes the result through RxUtil's transformers and gives the DocumentResp to showDocument.
 * Failures go only to MyObserver.onError, because the onError override does nothing but call
 * super.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.H5WebViewContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.DocumentReq;
import com.sydelix.ymat.model.resp.DocumentResp;

public class H5WebViewPresenter extends H5WebViewContract.H5WebViewPresenter {

    @Override
    public void getDocument(DocumentReq param) {
        addSubscribe(DataManager.getInstance()
                .getDocument(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<DocumentResp>(mView) {
                    @Override
                    public void onNext(DocumentResp resp) {
                        mView.showDocument(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

}
