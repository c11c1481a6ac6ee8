/*
 * Defines the TiXian contract: the presenter reads the brokerage summary, pages the bank card list
 * and submits a brokerage request, and the view, tied through BasePresenter's type parameter,
 * receives each result.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.CreateBrokerageReq;
import com.sydelix.ymat.model.resp.BankResp;
import com.sydelix.ymat.model.resp.BrokerageResp;

public interface TiXianContract {

    interface TiXianView extends BaseView {
        void showBrokerage(BrokerageResp brokerageResp);

        void showBankcardList(BankResp bankResp);

        /**
         * Carries no data, so only completion is reported.
         */
        void showCreateBrokerage();
    }

    abstract class TiXianPresenter extends BasePresenter<TiXianView> {
        public abstract void getBrokerage();

        /**
         * Paged through PageBean; the page arrives as one BankResp.
         */
        public abstract void getBankcardList(PageBean pageBean);

        public abstract void createBrokerage(CreateBrokerageReq createBrokerageReq);
    }
}
