/*
 * Defines a view with one argument-free callback and a presenter typed to it. Its only request
 * takes a CreateFeedbackReq.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.CreateFeedbackReq;

public interface FeedBackContract {

    interface FeedBackView extends BaseView {
        void showCreateFeedback();
    }

    abstract class FeedBackPresenter extends BasePresenter<FeedBackView> {

        public abstract void createFeedback(CreateFeedbackReq req);
    }
}
