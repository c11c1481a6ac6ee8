/*
 * Backs the order-confirmation step with four requests: check delivery, load the default address,
 * create the order and pay for it. Each result is passed to mView. All four use RxUtil's scheduler
 * and result helpers and a MyObserver tied to mView. Two methods override onError to turn failures
 * into ordinary view callbacks, so the view still receives a value in those cases.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.OrderContract;
import com.sydelix.ymat.http.ApiException;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.CreateOrderReq;
import com.sydelix.ymat.model.req.PayOrderReq;
import com.sydelix.ymat.model.resp.AddressResp;
import com.sydelix.ymat.model.resp.CreateOrderResp;
import com.sydelix.ymat.model.resp.PayOrderResp;

/**
 * <p>描述：确认订单</p>
 */
public class OrderPresenter extends OrderContract.OrderPresenter {
    //是否可以配送，失败时返回"-1"
    @Override
    public void getDelivery(CreateOrderReq req) {
        addSubscribe(DataManager.getInstance().getDelivery(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<String>(mView) {
                    @Override
                    public void onNext(String resp) {
                        mView.showDelivery(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first. The view is then given "-1", so it
                        // receives a value instead of nothing.
                        super.onError(e);
                        mView.showDelivery("-1");
                    }
                }));
    }
    //获取默认的收货地址
    @Override
    public void getDefaultAddress() {
        addSubscribe(DataManager.getInstance().getDefaultAddress()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<AddressResp>(mView) {
                    @Override
                    public void onNext(AddressResp resp) {
                        // A first argument of 0 marks a found address. This is how the view tells
                        // it apart from the 10010 case below.
                        mView.showDefAddress(0, resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            if (exception.getCode() == 10010) {//没有默认地址
                                // The no-default-address code is absorbed here and super.onError
                                // is skipped. A reply with code 10010 therefore reaches the view
                                // as showDefAddress(10010, new AddressResp()) rather than as an
                                // error.
                                mView.showDefAddress(10010, new AddressResp());
                            } else {
                                // Any other ApiException code gets base handling, and
                                // showDefAddress is not called.
                                super.onError(e);
                            }
                        } else {
                            // Every other error goes to the base handler.
                            super.onError(e);
                        }
                    }
                }));
    }
    //创建订单
    @Override
    public void createOrder(CreateOrderReq req) {
        // Sends the request through createOrder_new and passes the CreateOrderResp on unchanged.
        // Payment is a separate call, payOrder, on this presenter.
        addSubscribe(DataManager.getInstance().createOrder_new(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<CreateOrderResp>(mView) {
                    @Override
                    public void onNext(CreateOrderResp resp) {
                        mView.showCreateOrder(resp);
                    }
                }));
    }
    //支付订单
    @Override
    public void payOrder(PayOrderReq req) {
        addSubscribe(DataManager.getInstance().payOrder(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<PayOrderResp>(mView) {
                    @Override
                    public void onNext(PayOrderResp resp) {
                        // Like the order screens, this passes the captured request's channel code
                        // along with the pay reply.
                        mView.showPayOrderStatus(req.getChannelCode(), resp);
                    }
                }));
    }
}
