/*
 * Defines a view that receives a VersionResp and a presenter typed to that view. Its one request
 * takes a VersionReq and returns void.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.VersionReq;
import com.sydelix.ymat.model.resp.VersionResp;

public interface CheckUpContract {

    interface CheckUpView extends BaseView {
        void showLastVersion(VersionResp versionResp);
    }

    abstract class CheckUpPresenter extends BasePresenter<CheckUpView> {

        public abstract void getLastVersion(VersionReq versionReq);
    }
}
