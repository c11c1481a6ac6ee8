/*
 * Defines the comment contract: the presenter creates and deletes comments, uploads an image by
 * local path and pages the user's comments, and the view, bound through BasePresenter's type
 * parameter, receives each result.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.CreateCommentReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.GetMyCommentListReq;
import com.sydelix.ymat.model.resp.MyCommentListResp;

public interface TalkContract {

    interface TalkView extends BaseView {
        void showCreateComment();

        void showDeleteComment();

        /**
         * Receives the uploaded file's url, while upload is called with a local path.
         */
        void showUpload(String url);

        void showCommentList(MyCommentListResp resp);
    }

    abstract class TalkPresenter extends BasePresenter<TalkView> {
        public abstract void createComment(CreateCommentReq createCommentReq);

        /**
         * Identifies the comment with a DeleteUserReq.
         */
        public abstract void deleteComment(DeleteUserReq deleteUserReq);

        public abstract void upload(String path);

        /**
         * Paging and filters travel in GetMyCommentListReq rather than a bare PageBean.
         */
        public abstract void getMyCommentList(GetMyCommentListReq getMyCommentListReq);
    }

}
