/*
 * Drives a goods detail view. It loads the item, its comments, its shop, its SKU list and the
 * default address, and sends favorite, browsing-record, cart and order requests. Each method is
 * one independent DataManager call. Calls that return data go through RxUtil transformers and give
 * the view the typed payload; calls that return nothing go through RxBlankDataUtil and only signal
 * success. Every chain is subscribed with a MyObserver bound to mView and registered with
 * addSubscribe, so the methods share no state and can be called in any order. getShopInfo,
 * createRecord and getDefaultAddress override onError.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.GoodsInfoContract;
import com.sydelix.ymat.http.ApiException;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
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

public class GoodsInfoPresenter extends GoodsInfoContract.GoodsInfoPresenter {

    /**
     * The observer's type shows that this chain emits the GoodsResp.ListBean payload itself, which
     * goes to showSpuInfo unchanged.
     */
    @Override
    public void getSpuInfo(GetSpuInfoReq param) {
        addSubscribe(DataManager.getInstance()
                .getSpuInfo(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<GoodsResp.ListBean>(mView) {
                    @Override
                    public void onNext(GoodsResp.ListBean resp) {
                        mView.showSpuInfo(resp);
                    }
                })
        );
    }

    @Override
    public void getCommentList(GetCommentListReq param) {
        addSubscribe(DataManager.getInstance()
                .getCommentList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<TalkResp>>(mView) {
                    @Override
                    public void onNext(List<TalkResp> resp) {
                        mView.showCommentList(resp);
                    }
                })
        );
    }

    /**
     * The shop lookup takes a DeleteUserReq, since that is the type DataManager.getShopInfo
     * accepts here.
     */
    @Override
    public void getShopInfo(DeleteUserReq param) {
        addSubscribe(DataManager.getInstance()
                .getShopInfo(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<PartnerResp.ListBean>(mView) {
                    @Override
                    public void onNext(PartnerResp.ListBean resp) {
                        mView.showShopInfo(resp);
                    }

                    // super.onError is not called, so MyObserver's error handling is skipped for a
                    // failed lookup. Instead showShopInfo receives null, so the view must accept
                    // null from this call.
                    @Override
                    public void onError(Throwable e) {
                        mView.showShopInfo(null);
                    }
                })
        );
    }

    /**
     * createFavorite and deleteFavorite send the same CreateFavoriteReq type and report only
     * success, through argument-less callbacks. exitsFavorite is the one call here that returns
     * the favorite state, as a Boolean.
     */
    @Override
    public void createFavorite(CreateFavoriteReq param) {
        addSubscribe(DataManager.getInstance()
                .createFavorite(param)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showCreateFavoriteStatus();
                    }
                })
        );
    }

    @Override
    public void deleteFavorite(CreateFavoriteReq param) {
        addSubscribe(DataManager.getInstance()
                .deleteFavorite(param)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showDeleteFavoriteStatus();
                    }
                })
        );
    }

    @Override
    public void exitsFavorite(CreateFavoriteReq param) {
        addSubscribe(DataManager.getInstance()
                .exitsFavorite(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean resp) {
                        mView.showExitsFavoriteStatus(resp);
                    }
                })
        );
    }

    @Override
    public void createRecord(CreateRecordReq param) {
        addSubscribe(DataManager.getInstance()
                .createRecord(param)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showCreateRecordStatus();
                    }

                    // The empty body means a failed record request reaches neither the view nor
                    // MyObserver.onError, and showCreateRecordStatus is simply never called.
                    @Override
                    public void onError(Throwable e) {

                    }
                })
        );
    }

    /**
     * Only success is reported. A failed add goes to MyObserver.onError, so showAddCartStatus is
     * only reached when the request passed handleResult.
     */
    @Override
    public void addCart(AddCartReq param) {
        addSubscribe(DataManager.getInstance()
                .addCart(param)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showAddCartStatus();
                    }
                })
        );
    }

    /**
     * type is not sent in the request. The observer captures it and returns it with the list, so
     * the view can tell which request a showSkuList call answers. For example, getSkuList(req, 2)
     * ends in showSkuList(list, 2).
     */
    @Override
    public void getSkuList(GetSkuListReq param, int type) {
        addSubscribe(DataManager.getInstance()
                .getSkuList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<SkuListResp>>(mView) {
                    @Override
                    public void onNext(List<SkuListResp> resp) {
                        mView.showSkuList(resp, type);
                    }
                })
        );
    }

    @Override
    public void getDefaultAddress() {
        addSubscribe(DataManager.getInstance()
                .getDefaultAddress()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<AddressResp>(mView) {
                    @Override
                    public void onNext(AddressResp resp) {
                        // Code 0 marks a normal result. The error path below passes 10010 with an
                        // empty AddressResp, so the view branches on this first argument.
                        mView.showDefAddress(0, resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException with code 10010 reaches the view, as code 10010
                        // with an empty AddressResp. Any other error goes to MyObserver.onError.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 10010)
                                mView.showDefAddress(10010, new AddressResp());
                            else super.onError(e);
                        } else super.onError(e);
                    }
                })
        );
    }

    @Override
    public void createOrder(CreateOrderReq param) {
        addSubscribe(DataManager.getInstance()
                .createOrder_new(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<CreateOrderResp>(mView) {
                    // The original request is passed back with the response, so the view gets the
                    // order parameters it submitted alongside the CreateOrderResp without keeping
                    // its own copy.
                    @Override
                    public void onNext(CreateOrderResp resp) {
                        mView.showCreateOrder(param, resp);
                    }
                })
        );
    }

}
