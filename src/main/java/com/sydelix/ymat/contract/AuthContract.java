/*
 * Ties a view to a presenter through BasePresenter's type parameter. The presenter submits an
 * IdenAuthenticationReq or asks for user info, and the view has one callback for each of these.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.IdenAuthenticationReq;
import com.sydelix.ymat.model.resp.UserInfoResp;

public interface AuthContract {

    interface AuthView extends BaseView {

        void showIdenAuthentication();

        void showUserInfo(UserInfoResp userInfoResp);

    }

    abstract class AuthPresenter extends BasePresenter<AuthView> {

        public abstract void idenAuthentication(IdenAuthenticationReq req);

        public abstract void getUserInfo();

    }
}
