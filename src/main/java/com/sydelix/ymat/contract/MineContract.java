/*
 * Defines a view and a presenter typed to it with two argument-free requests. The view receives a
 * UserInfoResp and an unread count given as a String.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.resp.UserInfoResp;

public interface MineContract {

    interface MineView extends BaseView {
        void showUserInfo(UserInfoResp userInfoResp);

        void showUnreadCount(String count);
    }

    abstract class MinePresenter extends BasePresenter<MineView> {

        public abstract void getUserInfo();

        public abstract void getUnreadCount();
    }
}
