/*
 * Sends user feedback. The CreateFeedbackReq goes to DataManager, the reply passes
 * RxBlankDataUtil's transformers, and a MyObserver bound to mView reports success to the view.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.FeedBackContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.model.req.CreateFeedbackReq;

/**
 * @describe 意见反馈的P层实现类
 */
public class FeedBackPresenter extends FeedBackContract.FeedBackPresenter {


    @Override
    public void createFeedback(CreateFeedbackReq createFeedbackReq) {
        // The reply carries nothing the view uses. The BlankHttpResponse is ignored, and
        // showCreateFeedback is the only sign that submission succeeded.
        addSubscribe(
                DataManager.getInstance().createFeedback(createFeedbackReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showCreateFeedback();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only forwards to MyObserver, so a failed submission never
                                // reaches showCreateFeedback.
                                super.onError(e);
                            }
                        }));
    }

}
