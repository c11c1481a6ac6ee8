/*
 * Defines the contract for an order-list screen: the presenter loads a filtered list and acts on
 * single orders (cancel, receive, pay, track shipping), and the view, tied to it through
 * BasePresenter's type parameter, receives the list and one callback per action.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.GetOrderDetailReq;
import com.sydelix.ymat.model.req.GetOrderListReq;
import com.sydelix.ymat.model.req.PayOrderReq;
import com.sydelix.ymat.model.resp.ExpressTrackResp;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.model.resp.PayOrderResp;

public interface OrderFgContract {


    interface OrderFgView extends BaseView {
        void showOrderList(OrderResp resp);

        /**
         * The payment result comes as a memo string alongside the PayOrderResp model.
         */
        void showPayOrderStatus(String memo, PayOrderResp resp);

        /**
         * Cancel and receive confirmations carry no data, so the view learns only that the call
         * finished.
         */
        void showCancelOrderStatus();

        void showReceiveOrderStatus();

        void showExpressTrack(ExpressTrackResp expressTrackResp);
    }

    abstract class OrderFgPresenter extends BasePresenter<OrderFgView> {
        public abstract void getOrderList(GetOrderListReq req);

        /**
         * Cancel, receive and express-track all identify the order with the same GetOrderDetailReq
         * type.
         */
        public abstract void cancelOrder(GetOrderDetailReq req);

        public abstract void receiveOrder(GetOrderDetailReq req);

        public abstract void payOrder(PayOrderReq req);

        public abstract void getExpressTrack(GetOrderDetailReq req);
    }
}
