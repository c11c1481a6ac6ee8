/*
 * Defines a view that receives one AfterSaleListResp.ListBean and a presenter typed to that view.
 * Its single request method takes a DeleteUserReq and returns void.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.resp.AfterSaleListResp;

public interface AfterInfoContract {

    interface AfterInfoView extends BaseView {
        void showAfterSaleInfo(AfterSaleListResp.ListBean resp);
    }

    abstract class AfterInfoPresenter extends BasePresenter<AfterInfoView> {

        public abstract void getAfterSaleInfo(DeleteUserReq req);
    }
}
