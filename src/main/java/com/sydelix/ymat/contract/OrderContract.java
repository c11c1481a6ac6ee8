/*
 * Defines the order-creation contract. The presenter accepts create, pay and freight requests plus
 * a no-argument default-address lookup. The view, bound through BasePresenter's type parameter,
 * receives the created order, the payment outcome, the freight and the default address.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.CreateOrderReq;
import com.sydelix.ymat.model.req.PayOrderReq;
import com.sydelix.ymat.model.resp.AddressResp;
import com.sydelix.ymat.model.resp.CreateOrderResp;
import com.sydelix.ymat.model.resp.PayOrderResp;

public interface OrderContract {

    interface OrderView extends BaseView {
        void showCreateOrder(CreateOrderResp orderResp);

        void showPayOrderStatus(String memo, PayOrderResp resp);

        void showDelivery(String freight);

        /**
         * The address arrives with a separate int result code, so the view gets a status value
         * next to the data.
         */
        void showDefAddress(int resultCode, AddressResp addressResp);
    }

    abstract class OrderPresenter extends BasePresenter<OrderView> {
        public abstract void createOrder(CreateOrderReq req);

        public abstract void payOrder(PayOrderReq req);

        /**
         * Takes the same CreateOrderReq as createOrder, while the freight reaches the view as a
         * plain String.
         */
        public abstract void getDelivery(CreateOrderReq req);

        public abstract void getDefaultAddress();
    }
}
