/*
 * Defines a view whose one callback receives a boolean status with a LoginResp, and a presenter
 * typed to that view that submits a LoginReq.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.LoginReq;
import com.sydelix.ymat.model.resp.LoginResp;

public interface LoginContract {

    interface LoginView extends BaseView {

        void showLoginData(boolean status, LoginResp data);

    }

    abstract class LoginPresenter extends BasePresenter<LoginView> {

        public abstract void login(LoginReq req);

    }
}
