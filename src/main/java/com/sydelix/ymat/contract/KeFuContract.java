/*
 * Defines a view that receives a phone number as a String and a presenter typed to it whose
 * request takes no arguments.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;

public interface KeFuContract {

    interface KeFuView extends BaseView {
        void showCustomerPhone(String phone);
    }

    abstract class KeFuPresenter extends BasePresenter<KeFuView> {

        public abstract void getCustomerPhone();
    }
}
