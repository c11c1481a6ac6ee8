/*
 * Declares a view and a presenter typed to it for sending an SMS code, reading user info and
 * updating a password. Only showUserInfo receives data; the other two callbacks take no arguments.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.SendSmsCodeReq;
import com.sydelix.ymat.model.req.UpdatePasswordReq;
import com.sydelix.ymat.model.resp.UserInfoResp;

public interface ChangePwdContract {

    interface ChangePwdView extends BaseView {
        void showSendSmsCode();

        void showUserInfo(UserInfoResp userInfoResp);

        void showUpdatePassword();
    }

    abstract class ChangePwdPresenter extends BasePresenter<ChangePwdView> {

        public abstract void sendSmsCode(SendSmsCodeReq smsCodeReq);

        public abstract void getUserInfo();

        public abstract void updatePassword(UpdatePasswordReq passwordReq);
    }
}
