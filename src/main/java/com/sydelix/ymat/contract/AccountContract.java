/*
 * Pairs a view type with an abstract presenter bound to it by generics. The presenter's two
 * request methods return void, and the view has one callback for each kind of response.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.GetBrokerageListReq;
import com.sydelix.ymat.model.resp.AccountResp;
import com.sydelix.ymat.model.resp.BrokerageResp;

public interface AccountContract {

    interface AccountView extends BaseView {
        void showBrokerageList(AccountResp brokerageListBean);

        void showBrokerage(BrokerageResp brokerageResp);
    }

    abstract class AccountPresenter extends BasePresenter<AccountView> {

        public abstract void getBrokerageList(GetBrokerageListReq req);

        public abstract void getBrokerage();
    }
}
