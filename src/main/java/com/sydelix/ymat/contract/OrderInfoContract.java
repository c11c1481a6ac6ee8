/*
 * Defines the contract for a single-order detail screen: the presenter loads one order and runs
 * cancel, receive, pay and express-track on it, and the view, bound through BasePresenter's type
 * parameter, receives the detail and the outcome of each action.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.GetOrderDetailReq;
import com.sydelix.ymat.model.req.PayOrderReq;
import com.sydelix.ymat.model.resp.ExpressTrackResp;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.model.resp.PayOrderResp;

public interface OrderInfoContract {

    interface OrderInfoView extends BaseView {
        /**
         * Receives one OrderResp.OrderItemBean rather than a whole OrderResp, unlike the list
         * contract's showOrderList.
         */
        void showOrderDetail(OrderResp.OrderItemBean detailResp);

        void showPayOrderStatus(String memo, PayOrderResp resp);

        void showCancelOrderStatus();

        void showReceiveOrderStatus();

        void showExpressTrack(ExpressTrackResp expressTrackResp);
    }

    abstract class OrderInfoPresenter extends BasePresenter<OrderInfoView> {
        /**
         * Detail loading, cancel, receive and tracking all take GetOrderDetailReq, so one request
         * shape addresses the order throughout.
         */
        public abstract void getOrderDetail(GetOrderDetailReq req);

        public abstract void cancelOrder(GetOrderDetailReq req);

        public abstract void receiveOrder(GetOrderDetailReq req);

        public abstract void payOrder(PayOrderReq req);

        public abstract void getExpressTrack(GetOrderDetailReq req);
    }
}
