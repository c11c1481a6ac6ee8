/*
 * Manages the user's comments: listing past comments, posting one, uploading an image and deleting
 * one. Listing and upload carry data and use RxUtil. Posting and deleting use RxBlankDataUtil and
 * report only success. The upload returns a String through showUpload, and createComment takes its
 * own CreateCommentReq, so any link between the two is made by the caller.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.TalkContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.CreateCommentReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.GetMyCommentListReq;
import com.sydelix.ymat.model.resp.MyCommentListResp;
import com.sydelix.ymat.utils.ToolUtils;

/**
 * <p>描述：评论</p>
 */
public class TalkPresenter extends TalkContract.TalkPresenter {
    //获取我的评论（历史）
    @Override
    public void getMyCommentList(GetMyCommentListReq req) {
        addSubscribe(DataManager.getInstance().getMyCommentList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<MyCommentListResp>(mView) {
                    @Override
                    public void onNext(MyCommentListResp resp) {
                        // The MyCommentListResp goes straight to the view, and errors are left to
                        // MyObserver.
                        mView.showCommentList(resp);
                    }
                }));
    }

    //主动评论
    @Override
    public void createComment(CreateCommentReq req) {
        addSubscribe(DataManager.getInstance().createComment(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // The view gets showCreateComment with no data, and the comment list is
                        // not refreshed here.
                        mView.showCreateComment();
                    }
                }));
    }
    //上传图片
    @Override
    public void upload(String path) {
        // No type tag is passed back, unlike the partner upload, so the view gets only the
        // returned String. If several uploads are in flight, the results are not tied to their
        // paths.
        addSubscribe(DataManager.getInstance().upload(ToolUtils.getPartBody(path))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<String>(mView) {
                    @Override
                    public void onNext(String resp) {
                        mView.showUpload(resp);
                    }
                }));
    }
    //删除评论
    @Override
    public void deleteComment(DeleteUserReq req) {
        // Reuses DeleteUserReq as the request type for removing a comment, and the reply is
        // ignored.
        addSubscribe(DataManager.getInstance().deleteComment(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showDeleteComment();
                    }
                }));
    }
}
