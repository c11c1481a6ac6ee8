/*
 * Defines a one-call search contract: the presenter takes a GetSpuListReq and the view receives a
 * GoodsResp.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.GetSpuListReq;
import com.sydelix.ymat.model.resp.GoodsResp;

public interface QueryContract {

    interface QueryView extends BaseView {
        void showSpuList(GoodsResp spuList);
    }

    abstract class QueryPresenter extends BasePresenter<QueryView> {
        /**
         * All query criteria travel in the single request object.
         */
        public abstract void getSpuList(GetSpuListReq req);
    }
}
