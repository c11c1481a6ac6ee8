/*
 * Declares an empty view and a presenter typed to it, with no further members.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;

public interface KuaiDiContract {

    interface KuaiDiView extends BaseView {

    }

    abstract class KuaiDiPresenter extends BasePresenter<KuaiDiView> {

    }
}
