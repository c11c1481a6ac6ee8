/*
 * Drives the shopping cart: loading the cart, changing an item count, deleting items and resetting
 * the cart. Loading uses RxUtil and returns List<ShopResp>. The three write calls use
 * RxBlankDataUtil and only tell the view that they succeeded. Each call is its own subscription,
 * so nothing in this class orders results when several run at once. After a write, getCartList has
 * to be called again to see the new cart.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.ShopContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.UpdateCartCountReq;
import com.sydelix.ymat.model.req.UpdateReadMessageReq;
import com.sydelix.ymat.model.resp.ShopResp;

import java.util.List;

/**
 * <p>描述：购物车</p>
 */
public class ShopPresenter extends ShopContract.ShopPresenter {
    //获取购物车列表
    @Override
    public void getCartList() {
        addSubscribe(DataManager.getInstance().getCartList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<ShopResp>>(mView) {
                    @Override
                    public void onNext(List<ShopResp> resp) {
                        mView.showCartList(resp);
                    }
                }));
    }
    //修改加入购物车商品数量
    @Override
    public void updateCartCount(UpdateCartCountReq req) {
        // Sends the new count but gets no cart data back, and the view callback carries no values.
        addSubscribe(DataManager.getInstance().updateCartCount(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showUpdateCartCountStatus();
                    }
                }));
    }
    //删除购物车商品
    @Override
    public void deleteCart(UpdateReadMessageReq req) {
        // Reuses UpdateReadMessageReq as its request type, and success is reported without data.
        addSubscribe(DataManager.getInstance().deleteCart(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showDeleteCartStatus();
                    }
                }));
    }
    //重置购物车
    @Override
    public void resetCart() {
        // Needs no request body, and success is reported through showResetCart only.
        addSubscribe(DataManager.getInstance().resetCart()
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showResetCart();
                    }
                }));
    }

}
