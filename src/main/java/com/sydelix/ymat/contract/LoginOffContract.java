/*
 * Defines a view with one argument-free callback and a presenter typed to it. Its only request
 * takes a DeleteUserReq.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.DeleteUserReq;

public interface LoginOffContract {

    interface LoginOffView extends BaseView {
        void showDeleteUser();
    }

    abstract class LoginOffPresenter extends BasePresenter<LoginOffView> {

        public abstract void deleteUser(DeleteUserReq userReq);
    }
}
