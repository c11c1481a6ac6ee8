/*
 * Declares a view and a presenter typed to it, with three request methods that each return void
 * and three view callbacks.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.SendSmsCodeReq;
import com.sydelix.ymat.model.req.UpdateMobileReq;
import com.sydelix.ymat.model.resp.UserInfoResp;

public interface ChangePhoneContract {

    interface ChangePhoneView extends BaseView {
        /**
         * Unlike the other two callbacks here, this one receives an int status.
         */
        void showSendSmsCode(int status);

        void showUserInfo(UserInfoResp userInfoResp);

        void showUpdateMobile();
    }

    abstract class ChangePhonePresenter extends BasePresenter<ChangePhoneView> {

        /**
         * smsType is passed as a separate int rather than inside the request object.
         */
        public abstract void sendSmsCode(int smsType,SendSmsCodeReq smsCodeReq);

        public abstract void getUserInfo();

        public abstract void updateMobile(UpdateMobileReq mobileReq);
    }
}
