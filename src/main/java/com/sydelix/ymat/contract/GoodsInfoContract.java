/*
 * Collects eleven presenter requests and eleven view callbacks in one contract, with the presenter
 * typed to the view. Together they cover SPU info, the SKU list, the default address, order
 * creation, creating, checking and deleting a favorite, record creation, adding to the cart,
 * comments and shop info. Every presenter method returns void.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.AddCartReq;
import com.sydelix.ymat.model.req.CreateFavoriteReq;
import com.sydelix.ymat.model.req.CreateOrderReq;
import com.sydelix.ymat.model.req.CreateRecordReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.GetCommentListReq;
import com.sydelix.ymat.model.req.GetSkuListReq;
import com.sydelix.ymat.model.req.GetSpuInfoReq;
import com.sydelix.ymat.model.resp.AddressResp;
import com.sydelix.ymat.model.resp.CreateOrderResp;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.model.resp.PartnerResp;
import com.sydelix.ymat.model.resp.SkuListResp;
import com.sydelix.ymat.model.resp.TalkResp;

import java.util.List;

public interface GoodsInfoContract {

    interface GoodsInfoView extends BaseView {

        void showSpuInfo(GoodsResp.ListBean spuInfo);

        /**
         * Carries an int status beside the list; getSkuList also takes an extra int status.
         */
        void showSkuList(List<SkuListResp> data, int status);

        /**
         * Receives an int status as well as the address data, while getDefaultAddress takes no
         * arguments.
         */
        void showDefAddress(int status, AddressResp data);

        /**
         * Receives the CreateOrderReq as well as the CreateOrderResp, so an implementation has the
         * request next to the result.
         */
        void showCreateOrder(CreateOrderReq orderReq, CreateOrderResp orderResp);

        void showCreateFavoriteStatus();

        /**
         * Takes a boxed Boolean, which, unlike a primitive boolean, can hold null.
         */
        void showExitsFavoriteStatus(Boolean data);

        void showDeleteFavoriteStatus();

        void showCreateRecordStatus();

        void showAddCartStatus();

        void showCommentList(List<TalkResp> data);

        void showShopInfo(PartnerResp.ListBean data);
    }

    abstract class GoodsInfoPresenter extends BasePresenter<GoodsInfoView> {

        public abstract void getSpuInfo(GetSpuInfoReq infoReq);

        public abstract void getSkuList(GetSkuListReq skuListReq, int status);

        public abstract void getDefaultAddress();

        public abstract void createOrder(CreateOrderReq orderReq);

        /**
         * Creating, checking and deleting a favorite all take the same CreateFavoriteReq type.
         */
        public abstract void createFavorite(CreateFavoriteReq favoriteReq);

        public abstract void exitsFavorite(CreateFavoriteReq favoriteReq);

        public abstract void deleteFavorite(CreateFavoriteReq favoriteReq);

        public abstract void createRecord(CreateRecordReq recordReq);

        public abstract void addCart(AddCartReq cartReq);

        public abstract void getCommentList(GetCommentListReq commentListReq);

        /**
         * Takes a DeleteUserReq, the same request type DianPuContract uses for its shop lookup;
         * the view receives a PartnerResp.ListBean.
         */
        public abstract void getShopInfo(DeleteUserReq userReq);
    }
}
