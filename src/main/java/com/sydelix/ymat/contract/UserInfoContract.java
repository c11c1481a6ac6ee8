/*
 * Defines the profile contract: the presenter loads user info, uploads an image and saves changes,
 * and the view, bound through BasePresenter's type parameter, receives the info, the uploaded url
 * and a no-data confirmation.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.UpdateUserInfoReq;
import com.sydelix.ymat.model.resp.UserInfoResp;

public interface UserInfoContract {

    interface UserInfoView extends BaseView {
        void showUserInfo(UserInfoResp userInfoResp);

        void showUpload(String url);

        void showUpDataUserInfo();
    }

    abstract class UserInfoPresenter extends BasePresenter<UserInfoView> {

        public abstract void getUserInfo();

        /**
         * Takes a local image path, and the resulting url reaches the view through showUpload.
         */
        public abstract void upload(String imagePath);

        public abstract void updateUserInfo(UpdateUserInfoReq updateUserInfoReq);
    }
}
