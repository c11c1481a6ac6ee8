/*
 * Defines a view that receives a whole AfterSaleListResp and a presenter typed to that view. Its
 * only request takes a PageBean and returns void.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.resp.AfterSaleListResp;

public interface AfterOrderContract {

    interface AfterOrderView extends BaseView {
        void showAfterSaleList(AfterSaleListResp afterSaleListResp);
    }

    abstract class AfterOrderPresenter extends BasePresenter<AfterOrderView> {

        public abstract void getAfterSaleList(PageBean pageBean);
    }
}
