/*
 * Declares a view and a presenter typed to it with two reads, one taking a DeleteUserReq and the
 * other a GetSpuListReq. The view's callbacks receive a PartnerResp.ListBean and a GoodsResp.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.GetSpuListReq;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.model.resp.PartnerResp;

public interface DianPuContract {

    interface DianPuView extends BaseView {
        void showShopInfo(PartnerResp.ListBean partnerResp);

        void showSpuList(GoodsResp spuList);
    }

    abstract class DianPuPresenter extends BasePresenter<DianPuView> {

        public abstract void getShopInfo(DeleteUserReq userReq);

        public abstract void getSpuList(GetSpuListReq listReq);
    }
}
