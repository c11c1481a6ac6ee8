/*
 * Defines the cart contract: the presenter loads the cart, changes counts, deletes items and
 * resets the cart, and the view, tied through BasePresenter's type parameter, receives the list or
 * a no-data confirmation.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.UpdateCartCountReq;
import com.sydelix.ymat.model.req.UpdateReadMessageReq;
import com.sydelix.ymat.model.resp.ShopResp;

import java.util.List;

public interface ShopContract {

    interface ShopView extends BaseView {

        /**
         * The cart arrives as a List of ShopResp models.
         */
        void showCartList(List<ShopResp> list);

        void showUpdateCartCountStatus();

        void showDeleteCartStatus();

        void showResetCart();
    }

    abstract class ShopPresenter extends BasePresenter<ShopView> {
        public abstract void getCartList();

        public abstract void updateCartCount(UpdateCartCountReq req);

        /**
         * Takes UpdateReadMessageReq, the same request type NoticeContract's updateReadMessage
         * uses.
         */
        public abstract void deleteCart(UpdateReadMessageReq updateReadMessageReq);

        /**
         * Takes no argument, as does getCartList.
         */
        public abstract void resetCart();
    }
}
