/*
 * Defines a paged list contract: the presenter requests a page via PageBean and the view receives
 * it as a TxRecordResp.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.resp.TxRecordResp;

public interface TxRecordContract {

    interface TxRecordView extends BaseView {
        void showWithdrawList(TxRecordResp txRecordResp);
    }

    abstract class TxRecordPresenter extends BasePresenter<TxRecordView> {
        /**
         * Paging comes only from the PageBean argument.
         */
        public abstract void getWithdrawList(PageBean pageBean);
    }
}
