/*
 * Declares a view with two argument-free callbacks and a presenter typed to it. The presenter
 * sends an SMS code request and a password reset request, and both methods return void.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.ResetPasswordReq;
import com.sydelix.ymat.model.req.SendSmsCodeReq;

public interface ForgetContract {

    interface ForgetView extends BaseView {
        void showSendSmsCode();

        void showUpdatePassword();
    }

    abstract class ForgetPresenter extends BasePresenter<ForgetView> {

        public abstract void sendSmsCode(SendSmsCodeReq smsCodeReq);

        public abstract void resetPassword(ResetPasswordReq req);
    }
}
