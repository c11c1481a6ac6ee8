/*
 * Backs a notice and message view. It loads the notice list and the user's paged message list, and
 * marks messages as read. The two loads go through RxUtil and hand their typed payload to the
 * view. Marking read goes through RxBlankDataUtil because its response carries no data. Each call
 * is subscribed and registered with addSubscribe on its own, so a read update does not by itself
 * reload either list.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.NoticeContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.NoticeReq;
import com.sydelix.ymat.model.req.UpdateReadMessageReq;
import com.sydelix.ymat.model.resp.MyMessageResp;
import com.sydelix.ymat.model.resp.NoticeResp;

public class NoticePresenter extends NoticeContract.NoticePresenter {

    @Override
    public void getNoticeList(NoticeReq param) {
        addSubscribe(DataManager.getInstance()
                .getNoticeList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<NoticeResp>(mView) {
                    @Override
                    public void onNext(NoticeResp resp) {
                        mView.showNoticeList(resp);
                    }
                })
        );
    }

    /**
     * The message list is requested with a bare PageBean, so paging is decided entirely by the
     * caller's page values.
     */
    @Override
    public void getMyMessageList(PageBean param) {
        addSubscribe(DataManager.getInstance()
                .getMyMessageList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<MyMessageResp>(mView) {
                    @Override
                    public void onNext(MyMessageResp resp) {
                        mView.showMyMessageList(resp);
                    }
                })
        );
    }

    @Override
    public void updateReadMessage(UpdateReadMessageReq param) {
        addSubscribe(DataManager.getInstance()
                .updateReadMessage(param)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showUpdateReadMessage();
                    }

                    // Success and failure both call showUpdateReadMessage, and super.onError is
                    // not called, so MyObserver never handles a failed update. The view goes on
                    // the same way in both cases and cannot tell them apart.
                    @Override
                    public void onError(Throwable e) {
                        mView.showUpdateReadMessage();
                    }
                })
        );
    }

}
