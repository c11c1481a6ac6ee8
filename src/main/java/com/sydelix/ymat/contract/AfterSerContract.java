/*
 * Declares an empty view and a presenter typed to it, with no further members.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;

public interface AfterSerContract {

    interface AfterSerView extends BaseView {

    }

    abstract class AfterSerPresenter extends BasePresenter<AfterSerView> {

    }
}
