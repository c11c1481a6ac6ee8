/*
 * Defines the partner contract covering agent lookup, shop creation, image upload and paged shop
 * listings. The presenter is tied to the view through BasePresenter's type parameter. Two paged
 * queries and one single-shop query all deliver PartnerResp data to the view.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.CreateShopReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.GetAgentListReq;
import com.sydelix.ymat.model.resp.AgentListResp;
import com.sydelix.ymat.model.resp.PartnerResp;

import java.util.List;

public interface PartnerContract {

    interface PartnerView extends BaseView {
        void showAgentList(List<AgentListResp> dataList);

        void showCreateShopStatus();

        /**
         * Gets an int type next to the uploaded url, so one callback can serve more than one kind
         * of upload.
         */
        void showUpload(int type, String url);

        void showMyShopPageList(PartnerResp pageList);

        void showShopList(PartnerResp pageList);

        void showShopInfo(PartnerResp.ListBean item);
    }

    abstract class PartnerPresenter extends BasePresenter<PartnerView> {
        public abstract void getAgentList(GetAgentListReq req);

        public abstract void createShop(CreateShopReq req);

        /**
         * The same int type is passed in with the local path.
         */
        public abstract void upload(int type, String path);

        public abstract void getMyShopPageList(PageBean pageBean);

        /**
         * Shares PageBean paging and the PartnerResp result type with getMyShopPageList, but
         * reports through its own view callback.
         */
        public abstract void getShopList(PageBean pageBean);

        /**
         * Uses DeleteUserReq as the request type, and its answer is a single PartnerResp.ListBean.
         */
        public abstract void getShopInfo(DeleteUserReq deleteUserReq);
    }
}
