/*
 * Declares bank-card operations as a view and a presenter typed to it: create, list and delete.
 * The list request takes a PageBean, and only the list callback receives data.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.CreateBankcardReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.resp.BankResp;

public interface BankContract {

    interface BankView extends BaseView {

        void showCreateBankcard();

        void showBankcardList(BankResp data);

        void showDeleteBankcard();
    }

    abstract class BankPresenter extends BasePresenter<BankView> {

        public abstract void createBankcard(CreateBankcardReq req);

        public abstract void getBankcardList(PageBean pageBean);

        public abstract void deleteBankcard(DeleteUserReq req);
    }
}
