/*
 * Declares a view and a presenter typed to that view. showCreateAfterSale carries no data, while
 * showUpload receives a single String.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.CreateAfterSaleReq;

public interface AddAfterOrderContract {

    interface AddAfterOrderView extends BaseView {
        void showCreateAfterSale();

        void showUpload(String url);
    }



    abstract class AddAfterOrderPresenter extends BasePresenter<AddAfterOrderView> {

        public abstract void createAfterSale(CreateAfterSaleReq req);

        public abstract void upload(String path);
    }
}
