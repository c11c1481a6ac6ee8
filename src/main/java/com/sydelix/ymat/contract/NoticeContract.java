/*
 * Declares the notice screen's MVP contract: a view that receives notice lists, paged my-message
 * lists and a read-update acknowledgement, and a presenter tied to that view through
 * BasePresenter's type parameter.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.NoticeReq;
import com.sydelix.ymat.model.req.UpdateReadMessageReq;
import com.sydelix.ymat.model.resp.MyMessageResp;
import com.sydelix.ymat.model.resp.NoticeResp;

public interface NoticeContract {

    interface NoticeView extends BaseView {
        void showNoticeList(NoticeResp noticeResp);

        /**
         * Takes no argument, so nothing from the read-update response reaches the view through
         * this callback.
         */
        void showUpdateReadMessage();

        void showMyMessageList(MyMessageResp messageResp);
    }

    abstract class NoticePresenter extends BasePresenter<NoticeView> {
        public abstract void getNoticeList(NoticeReq noticeReq);

        public abstract void updateReadMessage(UpdateReadMessageReq req);

        /**
         * Paging for the message list comes only from the PageBean argument.
         */
        public abstract void getMyMessageList(PageBean pageBean);
    }
}
