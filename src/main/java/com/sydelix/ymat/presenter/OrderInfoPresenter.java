/*
 * Drives the order-detail screen with the same chain as the list presenter: a DataManager request,
 * a scheduler helper, a result handler, a MyObserver bound to mView, and addSubscribe. Replies
 * that carry data go through RxUtil. Cancel and receive go through RxBlankDataUtil and only signal
 * success. No method overrides onError, so failures are handled by MyObserver.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.OrderInfoContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.GetOrderDetailReq;
import com.sydelix.ymat.model.req.PayOrderReq;
import com.sydelix.ymat.model.resp.ExpressTrackResp;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.model.resp.PayOrderResp;

/**
 * <p>描述：订单详情</p>
 */
public class OrderInfoPresenter extends OrderInfoContract.OrderInfoPresenter {
    //调起支付
    @Override
    public void payOrder(PayOrderReq req) {
        addSubscribe(DataManager.getInstance().payOrder(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<PayOrderResp>(mView) {
                    @Override
                    public void onNext(PayOrderResp resp) {
                        // The channel code comes from the captured request and is read when onNext
                        // runs. It is passed beside the reply, so the view gets both values
                        // together.
                        mView.showPayOrderStatus(req.getChannelCode(), resp);
                    }
                }));
    }
    //获取订单详情
    @Override
    public void getOrderDetail(GetOrderDetailReq req) {
        // The detail reply is typed as OrderResp.OrderItemBean, which is nested inside the list
        // response type OrderResp.
        addSubscribe(DataManager.getInstance().getOrderDetail(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<OrderResp.OrderItemBean>(mView) {
                    @Override
                    public void onNext(OrderResp.OrderItemBean resp) {
                        mView.showOrderDetail(resp);
                    }
                }));
    }
    //取消订单
    @Override
    public void cancelOrder(GetOrderDetailReq req) {
        addSubscribe(DataManager.getInstance().cancelOrder(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // The view gets no new order data after a cancel. Any refresh of the
                        // detail has to be requested again through getOrderDetail.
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
                        // As with cancel, the view only learns that receipt succeeded. The order's
                        // new state is not returned by this call.
                        mView.showReceiveOrderStatus();
                    }
                }));
    }
    //查物流
    @Override
    public void getExpressTrack(GetOrderDetailReq req) {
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
