/*
 * Defines the registration contract: the presenter sends an SMS code and creates a user, and the
 * view, bound through BasePresenter's type parameter, gets a no-data callback for each step.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.CreateUserReq;
import com.sydelix.ymat.model.req.SendSmsCodeReq;

public interface RegistContract {

    interface RegistView extends BaseView {
        /**
         * Neither callback carries response data.
         */
        void showSendSmsCode();

        void showCreateUserStatus();
    }

    abstract class RegistPresenter extends BasePresenter<RegistView> {
        public abstract void sendSmsCode(SendSmsCodeReq req);

        public abstract void createUser(CreateUserReq req);
    }
}
