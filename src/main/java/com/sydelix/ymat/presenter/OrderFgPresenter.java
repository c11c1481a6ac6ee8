/*
 * Drives the order-list screen by sending one order request per method through DataManager and
 * passing the result to a matching show method on mView. Every method builds the same chain: it
 * gets the request, composes a scheduler helper, composes a result handler, subscribes with a
 * MyObserver bound to mView, and passes the subscription to addSubscribe. Cancel and receive use
 * RxBlankDataUtil with BlankHttpResponse, and their reply body is ignored. No method overrides
 * onError, so failures are left to MyObserver.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.OrderFgContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.GetOrderDetailReq;
import com.sydelix.ymat.model.req.GetOrderListReq;
import com.sydelix.ymat.model.req.PayOrderReq;
import com.sydelix.ymat.model.resp.ExpressTrackResp;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.model.resp.PayOrderResp;

/**
 * <p>描述：订单列表</p>
 */
public class OrderFgPresenter extends OrderFgContract.OrderFgPresenter {
    //获取订单列表
    @Override
    public void getOrderList(GetOrderListReq req) {
        // Nothing is returned here. The list arrives later through showOrderList, so a caller that
        // pages or refreshes has to wait for that callback.
        addSubscribe(DataManager.getInstance().getOrderList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<OrderResp>(mView) {
                    @Override
                    public void onNext(OrderResp resp) {
                        mView.showOrderList(resp);
                    }
                }));
    }
    //调起支付
    @Override
    public void payOrder(PayOrderReq req) {
        addSubscribe(DataManager.getInstance().payOrder(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<PayOrderResp>(mView) {
                    @Override
                    public void onNext(PayOrderResp resp) {
                        // The request is captured by the callback, and its channel code is read
                        // when the reply arrives. The view then receives the payment channel
                        // beside the response in one call.
                        mView.showPayOrderStatus(req.getChannelCode(), resp);
                    }
                }));
    }
    //取消订单
    @Override
    public void cancelOrder(GetOrderDetailReq req) {
        // Uses the blank-response helpers because only success matters. The BlankHttpResponse
        // given to onNext is ignored, and the view gets a status callback with no data.
        addSubscribe(DataManager.getInstance().cancelOrder(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showCancelOrderStatus();
                    }
                }));
    }
    //确认收货
    @Override
    public void receiveOrder(GetOrderDetailReq req) {
        addSubscribe(DataManager.getInstance().receiveOrder(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showReceiveOrderStatus();
                    }
                }));
    }
    //查物流
    @Override
    public void getExpressTrack(GetOrderDetailReq req) {
        // Takes the same GetOrderDetailReq type as cancel and receive, so one request object built
        // for an order can drive all three calls.
        addSubscribe(DataManager.getInstance().getExpressTrack(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<ExpressTrackResp>(mView) {
                    @Override
                    public void onNext(ExpressTrackResp resp) {
                        mView.showExpressTrack(resp);
                    }
                }));
    }
}
