/*
 * Declares a view and a presenter typed to it for two reads. The latest version is requested with
 * a VersionReq, and the area tree is requested with no arguments and given to the view as a List
 * of AreaEntity.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.AreaEntity;
import com.sydelix.ymat.model.req.VersionReq;
import com.sydelix.ymat.model.resp.VersionResp;

import java.util.List;

public interface MainContract {

    interface MainView extends BaseView {
        void showLastVersion(VersionResp versionResp);

        void showAreaTree(List<AreaEntity> data);
    }

    abstract class MainPresenter extends BasePresenter<MainView> {

        public abstract void getLastVersion(VersionReq versionReq);

        public abstract void getAreaTree();
    }
}
